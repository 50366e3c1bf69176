/*
 * Returns true only when a notice exists and its isForce is false; a null notice or a forced
 * notice gives false.
 */
package app.startup

import com.m3.mya.domain.model.UpdateNotice
import domain.usecase.UseCase

class IsUpdateRequiredUseCase : UseCase<IsUpdateRequiredUseCase.Params, Boolean>() {

    data class Params(
        val updateNotice: UpdateNotice?
    )

    override fun execute(params: Params): Boolean {
        return params.updateNotice != null && !params.updateNotice.isForce
    }
}
