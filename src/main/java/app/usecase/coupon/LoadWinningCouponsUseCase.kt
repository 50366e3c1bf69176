package app.usecase.coupon

import data.source.SessionStore

class LoadWinningCouponsUseCase(
    private val couponRepository: SessionStore,
) : app.usecase.UseCase<Unit, Unit>() {
    /**
     * Delegates entirely to reset(); nothing is returned or checked here.
     */
    override suspend fun doExecute(params: Unit) {
        couponRepository.reset()
    }
}
