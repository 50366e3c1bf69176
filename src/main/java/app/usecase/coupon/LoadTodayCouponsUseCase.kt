/*
 * Delegates straight to sync on the store; it returns nothing.
 */
package app.usecase.coupon

import data.source.SessionStore

class LoadTodayCouponsUseCase(
    private val couponRepository: SessionStore,
) : domain.usecase.UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) {
        couponRepository.sync()
    }
}
