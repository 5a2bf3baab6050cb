/*
 * Save-button handler that starts SettingsFragment.connect, which saves the settings only if the
 * order load succeeds.
 */
package app.screens;

import android.view.View;

class ConnectClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    ConnectClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.connect();
    }
}
