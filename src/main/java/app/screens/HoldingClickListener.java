package app.screens;

import android.view.View;

class HoldingClickListener implements View.OnClickListener {
    final SettingsFragment f;

    HoldingClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the field and icon change here; nothing is saved until a successful connect.
        this.f.showHolding = !this.f.showHolding;
        this.f.updateHoldingIcon();
    }
}
