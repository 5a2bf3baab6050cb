/*
 * Chooses 30 on SettingsFragment: it colors the 30 view red and the others black, then sets
 * timeSelection for saveSettings to store.
 */
package app.screens;

import android.view.View;

class TimeThirtyClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    TimeThirtyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.highlightTimeOption(this.fragment.time30View);
        this.fragment.timeSelection = 30;
    }
}
