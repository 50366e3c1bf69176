package app.usecase

import data.source.SessionStore
import domain.usecase.UseCase

/**
 * UseCase that reads the coupon state from the repository.
 */
class CouponAvailabilityUseCase(
    private val couponRepository: SessionStore
) : UseCase<Unit, Boolean>() {

    /**
     * Returns the coupon state reported by the repository.
     */
    override fun execute(params: Unit): Boolean {
        // Asks the repository on every call. Nothing is cached here.
        return couponRepository.isActive()
    }
}
