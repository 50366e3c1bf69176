/*
 * Handles a tap on a GaldaBex item by dispatching its displaySite with an optional group id, then
 * sending a click log.
 */
package app.galdabex

import item.ItemInfo as GroupIdParam
import com.m3.mya.domain.model.GaldaBex
import domain.usecase.UiEvents
import domain.usecase.UseCase2

class ClickGaldaBexUseCase(private val appDispatcher: UiEvents,
                                private val sendGaldaBexClickLogUseCase: SendGaldaBexClickLogUseCase
) : UseCase2<GaldaBex, Unit>() {

    override suspend fun doExecute(params: GaldaBex): Unit = with(params) {
        // A group id is wrapped only when replaceAfterTap is true; any other value dispatches
        // null.
        val groupId: GroupIdParam? = when (replaceAfterTap) {
            true -> GroupIdParam(params.groupId)
            else -> null
        }
        appDispatcher.sendPair(displaySite, groupId)
        sendGaldaBexClickLogUseCase.send(params)
    }

}
