/*
 * Maps an Int property onto one key of a SharedPreferences file. Reads and writes run under a lock
 * shared with the owner's other delegates, and an absent key reads as defaultValue.
 */
package app.prefs

import android.content.SharedPreferences
import delegates.ReadWriteDelegate
import kotlin.reflect.KProperty

internal class IntPrefDelegate(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Int,
    private val lock: Any
) : ReadWriteDelegate<Any, Int> {
    /**
     * Routes through putValue so both write paths take the lock the same way.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = putValue(thisRef, property, value)
    
    override fun getValue(thisRef: Any, property: KProperty<*>): Int = synchronized(lock) {
        preferences.getInt(name, defaultValue)
    }
    
    fun putValue(thisRef: Any, property: KProperty<*>, value: Int) {
        synchronized(lock) {
            preferences.edit().putInt(name, value).apply()
        }
    }
}
