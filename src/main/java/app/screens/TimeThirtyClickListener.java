package app.screens;

import android.view.View;

class TimeThirtyClickListener implements View.OnClickListener {
    final SettingsFragment f;

    TimeThirtyClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stores 30, which saveSettings writes under KEY_TIME on a successful connect.
        this.f.highlightTimeOption(this.f.time30View);
        this.f.timeSelection = 30;
    }
}
