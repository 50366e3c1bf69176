package com.m3.mya.ui.coupon.winning

import K.n_2
import com.m3.mya.ui.coupon.CouponPlaceholderItem
import com.m3.mya.ui.coupon.StringIds
import component.NoteText

internal object WinningCouponListComposables {
    val itemsLambda: u9.o_2<B.o_2, Int, n_2, Int, Unit> =
        S.c_2.b(
            -688641795,
            false
        ) { _: B.o_2, _: Int, composer: n_2, changed: Int ->
            if ((changed and 0x281) == 128 && composer.t()) {
                composer.A()
            } else {
                // The item index is ignored, so every position shows the same placeholder.
                CouponPlaceholderItem(composer, 0)
            }
        } as u9.o_2<B.o_2, Int, n_2, Int, Unit>

    val itemLambda: u9.n_2<B.o_2, n_2, Int, Unit> =
        S.c_2.b(
            2107162852,
            false
        ) { _: B.o_2, composer: n_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.t()) {
                composer.A()
            } else {
                WinningCouponListHeader(
                    androidx.compose.foundation.layout.k_2.l(
                        X.h_2.a_5,
                        0.0f,
                        0.0f,
                        0.0f,
                        O0.i_2.u(
                            8
                        ),
                        7,
                        null
                    ),
                    composer,
                    6,
                    0
                )
            }
        } as u9.n_2<B.o_2, n_2, Int, Unit>

    val columnLambda: u9.n_2<B.o_2, n_2, Int, Unit> =
        S.c_2.b(
            999781069,
            false
        ) { _: B.o_2, composer: n_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.t()) {
                composer.A()
            } else {
                // Column layout node holding the three note lines
                val modifier = X.h_2.a_5
                val measurePolicy: app.layout2.J_2 = z.e_2.a(z.a_2.a.d(), X.b_2.a.i(), composer, 0)
                val compositeKeyHash = K.k_2.a(composer, 0)
                val localMap: K.z_2 = composer.E()
                val materializedModifier: X.h_2 = X.f_2.e(composer, modifier)
                val nodeFactory = w0.g_2.z
                val constructor: () -> w0.g_2 = nodeFactory.a()
                // Checked before composer.s(), so K.k_2.b() runs before any node work starts.
                if (composer.u() !is K.g_2) {
                    K.k_2.b()
                }
                composer.s()
                if (composer.l()) {
                    composer.x(constructor)
                } else {
                    composer.G()
                }
                val updater: n_2 = K.E1_2.a(composer)
                K.E1_2.c(updater, measurePolicy, nodeFactory.c())
                K.E1_2.c(updater, localMap, nodeFactory.e())
                val setCompositeKeyHash: Function2<*, *, *> = nodeFactory.b()
                // The hash is written when updater.l() is true or the stored value differs, so an
                // unchanged hash is not set again.
                if (updater.l() || updater.f() != compositeKeyHash) {
                    updater.I(compositeKeyHash)
                    updater.z(compositeKeyHash, setCompositeKeyHash)
                }
                K.E1_2.c(updater, materializedModifier, nodeFactory.d())
                // The notes appear in order 1, 2, 3, with identical arguments apart from the
                // string id.
                NoteText(
                    z0.i_2.a(
                        StringIds.winning_coupon_note_1,
                        composer,
                        0
                    ),
                    null,
                    composer,
                    0,
                    2
                )
                NoteText(
                    z0.i_2.a(
                        StringIds.winning_coupon_note_2,
                        composer,
                        0
                    ),
                    null,
                    composer,
                    0,
                    2
                )
                NoteText(
                    z0.i_2.a(
                        StringIds.winning_coupon_note_3,
                        composer,
                        0
                    ),
                    null,
                    composer,
                    0,
                    2
                )
                // The three NoteText calls sit between composer.s() and this call.
                composer.O()
            }
        } as u9.n_2<B.o_2, n_2, Int, Unit>
}
