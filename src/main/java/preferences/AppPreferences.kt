/*
 * Keeps the header JSON under "headers" in the private "app_preferences" file, reached through
 * AppContext on every access.
 */
package preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import context.AppContext

/** The stored header map (as JSON) that every request sends. */
object AppPreferences {

    private val prefs get() = AppContext.app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * The setter writes with apply, so the disk write is asynchronous while later reads already
     * see the new value.
     */
    var headers: String
        get() = prefs.getString("headers", "").orEmpty()
        set(value) = prefs.edit().putString("headers", value).apply()

    /** A fresh copy of the stored map; empty when nothing is stored. */
    fun getHeaderMap(): MutableMap<String, String> =
        Gson().fromJson<LinkedHashMap<String, String>>(headers, object : TypeToken<LinkedHashMap<String, String>>() {}.type) ?: linkedMapOf()
}
