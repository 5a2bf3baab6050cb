/*
 * Filters as the user types by passing the trimmed text to setSearchQuery. Submitting returns
 * false, so the search view handles it in its default way.
 */
package com.mirirel.kitchen.activities;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final BaseContentActivity activity;

    SearchQueryListener(BaseContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.setSearchQuery(newText.trim());
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
