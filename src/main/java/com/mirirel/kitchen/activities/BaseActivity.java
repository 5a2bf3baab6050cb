/*
 * onCreate builds the PreferenceHelper, so subclasses may read preferences only after calling
 * super.onCreate. replaceFragment swaps a fragment into a container, with an optional fade and
 * back-stack entry.
 */
package com.mirirel.kitchen.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.kitchen.core.util.PreferenceHelper;

/**
 * Base of every screen: its log tag, the saved settings, a main-thread handler and fragment
 * hosting.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Holds the runtime subclass's simple name, for example ByTimeActivity.
     */
    protected final String tag = getClass().getSimpleName();
    /**
     * Not built as a field initializer, because the activity's context is not attached until
     * onCreate.
     */
    protected PreferenceHelper preferences;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceHelper(this);
    }

    protected FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    protected void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack, boolean animate) {
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit throws IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }
}
