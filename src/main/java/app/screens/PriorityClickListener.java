package app.screens;

import android.view.View;

class PriorityClickListener implements View.OnClickListener {
    final SettingsFragment f;

    PriorityClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the field and icon change here; nothing is saved until a successful connect.
        this.f.showPriority = !this.f.showPriority;
        this.f.updatePriorityIcon();
    }
}
