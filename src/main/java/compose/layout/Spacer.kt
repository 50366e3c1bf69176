package compose.layout

import K.E1_2
import K.g_2
import K.k_2
import K.n_2
import K.q_2
import X.f_2
import X.h_2

/** Lays out an empty node with the given [modifier]. */
fun Spacer(modifier: h_2, composer: n_2, changed: Int) {
    // This check is repeated at the end so the opening call and the closing call stay paired.
    if (q_2.J()) {
        q_2.S(-72882467, changed, -1, "androidx.compose.foundation.layout.Spacer (Spacer.kt:38)")
    }
    // Every Spacer shares this policy, so its size comes only from the constraints.
    val measurePolicy = SpacerMeasurePolicy
    val compositeKeyHash = k_2.a(composer, 0)
    val materializedModifier = f_2.e(composer, modifier)
    val localMap = composer.E()
    val nodeCompanion = w0.g_2.z
    // The factory is used only on the inserting branch below.
    val factory = nodeCompanion.a()
    if (composer.u() !is g_2) {
        k_2.b()
    }
    // Create the node while inserting, otherwise reuse the existing one.
    composer.s()
    if (composer.l()) {
        composer.x(factory)
    } else {
        composer.G()
    }
    // Policy, locals and modifier are written on both new and reused nodes, and only the key hash
    // is conditional.
    val updater = E1_2.a(composer)
    E1_2.c(updater, measurePolicy, nodeCompanion.c())
    E1_2.c(updater, localMap, nodeCompanion.e())
    E1_2.c(updater, materializedModifier, nodeCompanion.d())
    val setCompositeKeyHash = nodeCompanion.b()
    // Store the key hash only for a new node or when it changed.
    if (updater.l() || updater.f() != compositeKeyHash) {
        updater.I(compositeKeyHash)
        updater.z(compositeKeyHash, setCompositeKeyHash)
    }
    composer.O()
    if (q_2.J()) {
        q_2.R()
    }
}
