package compose.layout

import O0.b_2
import app.layout2.H_2
import app.layout2.J_2
import app.layout2.L_2
import app.layout2.M_2
import app.layout2.N_2
import app.layout2.Z_2

internal object SpacerMeasurePolicy : J_2 {
    override fun h(scope: N_2, measurables: List<H_2>, constraints: Long): L_2 {
        // Each side takes its constrained value when the check passes, else 0, and measurables are
        // never measured.
        val width = if (b_2.j(constraints)) b_2.l(constraints) else 0
        val height = if (b_2.i(constraints)) b_2.k(constraints) else 0

        // Nothing to place.
        return M_2.b(scope, width, height, null, { _: Z_2.a_2 -> }, 4, null)
    }
}
