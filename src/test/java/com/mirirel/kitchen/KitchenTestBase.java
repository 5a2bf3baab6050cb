/*
 * Shared Robolectric base for the kitchen tests. Before each test it uses reflection to clear the
 * static singletons of FoodModelDao and KitchenDatabaseHelper. It then starts a JDK HttpServer on
 * a free loopback port and runs App.initialize, so subclasses get a new dao and the server's
 * address in link. Tests script replies through answers and read what the app sent from requests.
 * The helpers build items, run the main looper and find cards in RecyclerViews by their name text.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mirirel.kitchen.app.App;
import com.mirirel.kitchen.app.AppConstants;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.database.food.FoodModelDao;
import app.database.food.KitchenDatabaseHelper;
import kitchen.order.OrderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each test gets fresh app singletons and its own order server on 127.0.0.1, which answers each
 * path with the body put in answers (no answer: HTTP 500) and records every request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land-mdpi")
public abstract class KitchenTestBase {
    /**
     * Keyed by URI path only, so query parameters do not change which answer is sent. It is a
     * concurrent map because the server thread reads it while the test thread writes it.
     */
    protected final Map<String, String> answers = new ConcurrentHashMap<>();
    /** "GET /LoadData?kitchenid=1", or "POST /Done" followed by a space and the body. */
    protected final List<String> requests = new CopyOnWriteArrayList<>();
    protected HttpServer server;
    protected String link;
    protected FoodModelDao dao;

    @Before
    public void startKitchen() throws Exception {
        // Static singletons can outlive a test in the same JVM. Clearing them makes the next
        // getInstance build new ones, so rows from a previous test are not carried over.
        setStatic(FoodModelDao.class, "instance", null);
        for (String name : new String[]{"instance", "readableDb", "writableDb"}) {
            setStatic(KitchenDatabaseHelper.class, name, null);
        }
        // A static value, reset so an address from an earlier test does not carry over.
        AppConstants.link = "";
        // Port 0 lets the system pick a free port. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = read(exchange.getRequestBody());
            // getRequestURI includes the query string, so GET entries keep their parameters, such
            // as ?kitchenid=1&uid=8.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            String answer = answers.get(exchange.getRequestURI().getPath());
            // With no scripted answer the server replies status 500 with body error, which the
            // tests use to trigger the error toasts.
            byte[] bytes = (answer == null ? "error" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, because item names
            // contain non-ASCII letters.
            exchange.sendResponseHeaders(answer == null ? 500 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        link = "http://127.0.0.1:" + server.getAddress().getPort();
        App.initialize();
        // Fetched after the singletons were cleared, so this is a new instance for this test.
        dao = FoodModelDao.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Sets a private static field by reflection; it throws NoSuchFieldException if the field name
     * is not found.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * commit writes synchronously, so the values are stored before an activity started afterwards
     * reads them.
     */
    protected void saveSettings(String link, String kitchenId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("KEY_LINK", link).putString("KEY_KITID", kitchenId).commit();
    }

    protected void setPreference(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(key, value).commit();
    }

    /** A ready, servable item of quantity 1. */
    protected static OrderItem item(double prKey, String description, long uid, String position) {
        // Both keys get prKey, and itemId equals the description, so getItemsByItemId can look
        // items up by dish name.
        OrderItem item = new OrderItem();
        item.setPrKey(prKey);
        item.setPrKeySaleDetail(prKey);
        item.setDescription(description);
        item.setItemId(description);
        item.setUid(uid);
        item.setPosition(position);
        item.setUnitId("Đĩa");
        item.setUserName("Lan");
        item.setQuantity(1);
        // Ready with remaining time 10 out of cooking time 20, and not held, done or priority
        // unless a caller changes it.
        item.setReady(1);
        item.setCookingTime(20);
        item.setRemainingTime(10);
        return item;
    }

    protected static String json(OrderItem... items) {
        // Gson writes the items as a JSON array, the shape used for the scripted /LoadData and
        // /LoadDone answers.
        return new Gson().toJson(Arrays.asList(items));
    }

    /**
     * Two tables' Phở bò (one a priority), a rice, and one item each not ready, on hold, returned
     * (quantity 0) and done, on the tables with uid 7, 8 and 9.
     */
    protected void storeMixedOrders() {
        OrderItem priority = item(1, "Phở bò", 7, "Bàn 1");
        priority.setPriority(1);
        priority.setRemainingTime(2);
        OrderItem samePhoOtherTable = item(2, "Phở bò", 8, "Bàn 2");
        samePhoOtherTable.setQuantity(2);
        samePhoOtherTable.setRemainingTime(15);
        OrderItem notReady = item(3, "Gà nướng", 7, "Bàn 1");
        notReady.setReady(0);
        OrderItem held = item(4, "Chả giò", 8, "Bàn 2");
        held.setHold(1);
        OrderItem returned = item(5, "Nước cam", 9, "Bàn 3");
        returned.setQuantity(0);
        OrderItem done = item(6, "Bún chả", 9, "Bàn 3");
        done.setDone(1);
        OrderItem rice = item(7, "Cơm rang", 9, "Bàn 3");
        rice.setRemainingTime(8);
        // Passed in one call because insertItems replaces what is stored, as FoodModelDaoTest
        // checks.
        store(priority, samePhoOtherTable, notReady, held, returned, done, rice);
    }

    protected void store(OrderItem... items) {
        // Copied into a resizable ArrayList because Arrays.asList returns a fixed-size view.
        dao.insertItems(new ArrayList<>(Arrays.asList(items)));
    }

    /** Runs the main looper, letting a little fake time pass, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time bound the wait, because server replies arrive on other threads
        // and idle advances only fake time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            // A real pause lets the network and server threads move on between looper runs.
            Thread.sleep(10);
        }
        // Checked again after the loop, so a timeout fails with a message instead of returning
        // quietly.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected static void idle() {
        // Each run advances 20 ms of fake time. The 30-second refresh delays need an explicit
        // idleFor in the tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through creation to a visible resumed state, and idle then runs
        // the work it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity that the given one asked to start. */
    protected static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which tests check with assertNull.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** The cards of every card list on screen, in order. */
    protected static List<View> cards(Activity activity) {
        List<View> cards = new ArrayList<>();
        collectCards(activity.getWindow().getDecorView(), cards);
        return cards;
    }

    private static void collectCards(View view, List<View> cards) {
        // Each direct child of a RecyclerView counts as one card, and the search does not go
        // further into it. Only children that currently exist in the view tree are found.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                cards.add(((RecyclerView) view).getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }

    protected static List<String> cardNames(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View card : cards(activity)) {
            names.add(((TextView) card.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** The card whose name is the given text. */
    protected static View card(Activity activity, String name) {
        for (View card : cards(activity)) {
            // contentEquals compares against the CharSequence directly, and the first matching
            // card is returned.
            if (name.contentEquals(((TextView) card.findViewById(R.id.name)).getText())) {
                return card;
            }
        }
        throw new AssertionError("no card " + name + " in " + cardNames(activity));
    }
}
