// Stand-in for Accompanist Placeholder (not served by Maven Central): a modifier that covers content
// with a shape of one colour while it loads, with an optional animated highlight (fade or shimmer);
// the app's placeholder.material copy builds on it.
package com.google.accompanist.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import kotlin.math.max

object PlaceholderDefaults {
    /** Fades the highlight in and out. */
    val fadeAnimationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation = tween(durationMillis = 600, delayMillis = 200), repeatMode = RepeatMode.Reverse)

    /** Sweeps the shimmer across, then starts over. */
    val shimmerAnimationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation = tween(durationMillis = 1700, delayMillis = 200), repeatMode = RepeatMode.Restart)
}

/** What is drawn over the placeholder colour as the highlight's [animationSpec] runs from 0 to 1. */
interface PlaceholderHighlight {
    val animationSpec: InfiniteRepeatableSpec<Float>?

    fun brush(progress: Float, size: Size): Brush

    fun alpha(progress: Float): Float

    companion object
}

/** A highlight of [highlightColor] that fades in and out. */
fun PlaceholderHighlight.Companion.fade(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec,
): PlaceholderHighlight = object : PlaceholderHighlight {
    override val animationSpec = animationSpec

    override fun brush(progress: Float, size: Size): Brush = SolidColor(highlightColor)

    override fun alpha(progress: Float): Float = progress
}

/** A glow of [highlightColor] that grows from the top-left corner, brightest at [progressForMaxAlpha]. */
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color,
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = object : PlaceholderHighlight {
    override val animationSpec = animationSpec

    override fun brush(progress: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
        center = Offset.Zero,
        radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
    )

    override fun alpha(progress: Float): Float = when {
        progress <= progressForMaxAlpha -> progress / progressForMaxAlpha
        else -> (1f - progress) / (1f - progressForMaxAlpha)
    }
}

/**
 * While [visible], draws [shape] in [color] (and [highlight] over it) instead of the content; the
 * two cross-fade with the given specs when [visible] changes.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() },
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() },
): Modifier = composed {
    val transition = updateTransition(visible, label = "placeholder_crossfade")
    val placeholderAlpha = transition.animateFloat(transitionSpec = placeholderFadeTransitionSpec, label = "placeholder_fade") {
        if (it) 1f else 0f
    }
    val contentAlpha = transition.animateFloat(transitionSpec = contentFadeTransitionSpec, label = "content_fade") {
        if (it) 0f else 1f
    }
    val spec = highlight?.animationSpec
    val progress = if (spec != null) {
        rememberInfiniteTransition(label = "placeholder_highlight").animateFloat(0f, 1f, spec, label = "highlight_progress").value
    } else {
        0f
    }
    drawWithContent {
        val contentFraction = contentAlpha.value
        if (contentFraction >= 1f) {
            drawContent()
        } else if (contentFraction > 0f) {
            drawIntoCanvas { it.saveLayer(size.toRect(), Paint().apply { alpha = contentFraction }) }
            drawContent()
            drawIntoCanvas { it.restore() }
        }
        val placeholderFraction = placeholderAlpha.value
        if (placeholderFraction > 0f) {
            val outline = shape.createOutline(size, layoutDirection, this)
            drawOutline(outline, color, alpha = placeholderFraction)
            if (highlight != null) {
                drawOutline(outline, highlight.brush(progress, size), alpha = highlight.alpha(progress) * placeholderFraction)
            }
        }
    }
}
