package galdabex

import app.model2.MyaLayoutType
import domain.usecase.UiEvents
import domain.usecase.UseCase2

/** Moves the customize area of a display site on to its next area (ObserveGaldaBexUseCase rotates on it). */
class SwitchGaldaBexUseCase(
    private val appDispatcher: UiEvents,
) : UseCase2<MyaLayoutType, Unit>() {
    override suspend fun doExecute(params: MyaLayoutType) = appDispatcher.sendItem(params)
}
