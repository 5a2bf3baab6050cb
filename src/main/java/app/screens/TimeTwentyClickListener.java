package app.screens;

import android.view.View;

class TimeTwentyClickListener implements View.OnClickListener {
    final SettingsFragment f;

    TimeTwentyClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stores 20, which saveSettings writes under KEY_TIME on a successful connect.
        this.f.highlightTimeOption(this.f.time20View);
        this.f.timeSelection = 20;
    }
}
