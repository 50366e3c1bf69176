package placeholder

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import placeholder.material.PlaceholderHighlight

/**
 * The placeholder API that placeholder.material builds on (accompanist-placeholder is not served by
 * the registry): the base Modifier.placeholder, its defaults and the fade and shimmer highlights.
 */
object PlaceholderDefaults {
    /** One fade of the highlight in, then out again. */
    val fadeAnimationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation = tween(durationMillis = 600, delayMillis = 200), repeatMode = RepeatMode.Reverse)

    /** One sweep of the shimmer from the top-left corner outwards, then a restart. */
    val shimmerAnimationSpec: InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation = tween(durationMillis = 1700, delayMillis = 200), repeatMode = RepeatMode.Restart)
}

/**
 * While [visible], draws [shape] filled with [color] (and [highlight] over it) in place of the
 * content; the two fade into each other when [visible] changes.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() },
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() },
): Modifier = composed {
    val transition = updateTransition(visible, label = "placeholder")
    val placeholderAlpha by transition.animateFloat(placeholderFadeTransitionSpec, label = "placeholderAlpha") { if (it) 1f else 0f }
    val contentAlpha by transition.animateFloat(contentFadeTransitionSpec, label = "contentAlpha") { if (it) 0f else 1f }
    val spec = highlight?.animationSpec
    val progress = if (spec != null) {
        rememberInfiniteTransition(label = "highlight").animateFloat(0f, 1f, spec, label = "progress")
    } else {
        null
    }
    val paint = remember { Paint() }
    drawWithContent {
        if (contentAlpha >= 0.99f) {
            drawContent()
        } else if (contentAlpha >= 0.01f) {
            paint.alpha = contentAlpha
            drawIntoCanvas { canvas ->
                canvas.saveLayer(size.toRect(), paint)
                drawContent()
                canvas.restore()
            }
        }
        if (placeholderAlpha >= 0.01f) {
            val outline = shape.createOutline(size, layoutDirection, this)
            drawOutline(outline, color, alpha = placeholderAlpha)
            if (highlight != null) {
                val p = progress?.value ?: 0f
                drawOutline(outline, highlight.brush(p, size), alpha = highlight.alpha(p) * placeholderAlpha)
            }
        }
    }
}
