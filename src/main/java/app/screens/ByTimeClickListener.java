/*
 * Click handler for the by-time toggle: it flips the SettingsFragment flag and redraws the icon,
 * and nothing is stored until saveSettings runs.
 */
package app.screens;

import android.view.View;

class ByTimeClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    ByTimeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showByTime = !this.fragment.showByTime;
        this.fragment.updateByTimeIcon();
    }
}
