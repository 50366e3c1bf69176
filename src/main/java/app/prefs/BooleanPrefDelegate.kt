/*
 * Maps a Boolean property onto one key of a SharedPreferences file. Reads and writes run under a
 * lock shared with the owner's other delegates, and a missing key reads as defaultValue.
 */
package app.prefs

import android.content.SharedPreferences
import delegates.ReadWriteDelegate
import kotlin.reflect.KProperty

internal class BooleanPrefDelegate(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Boolean,
    private val lock: Any
) : ReadWriteDelegate<Any, Boolean> {
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        putValue(thisRef, property, value)
    }
    
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = synchronized(lock) {
        preferences.getBoolean(name, defaultValue)
    }
    
    fun putValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        synchronized(lock) {
            // apply() updates the in-memory value at once and writes to disk later.
            preferences.edit().putBoolean(name, value).apply()
        }
    }
}
