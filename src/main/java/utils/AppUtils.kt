package utils

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/** Small app helpers: stored preferences, empty checks, JSON, and the hash steps of the data classes. */
object AppUtils {

    /** One step of a data class hash: adds [value] to [hash] and multiplies by [multiplier]. */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic
    fun appendIntHash(value: Int, hash: Int, multiplier: Int): Int = hashInt(value, hash, multiplier)

    /** A screen's setting: the extra its intent was started with (navigateTo's bundle), else the stored preference. */
    fun getPreference(context: Context, key: String): String {
        val extra = (context as? Activity)?.intent?.extras?.get(key)
        if (extra != null) return extra.toString()
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "") ?: ""
    }

    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    fun isEmptyValue(value: String?): Boolean = value.isNullOrBlank()

    fun <T> fromJson(json: String, type: Class<T>): T = Gson().fromJson(json, type)
}
