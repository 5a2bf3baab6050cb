/*
 * Shows the splash layout for one second, then SplashRunnable opens the ready-items tab. On
 * tablets it locks the screen to sensor landscape and goes full screen before super.onCreate,
 * because window features must be requested before content is set. Meanwhile it logs the start
 * hour as an analytics event and copies the stored server link into AppConstants. It also
 * initializes the app and then refreshes its data store.
 */
package com.mirirel.kitchen.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.App;
import com.mirirel.kitchen.app.AnalyticsTracker;
import com.mirirel.kitchen.app.AppConstants;
import com.mirirel.kitchen.app.TimingKeys;

import app.kitchen.core.util.PreferenceHelper;

import java.util.Date;

/**
 * The activity class that displays startup splash-screen for a second.
 *
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (App.getInstance().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PreferenceHelper preferenceHelper = new PreferenceHelper(this);

        //Displays the splash screen for 1 second (1000 milli seconds)
        new Handler().postDelayed(new SplashRunnable(this), 1000);

        // Activity start time
        String startTimeValue = (new Date().getHours()) + "h";
        AnalyticsTracker.sendEvent(TimingKeys.startTimeKey, startTimeValue, "", 0);
        AppConstants.link = preferenceHelper.getString("KEY_LINK", "");
        // Initialization must run before getDataStore is used on the next line.
        App.initialize();
        App.getInstance().getDataStore().refresh();
    }

}
