package app.galdabex

import app.model2.MyaLayoutType
import domain.usecase.UiEvents
import domain.usecase.UseCase2

/** Rotates the customize area shown for a layout to its next area. */
class SwitchGaldaBexUseCase(
    private val uiEvents: UiEvents,
) : UseCase2<MyaLayoutType, Unit>() {
    override suspend fun doExecute(params: MyaLayoutType) = uiEvents.sendItem(params)
}
