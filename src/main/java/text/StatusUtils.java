package text;

import app.util.StringUtils;

/** Status checks on API responses. */
public final class StatusUtils {
    private StatusUtils() {
    }

    /** status.toLowerCase(Locale.getDefault()) == expected; the two notes are the decompiler's null-check messages. */
    public static boolean matchesStatus(String localeNote, String status, String castNote, String expected) {
        return StringUtils.equalsIgnoreCase(localeNote, status, castNote, expected);
    }
}
