/*
 * Maps a Long property onto one SharedPreferences key under a shared lock, with defaultValue for
 * an absent key. UserSessionPreferences uses it for epoch milliseconds and for a receiver id.
 */
package app.prefs

import android.content.SharedPreferences
import delegates.ReadWriteDelegate
import kotlin.reflect.KProperty

internal class LongPrefDelegate(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Long,
    private val lock: Any
) : ReadWriteDelegate<Any, Long> {
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        putValue(thisRef, property, value)
    }
    
    override fun getValue(thisRef: Any, property: KProperty<*>): Long = synchronized(lock) {
        // getLong throws ClassCastException if the key holds a value of another type.
        preferences.getLong(name, defaultValue)
    }
    
    fun putValue(thisRef: Any, property: KProperty<*>, value: Long) {
        synchronized(lock) {
            preferences.edit().putLong(name, value).apply()
        }
    }
}
