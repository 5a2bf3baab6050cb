/*
 * Tab of items ready by sale detail. Each item's extra charge is set to the quantity total for its
 * description, and a sound plays when items appear that were absent from the previous load. The
 * set of seen primary keys is read from preferences on create and saved back as JSON on destroy,
 * so new arrivals are detected across restarts too. On create it opens settings when no server
 * link is stored.
 */
package com.mirirel.kitchen.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.mirirel.kitchen.R;

import app.kitchen.core.media.SoundPlayer;
import kitchen.order.OrderItem;
import app.kitchen.core.util.AppLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Tab món ăn chưa được phát
 */
public class DetailTabActivity extends BaseContentActivity {

    /**
     * Primary keys, as strings, of the items in the last load.
     */
    private Set<String> seenKeys = new HashSet<>();

    /**
     * Compares this load's keys with the previous ones: with old {1,2} and current {2,3} the new
     * set is {3}. The sound plays once per load however many items are new.
     */
    private void detectNewItems() {
        Set<String> oldItems = new HashSet<>(seenKeys);
        seenKeys.clear();
        for (OrderItem item : items) {
            seenKeys.add(item.getPrKey() + "");
        }
        Set<String> newItems = new HashSet<>(seenKeys);
        newItems.removeAll(oldItems);

        AppLog.d(tag, "Size PLAY" + newItems.size());
        if (newItems.size() > 0) {
            SoundPlayer.getInstance().play(R.raw.sound_03_cuckooc_clock);
        }
    }

    private void loadLastSet() {
        SetTypeToken typeToken = new SetTypeToken(this);
        String lastSetJson = preferences.getString("KEY_LAST_SET", "");
        // With nothing saved the set stays empty, so every item of the first load counts as new.
        if ("".equals(lastSetJson)) return;
        seenKeys = new Gson().fromJson(lastSetJson, typeToken.getType());
        AppLog.d(tag, "SET LAST " + seenKeys.size());
    }

    @Override
    protected void loadItems() {
        super.loadItems();
        items.clear();
        items.addAll(dao.getReadyBySaleDetail());
        HashMap<String, Double>  map =  dao.getQuantityByDescription();
        for (OrderItem item: items) {
            Double quantity =  map.get(item.getDescription());
            if (quantity != null) {
                item.setExtraCharge(quantity);
            }
        }
        detectNewItems();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTabId(1);
        loadLastSet();
        loadItems();
        setupPager();
        String link = preferences.getString("KEY_LINK", "");
        if ("".equals(link)) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String setAsJson = new Gson().toJson(seenKeys);
        AppLog.d(tag, "JSON set " + setAsJson);
        preferences.putString("KEY_LAST_SET", setAsJson);
    }
}
