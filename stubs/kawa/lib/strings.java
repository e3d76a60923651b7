/*
 * Joins the text of each argument in order.
 */
package kawa.lib;

/**
 * Stand-in for Kawa's string library.
 */
public class strings {

    public static String stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return text.toString();
    }
}
