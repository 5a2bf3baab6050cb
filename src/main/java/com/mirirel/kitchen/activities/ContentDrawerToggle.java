/*
 * Drawer toggle for content screens that keeps a reference to its activity; it hands the host,
 * layout, icon and two string resources to the legacy toggle and gives the open and close
 * callbacks empty bodies.
 */
package com.mirirel.kitchen.activities;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class ContentDrawerToggle extends androidx.legacy.app.ActionBarDrawerToggle {

    final BaseContentActivity activity;

    ContentDrawerToggle(BaseContentActivity activity, Activity host,
                        DrawerLayout layout, int openImg, int openRes,
                        int closeRes) {
        super(host, layout, openImg, openRes, closeRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
