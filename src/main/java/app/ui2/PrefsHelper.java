/*
 * Reads and writes the app's default SharedPreferences through static helpers, with missing keys
 * read as false or as the empty string. clearPreferencesExcept reads the values it keeps, wipes
 * the store and then writes them back.
 */
package app.ui2;

import dumo.com.digitalbank.helper.Controller;

import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;

public final class PrefsHelper {
    // Clears all preferences but keeps the push token and the walkthrough/showcase flags.
    public static final void clearPreferencesExcept() {
        // The kept values are read before the clear, because reading them afterwards would return
        // only the defaults.
        String fcmToken = getStringPref("pushToken");
        boolean isParentWalkThrough = getBooleanPref("parentWalkThrough");
        boolean accountWalkThrough = getBooleanPref("accountWalkThrough");
        boolean isTaskWalkThrough = getBooleanPref("taskWalkThrough");
        boolean isArenaRulesShow = isArenaRulesShown();
        boolean isShowArenaVedio = getBooleanPref("showArenaVideo");
        boolean isFirstShowCase = isFirstShowCase();
        // The clear uses apply(), which updates the in-memory preferences at once and writes to
        // disk later, while the restores below use commit(), which writes synchronously. A flag
        // that was never set comes back stored as false, which reads the same.
        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().clear().apply();
        putStringPref("pushToken", fcmToken);
        putBooleanPref("accountWalkThrough", accountWalkThrough);
        putBooleanPref("taskWalkThrough", isTaskWalkThrough);
        putBooleanPref("arenaRulesShown", isArenaRulesShow);
        putBooleanPref("showArenaVideo", isShowArenaVedio);
        putBooleanPref("firstShowCase", isFirstShowCase);
        putBooleanPref("parentWalkThrough", isParentWalkThrough);
    }

    public static final boolean isArenaRulesShown() {
        return getBooleanPref("arenaRulesShown");
    }

    /**
     * Absent keys read as false.
     */
    public static final boolean getBooleanPref(String tag) {
        return PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean(tag, false);
    }

    public static final boolean isFirstShowCase() {
        return getBooleanPref("firstShowCase");
    }

    /**
     * Absent keys read as the empty string, so callers never get null.
     */
    public static final String getStringPref(String tag) {
        String string = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString(tag, "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * commit() writes synchronously on the calling thread, and its success result is discarded.
     */
    public static final void putBooleanPref(String tag, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean(tag, value).commit();
    }

    public static final void putIntPref(String tag, int value) {
        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putInt(tag, value).commit();
    }

    /**
     * A null value throws before anything is written.
     */
    public static final void putStringPref(String tag, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString(tag, value).commit();
    }
}
