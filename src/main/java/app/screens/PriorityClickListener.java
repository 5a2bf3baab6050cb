/*
 * Click handler for the priority toggle: it flips the SettingsFragment flag and redraws the icon,
 * and nothing is stored until saveSettings runs.
 */
package app.screens;

import android.view.View;

class PriorityClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    PriorityClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showPriority = !this.fragment.showPriority;
        this.fragment.updatePriorityIcon();
    }
}
