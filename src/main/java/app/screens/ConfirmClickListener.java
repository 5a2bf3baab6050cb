/*
 * Click handler that flips the confirm flag on SettingsFragment and redraws its icon; saveSettings
 * writes the preference later.
 */
package app.screens;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    ConfirmClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.confirmEnabled = !this.fragment.confirmEnabled;
        this.fragment.updateConfirmIcon();
    }
}
