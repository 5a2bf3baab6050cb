/*
 * Drops only a trailing ".0" from String.valueOf's text, so 3.75 stays "3.75"; formatQuantity uses
 * the same rule.
 */
package app.food.util;

/**
 * Numbers for display: 2.0 shows as "2", 2.5 as "2.5".
 */
public class Formatter {

    public static String format(double value) {
        String text = String.valueOf(value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public static String formatQuantity(double quantity) {
        return format(quantity);
    }
}
