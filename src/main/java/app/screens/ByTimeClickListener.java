package app.screens;

import android.view.View;

class ByTimeClickListener implements View.OnClickListener {
    final SettingsFragment f;

    ByTimeClickListener(SettingsFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is package-private in SettingsFragment so this listener can flip it.
        this.f.showByTime = !this.f.showByTime;
        this.f.updateByTimeIcon();
    }
}
