package app.graphics.layer

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

/**
 * 影を表示します。
 */
fun X.h_2.shadow(
    elevation: Float,
    shape: e0.e2_2 = e0.Z1_2.a(),
    clip: Boolean = O0.i_2.t(elevation, O0.i_2.u(0)) > 0,
    ambientColor: Long = e0.F1_2.a(),
    spotColor: Long = e0.F1_2.a()
) = if (O0.i_2.t(elevation, O0.i_2.u(0)) > 0 || clip) {
    this.b(ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor))
} else {
    // The modifier is returned unchanged when the elevation comparison isn't positive and clip is
    // false.
    this
}
