package app.screens;

import android.view.View;

class ConnectClickListener implements View.OnClickListener {
    final SettingsFragment f;

    ConnectClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // The save button connects first; settings are written only by the success listener.
        this.f.connect();
    }
}
