/*
 * Click handler for the holding toggle: it flips the SettingsFragment flag and redraws the icon,
 * and nothing is stored until saveSettings runs.
 */
package app.screens;

import android.view.View;

class HoldingClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    HoldingClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showHolding = !this.fragment.showHolding;
        this.fragment.updateHoldingIcon();
    }
}
