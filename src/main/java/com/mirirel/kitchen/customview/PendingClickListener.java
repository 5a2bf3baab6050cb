/*
 * Click handler for a filter panel that starts PendingActivity from the panel's activity with no
 * transition animation.
 */
package com.mirirel.kitchen.customview;

import android.content.Intent;
import android.view.View;

import com.mirirel.kitchen.activities.PendingActivity;

class PendingClickListener
        implements View.OnClickListener {

    final FilterPanel owner;

    PendingClickListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The panel is already on this screen, so no duplicate is launched on top of it.
        if (owner.activity instanceof PendingActivity) {
            return;
        }
        Intent intent = new Intent(owner.activity, PendingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.activity.startActivity(intent);
    }

}
