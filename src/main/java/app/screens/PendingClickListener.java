package app.screens;

import android.view.View;

class PendingClickListener implements View.OnClickListener {
    final SettingsFragment f;

    PendingClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the field and icon change here; nothing is saved until a successful connect.
        this.f.showPending = !this.f.showPending;
        this.f.updatePendingIcon();
    }
}
