package utils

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

    fun getPreference(context: Context, key: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, "") ?: ""

    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    fun isEmptyValue(value: String?): Boolean = value.isNullOrBlank()

    fun <T> fromJson(json: String, type: Class<T>): T = Gson().fromJson(json, type)
}
