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
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // setupPager restores this page after it replaces the adapter.
        activity.currentPage = position;
    }
}
