package app.screens;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SettingsFragment f;

    ConfirmClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the field and icon change here; nothing is saved until a successful connect.
        this.f.confirmEnabled = !this.f.confirmEnabled;
        this.f.updateConfirmIcon();
    }
}
