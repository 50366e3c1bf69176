/*
 * Two PlaceholderHighlight implementations, created through companion extension functions.
 * Modifier.placeholder passes each one the animation progress from 0 to 1. It draws the
 * highlight's brush and multiplies the highlight's alpha by the placeholder's own fade alpha.
 */
package placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import placeholder.material.PlaceholderHighlight
import kotlin.math.max

/** A highlight of [highlightColor] whose alpha follows the animation progress. */
fun PlaceholderHighlight.Companion.fade(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec,
): PlaceholderHighlight = Fade(highlightColor, animationSpec)

/**
 * Draws a uniform colour whose alpha equals the progress. With the reversing default spec it fades
 * in and out.
 */
private class Fade(
    highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
) : PlaceholderHighlight {
    // The brush does not depend on progress or size, so it is created once and reused for every
    // frame.
    private val brush = SolidColor(highlightColor)
    override fun brush(progress: Float, size: Size): Brush = brush
    // Alpha equals progress, so progress 0.25 draws the colour at a quarter opacity.
    override fun alpha(progress: Float): Float = progress
}

/**
 * A ring of [highlightColor] that grows from the top-left corner; it is most opaque at
 * [progressForMaxAlpha] and fades out towards both ends of the animation.
 */
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)

/**
 * Draws a ring centred on the top-left corner whose radius grows with progress. The ring is
 * transparent at its centre and edge and full colour in the middle.
 */
private class Shimmer(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float,
) : PlaceholderHighlight {
    // The radius reaches twice the longer side. For a 100×50 box at progress 0.5 it is 100. The
    // lower bound keeps the radius positive at progress 0, where the product is zero.
    override fun brush(progress: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
        center = Offset.Zero,
        radius = (max(size.width, size.height) * progress * 2f).coerceAtLeast(0.01f),
    )
    // The alpha is a tent shape peaking at progressForMaxAlpha. With 0.6, progress 0.3 gives 0.5,
    // 0.6 gives 1, and 0.8 gives 0.2/0.4 = 0.5.
    override fun alpha(progress: Float): Float = when {
        progress <= progressForMaxAlpha -> progress / progressForMaxAlpha
        else -> (1f - progress) / (1f - progressForMaxAlpha)
    }
}
