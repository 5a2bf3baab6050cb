package com.mirirel.kitchen.activities;

import androidx.viewpager.widget.ViewPager;

/**
 * Only onPageSelected records anything: the page position used when the pager is rebuilt.
 */
class PagerPageListener implements ViewPager.OnPageChangeListener {

    final BaseSearchViewAndPagerActivity activity;

    PagerPageListener(BaseSearchViewAndPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int position) {
        // setupPager restores this page after it replaces the adapter.
        activity.currentPage = position;
    }
}
