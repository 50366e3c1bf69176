package app.usecase

import data.source.SessionStore
import domain.usecase.UseCase

/**
 * UseCase for enabling or disabling application coupon.
 */
class SetCouponEnabledUseCase(
    private val couponRepository: SessionStore
) : UseCase<Boolean, Unit>() {

    override fun execute(params: Boolean) {
        // Forwards the flag straight to the repository.
        couponRepository.setEnabled(params)
    }
}
