/*
 * Implements RecordStore for push notifications on top of ClientManager and FirebaseClient. It
 * fetches the instance id token pair from Firebase and registers a device token to obtain a
 * ReceiverId. With that id it records message conversions and sends the receiver deletion. Channel
 * preferences are updated one category at a time and the channel list is read back as
 * NotificationCategory values.
 */
package app.data

import app.api2.ClientManager
import app.api2.DeletePushNotificationReceiverMutation
import app.api2.FirebaseClient
import app.api2.PushNotificationChannelsQuery
import app.api2.RecordPushNotificationConversionMutation
import app.api2.RegisterPushNotificationReceiverMutation
import app.api2.UpdatePushNotificationChannelPreferenceMutation
import app.model2.EnvironmentFlags
import app.model2.InstanceIdTokenPair
import app.model2.NotificationCategory
import app.model2.ReceiverId
import data.source.RecordStore

class NotificationRepositoryImpl(
    private val clientManager: ClientManager,
    private val firebaseClient: FirebaseClient,
) : RecordStore {
    override suspend fun fetchSchedule(): InstanceIdTokenPair {
        return firebaseClient.fetchInstanceId()
    }

    override suspend fun findById(deviceToken: String): ReceiverId {
        // isDevelopment comes from EnvironmentFlags.isDevelopOrQa, so development and QA builds
        // register as development receivers.
        val result = RegisterPushNotificationReceiverMutation(
            deviceToken = deviceToken, isDevelopment = EnvironmentFlags.isDevelopOrQa
        )
        // getOrThrow propagates a failed registration to the caller instead of returning a
        // ReceiverId.
        return ReceiverId(clientManager.mutateV2(result).getOrThrow().registerPushNotificationReceiver.receiverId)
    }

    override suspend fun scheduleAt(receiverId: ReceiverId, pushMessageId: Long) {
        // The mutation result is discarded. It goes through mutate rather than mutateV2, so no
        // Result is checked here.
        clientManager.mutate(
            RecordPushNotificationConversionMutation(
                receiverId = receiverId.value,
                pushMessageId = pushMessageId
            )
        )
    }

    override suspend fun insert(receiverId: ReceiverId) {
        // Sends the delete-receiver mutation for the given id.
        clientManager.mutate(
            DeletePushNotificationReceiverMutation(receiverId.value)
        )
    }

    override suspend fun save(category: NotificationCategory) {
        clientManager.mutate(
            UpdatePushNotificationChannelPreferenceMutation(
                category.id, category.enabled
            )
        )
    }

    override suspend fun getAll(): List<NotificationCategory> {
        // Maps each channel one to one in server order, copying permissionEnabled into the
        // category.
        return clientManager.query(PushNotificationChannelsQuery()).pushNotificationChannels.map {
            NotificationCategory(it.id, it.name, it.description, it.permissionEnabled)
        }
    }
}
