/*
 * Click handler for a filter panel that starts HoldingActivity from the panel's activity with no
 * transition animation.
 */
package com.mirirel.kitchen.customview;

import android.content.Intent;
import android.view.View;

import com.mirirel.kitchen.activities.HoldingActivity;

class HoldingClickListener
        implements View.OnClickListener {

    final FilterPanel owner;

    HoldingClickListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The panel is already on this screen, so no duplicate is launched on top of it.
        if (owner.activity instanceof HoldingActivity) {
            return;
        }
        Intent intent = new Intent(owner.activity, HoldingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.activity.startActivity(intent);
    }

}
