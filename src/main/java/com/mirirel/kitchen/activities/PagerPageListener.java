package com.mirirel.kitchen.activities;

import androidx.viewpager.widget.ViewPager;

/**
 * Only b records anything: the page position used when the pager is rebuilt.
 */
class PagerPageListener implements ViewPager.e {

    final BaseSearchViewAndPagerActivity activity;

    PagerPageListener(BaseSearchViewAndPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(int i, float v, int i2) {
    }

    @Override
    public void b(int position) {
        // setupPager restores this page after it replaces the adapter.
        activity.currentPage = position;
    }
}
