/*
 * Fetches the Firebase installation ID and the messaging token concurrently and returns them
 * together as one pair.
 */
package app.api2

import app.model2.InstanceIdTokenPair
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

class FirebaseClient {
    /**
     * coroutineScope makes a failure in either task cancel the other and rethrow to the caller.
     */
    suspend fun fetchInstanceId(): InstanceIdTokenPair = coroutineScope {
        val instanceId = async {
            FirebaseInstallations.getInstance().getId().await()
        }
        val token = async {
            FirebaseMessaging.getInstance().getToken().await()
        }
        InstanceIdTokenPair(id = instanceId.await(), token = token.await())
    }
}
