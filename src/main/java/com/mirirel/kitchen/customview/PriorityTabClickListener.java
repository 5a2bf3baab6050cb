/*
 * Click handler for a filter panel that logs each click, then starts PriorityTabActivity with no
 * transition animation.
 */
package com.mirirel.kitchen.customview;

import android.content.Intent;
import android.view.View;

import com.mirirel.kitchen.activities.PriorityTabActivity;

import app.kitchen.core.util.AppLog;

class PriorityTabClickListener
        implements View.OnClickListener {

    final FilterPanel owner;

    PriorityTabClickListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppLog.log("TAG", "================SHOW_PRIORITY======");
        // The log line runs before this check, so a click is logged even when the panel is already
        // on this screen and no launch happens.
        if (owner.activity instanceof PriorityTabActivity) {
            return;
        }
        Intent intent = new Intent(owner.activity, PriorityTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.activity.startActivity(intent);
    }


}
