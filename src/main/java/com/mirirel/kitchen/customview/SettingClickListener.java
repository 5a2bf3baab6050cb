/*
 * Click handler that starts SettingActivity from the filter panel's activity with no transition
 * animation.
 */
package com.mirirel.kitchen.customview;

import android.content.Intent;
import android.view.View;

import com.mirirel.kitchen.activities.SettingActivity;

class SettingClickListener
        implements View.OnClickListener {

    final FilterPanel owner;

    SettingClickListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // There is no current-screen check here, so a click starts SettingActivity even from
        // within SettingActivity.
        Intent intent = new Intent(this.owner.activity, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.owner.activity.startActivity(intent);
    }

}
