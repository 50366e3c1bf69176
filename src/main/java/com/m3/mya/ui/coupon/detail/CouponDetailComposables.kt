package com.m3.mya.ui.coupon.detail

import H.D_2
import H.Q_2
import K.E1_2
import S.c_2
import X.b_2
import com.m3.mya.ui.coupon.StringIds
import app.layout2.J_2
import compose.layout.z_2

internal object CouponDetailComposables {

	// Message centered in a full-width box with 16dp padding.
	val columnContentLambda: (K.n_2, Int) -> Unit = c_2.b(
		163863050,
		false,
		{ composer: K.n_2, changed: Int ->
			if ((changed and 0xb) == 2 && composer.t()) {
				// The mask 0xb is 0b1011, so this branch needs exactly bit 1 of changed set, with
				// bits 0 and 3 clear, and composer.t() true. Otherwise the whole body runs.
				composer.A()
			} else {
				if (K.q_2.J()) {
					K.q_2.S(163863050, changed, -1, "com.m3.mya.ui.coupon.detail.ComposableSingletons\$CouponDetailScreenKt.lambda-2.<anonymous> (CouponDetailScreen.kt:551)")
				}
				val modifier = androidx.compose.foundation.layout.k_2.h(
					androidx.compose.foundation.layout.n_2.e(X.h_2.a_5, 0.0f, 1, null),
					O0.i_2.u(16)
				)
				val measurePolicy: J_2 = androidx.compose.foundation.layout.d_2.h(b_2.a.d(), false)
				val compositeKeyHash = K.k_2.a(composer, 0)
				val localMap = composer.E()
				val materializedModifier = X.f_2.e(composer, modifier)
				val nodeFactory = w0.g_2.z
				val nodeConstructor = nodeFactory.a()
				if (composer.u() !is K.g_2) {
					K.k_2.b()
				}
				composer.s()
				if (composer.l()) {
					composer.x(nodeConstructor)
				} else {
					composer.G()
				}
				val updater = E1_2.a(composer)
				E1_2.c(updater, measurePolicy, nodeFactory.c())
				E1_2.c(updater, localMap, nodeFactory.e())
				val setCompositeKeyHash = nodeFactory.b()
				// The hash is written only when updater.l() is true or the stored value differs
				// from compositeKeyHash, so an unchanged hash skips both calls.
				if (updater.l() || updater.f() != compositeKeyHash) {
					updater.I(compositeKeyHash)
					updater.z(compositeKeyHash, setCompositeKeyHash)
				}
				E1_2.c(updater, materializedModifier, nodeFactory.d())
				val boxScope = androidx.compose.foundation.layout.f_2.a
				Q_2.b(
					z0.i_2.a(StringIds.centeredMessage, composer, 0),
					null,
					D_2.a.a(composer, D_2.b).j(),
					O0.y_2.g(16),
					null,
					H0.z_2.e.e(),
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					199680,
					0,
					131026
				)
				// This call stays after the text, so the text is emitted between composer.s() and
				// composer.O().
				composer.O()
				if (K.q_2.J()) {
					// This uses the same K.q_2.J() check as the S call above, so the two stay
					// matched.
					K.q_2.R()
				}
			}
		}
	) as (K.n_2, Int) -> Unit

	// Label of the text button.
	val buttonContentLambda: u9.n_2<z_2, K.n_2, Int, Unit> = c_2.b(
		1988072584,
		false,
		u9.n_2<z_2, K.n_2, Int, Unit> { _, composer, changed ->
			if ((changed and 0x51) == 16 && composer.t()) {
				// The mask 0x51 is 0b1010001, so this branch needs exactly bit 4 (16) set, with
				// bits 0 and 6 clear.
				composer.A()
			} else {
				if (K.q_2.J()) {
					K.q_2.S(1988072584, changed, -1, "com.m3.mya.ui.coupon.detail.ComposableSingletons\$CouponDetailScreenKt.lambda-1.<anonymous> (CouponDetailScreen.kt:534)")
				}
				Q_2.b(
					z0.i_2.a(StringIds.buttonLabel, composer, 0),
					null,
					0L,
					O0.y_2.g(14),
					null,
					H0.z_2.e.h(),
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					199680,
					0,
					131030
				)
				if (K.q_2.J()) {
					K.q_2.R()
				}
			}
		}
	) as u9.n_2<z_2, K.n_2, Int, Unit>
}
