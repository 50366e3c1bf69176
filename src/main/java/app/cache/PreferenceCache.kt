package app.cache

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Values kept as JSON in a preference file, one entry per serializable type (keyed by its serial
 * name), so that they outlive the process.
 */
class PreferenceCache(context: Context) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Emits the stored value now and after each change; nothing while none is stored. */
    fun <T : Any> observe(serializer: KSerializer<T>): Flow<T> =
        changes.mapNotNull { get(serializer) }.distinctUntilChanged()

    fun <T : Any> get(serializer: KSerializer<T>): T? =
        preferences.getString(serializer.descriptor.serialName, null)?.let {
            runCatching { json.decodeFromString(serializer, it) }.getOrNull()
        }

    fun <T : Any> put(serializer: KSerializer<T>, value: T) {
        preferences.edit().putString(serializer.descriptor.serialName, json.encodeToString(serializer, value)).commit()
        changes.value++
    }

    fun clearPreferences() {
        preferences.edit().clear().commit()
        changes.value++
    }

    private companion object {
        const val FILE_NAME = "preference_cache"
        val json = Json { ignoreUnknownKeys = true }
        /** Counts writes in this process, so every instance's observers see them. */
        val changes = MutableStateFlow(0L)
    }
}
