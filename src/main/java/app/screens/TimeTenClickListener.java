/*
 * Chooses 10 on SettingsFragment: it colors the 10 view red and the others black, then sets
 * timeSelection for saveSettings to store.
 */
package app.screens;

import android.view.View;

class TimeTenClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    TimeTenClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.highlightTimeOption(this.fragment.time10View);
        this.fragment.timeSelection = 10;
    }
}
