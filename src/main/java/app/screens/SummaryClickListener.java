/*
 * Click handler for the summary toggle: it flips the SettingsFragment flag and redraws the icon,
 * and nothing is stored until saveSettings runs.
 */
package app.screens;

import android.view.View;

class SummaryClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    SummaryClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showSummary = !this.fragment.showSummary;
        this.fragment.updateSummaryIcon();
    }
}
