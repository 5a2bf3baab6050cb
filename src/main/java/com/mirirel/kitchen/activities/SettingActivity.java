/*
 * Hosts the settings screen: it sets a container layout and puts a new SettingsFragment into that
 * layout's content view.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;

import com.mirirel.kitchen.R;

import app.screens.SettingsFragment;

/**
 * Hiển thị màn hình cài đặt
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        replaceFragment(SettingsFragment.newInstance(), R.id.content, false, false);
    }

}
