package app.screens;

import android.view.View;

class TimeTenClickListener implements View.OnClickListener {
    final SettingsFragment f;

    TimeTenClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stores 10, which saveSettings writes under KEY_TIME on a successful connect.
        this.f.highlightTimeOption(this.f.time10View);
        this.f.timeSelection = 10;
    }
}
