/*
 * Click handler for a filter panel that starts TableActivity from the panel's activity with no
 * transition animation.
 */
package com.mirirel.kitchen.customview;

import android.content.Intent;
import android.view.View;

import com.mirirel.kitchen.activities.TableActivity;

class TableClickListener
        implements View.OnClickListener {

    final FilterPanel owner;

    TableClickListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The panel is already on this screen, so no duplicate is launched on top of it.
        if (owner.activity instanceof TableActivity) {
            return;
        }
        Intent intent = new Intent(owner.activity, TableActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.activity.startActivity(intent);
    }

}
