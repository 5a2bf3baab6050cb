/*
 * Click handler for the pending toggle: it flips the SettingsFragment flag and redraws the icon,
 * and nothing is stored until saveSettings runs.
 */
package app.screens;

import android.view.View;

class PendingClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    PendingClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showPending = !this.fragment.showPending;
        this.fragment.updatePendingIcon();
    }
}
