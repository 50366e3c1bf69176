/*
 * Maps a nullable String property onto one SharedPreferences key. Reads and writes are serialized
 * on a lock shared with the owner's other delegates.
 */
package app.prefs

import android.content.SharedPreferences
import delegates.ReadWriteDelegate
import kotlin.reflect.KProperty

internal class StringPrefDelegate(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: String?,
    private val lock: Any
) : ReadWriteDelegate<Any, String?> {
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        synchronized(lock) {
            preferences.edit().putString(name, value).apply()
        }
    }
    
    override fun getValue(thisRef: Any, property: KProperty<*>): String? = synchronized(lock) {
        try {
            preferences.getString(name, defaultValue)
        } catch (e: SecurityException) {
            // A SecurityException from the read drops the stored key and reports null rather than
            // defaultValue; later reads then see defaultValue.
            preferences.edit().remove(name).apply()
            null
        }
    }
}
