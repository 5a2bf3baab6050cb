/*
 * Holds one shared static string key that can be reassigned, "TIME_START_APP".
 */
package com.mirirel.kitchen.app;

public class TimingKeys {
    public static String startTimeKey = "TIME_START_APP";
}
