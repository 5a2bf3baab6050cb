/*
 * Enters search mode: shows the search view in place of the title and clears old text. It then
 * toggles the keyboard 700 ms later through KeyboardShowRunnable.
 */
package com.mirirel.kitchen.activities;

import android.view.View;

class SearchOpenListener implements View.OnClickListener {
    final BaseSearchViewAndPagerActivity activity;

    SearchOpenListener(BaseSearchViewAndPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchIcon.setVisibility(View.VISIBLE);
        activity.titleLayout.setVisibility(View.GONE);
        activity.searchInput.setText("");
        activity.rootView.postDelayed(new KeyboardShowRunnable(this), 700);
    }
}
