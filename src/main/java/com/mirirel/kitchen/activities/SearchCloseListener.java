/*
 * Leaves search mode: shows the title bar again, hides the search view and toggles the keyboard
 * that was toggled when search opened.
 */
package com.mirirel.kitchen.activities;

import android.view.View;

import app.kitchen.core.util.ViewUtils;

class SearchCloseListener implements View.OnClickListener {

    final BaseSearchViewAndPagerActivity activity;

    SearchCloseListener(BaseSearchViewAndPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.titleLayout.setVisibility(View.VISIBLE);
        activity.searchIcon.setVisibility(View.GONE);
        ViewUtils.toggleKeyboard(activity.searchInput, activity);
    }
}
