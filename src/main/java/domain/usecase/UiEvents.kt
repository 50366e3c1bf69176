/*
 * Delivers one-off UI events over five separate streams: each send function suspends while
 * emitting into its own MutableSharedFlow, and the matching read-only flow is what collectors
 * subscribe to.
 */
package domain.usecase

import android.net.Uri
import android.view.MenuItem
import app.model2.MyaLayoutType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import item.ItemInfo

class UiEvents {
    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the value, and a value sent while nobody collects is dropped.
     */
    private val pairChannel = MutableSharedFlow<Pair<MyaLayoutType, ItemInfo?>>()
    val pairFlow: Flow<Pair<MyaLayoutType, ItemInfo?>> get() = pairChannel.asSharedFlow()

    private val itemChannel = MutableSharedFlow<MyaLayoutType>()
    val itemFlow: Flow<MyaLayoutType> get() = itemChannel.asSharedFlow()

    private val uriChannel = MutableSharedFlow<Uri>()
    val uriFlow: Flow<Uri> get() = uriChannel.asSharedFlow()

    private val unitChannel = MutableSharedFlow<Unit>()
    val unitFlow: Flow<Unit> get() = unitChannel.asSharedFlow()

    private val menuItemChannel = MutableSharedFlow<MenuItem>()
    val menuItemFlow: Flow<MenuItem> get() = menuItemChannel.asSharedFlow()

    /**
     * The item may be null and travels with the layout type as one Pair.
     */
    suspend fun sendPair(layoutType: MyaLayoutType, item: ItemInfo?) =
        pairChannel.emit(layoutType to item)

    suspend fun sendItem(layoutType: MyaLayoutType) =
        itemChannel.emit(layoutType)

    suspend fun sendUri(uri: Uri) =
        uriChannel.emit(uri)

    suspend fun sendUnit() =
        unitChannel.emit(Unit)

    suspend fun sendMenuItem(item: MenuItem) =
        menuItemChannel.emit(item)
}
