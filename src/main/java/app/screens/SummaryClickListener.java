package app.screens;

import android.view.View;

class SummaryClickListener implements View.OnClickListener {
    final SettingsFragment f;

    SummaryClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the field and icon change here; nothing is saved until a successful connect.
        this.f.showSummary = !this.f.showSummary;
        this.f.updateSummaryIcon();
    }
}
