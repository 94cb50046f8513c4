package text;

import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
    }

    /** value.toLowerCase(Locale.getDefault()) == expected; the two notes are the decompiler's null-check messages. */
    public static boolean isEqual(String localeNote, String value, String castNote, String expected) {
        return value != null && value.toLowerCase(Locale.getDefault()).equals(expected);
    }

    /** Same check as isEqual, under the name MainActivity calls. */
    public static boolean lowerCaseEquals(String localeNote, String value, String castNote, String expected) {
        return isEqual(localeNote, value, castNote, expected);
    }
}
