package app.util;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** value.toLowerCase(Locale.getDefault()) == expected; the two notes are the decompiler's null-check messages. */
    public static boolean equalsIgnoreCase(String localeNote, String value, String castNote, String expected) {
        return value != null && value.toLowerCase(Locale.getDefault()).equals(expected);
    }
}
