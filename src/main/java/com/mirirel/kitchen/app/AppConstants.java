/*
 * Shared static strings that are not final, so any class can reassign them at runtime.
 */
package com.mirirel.kitchen.app;

public class AppConstants {
    public static String link = "";
    public static String updateDataAction = "ACTION_UPDATE_DATA";


    public static CharSequence httpScheme = "http";
}
