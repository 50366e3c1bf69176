package app.auth.serialization

import android.os.Parcelable
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds each response that KeyReceiveService receives (message 1001) under its request id until
 * the client that sent the request reads it.
 */
object ResponseDispatcher {
    val responses = ConcurrentHashMap<String, Parcelable>()

    fun dispatch(id: String, data: Parcelable) {
        responses[id] = data
    }

    inline fun <reified T : Parcelable> parse(id: String): T? = responses.remove(id) as? T
}
