/*
 * Runs once, after the detail tab is laid out. It estimates the width of the tab row as the detail
 * tab's width times the number of tabs. It then shows or hides the holding tab by comparing that
 * estimate with the width passed in at construction.
 */
package com.mirirel.kitchen.customview;

import android.view.View;
import android.view.ViewTreeObserver;

import app.kitchen.core.util.AppLog;

class ColumnVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FilterPanel owner;
    final int availableWidth;

    ColumnVisibilityListener(FilterPanel owner, int availableWidth) {
        this.owner = owner;
        this.availableWidth = availableWidth;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters before doing anything else, so later layout passes do not run this check
        // again.
        owner.detailTab.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AppLog.log("aa ", " mDetail.mRoot.getHeight() " + owner.detailTab.itemView.getHeight());
        AppLog.log("aa ", " mDetail.mRoot.getWidth() " + owner.detailTab.itemView.getWidth());
        int tabWidth = owner.detailTab.itemView.getWidth();
        // Four tabs are always counted, and each enabled optional tab adds one; every tab is
        // assumed to be as wide as the detail tab.
        int totalView = 4;
        if (owner.showPriority) {
            totalView++;
        }
        if (owner.showSummary) {
            totalView++;
        }
        if (owner.showPending) {
            totalView++;
        }
        if (owner.showHolding) {
            totalView++;
        }
        if (owner.showByTime) {
            totalView++;
        }

        int totalWidth = tabWidth * totalView;
        AppLog.log("aa ", "totalWidth " + totalWidth);
        AppLog.log("aa ", "totalView " + totalView);

        // Hide the holding tab when all visible tabs no longer fit
        if(totalWidth < availableWidth - 50){
            // Example: with 100 px tabs and only priority and holding enabled, there are 6 tabs
            // totalling 600 px. With 700 px available, 600 < 650 and the tab is shown; with 640 px
            // it is hidden. If the row fits but holding is off, visibility is left unchanged.
            if(owner.showHolding){
                owner.holdingTab.setVisible(View.VISIBLE);
            }
        }else{
            owner.holdingTab.setVisible(View.GONE);
        }
    }

}
