/*
 * Chooses 20 on SettingsFragment: it colors the 20 view red and the others black, then sets
 * timeSelection for saveSettings to store.
 */
package app.screens;

import android.view.View;

class TimeTwentyClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    TimeTwentyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.highlightTimeOption(this.fragment.time20View);
        this.fragment.timeSelection = 20;
    }
}
