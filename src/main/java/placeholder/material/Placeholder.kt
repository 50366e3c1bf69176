/*
 * Material-theme defaults for the core placeholder modifier: colours taken from MaterialTheme, and
 * a Modifier.placeholder overload that fills in an unset colour and shape before handing off to
 * placeholder.placeholder. The colour functions are @Composable because they read the theme. The
 * modifier wraps its work in composed, so it can read the theme during composition even though it
 * is called as a plain function.
 */
package placeholder.material

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.isSpecified
import placeholder.PlaceholderDefaults
import placeholder.material.PlaceholderHighlight
import placeholder.placeholder

/**
 * Draws the content colour at contentAlpha over the background to make a light tint of it. With
 * the defaults, this is primary's content colour at 10% over primary.
 */
@Composable
public fun PlaceholderDefaults.color(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    contentAlpha: Float = 0.1f,
): Color = contentColor.copy(alpha = contentAlpha).compositeOver(backgroundColor)

/**
 * The fade highlight is a colour at partial alpha, by default primary at 30%.
 */
@Composable
public fun PlaceholderDefaults.fadeHighlightColor(
    color: Color = MaterialTheme.colors.primary,
    alpha: Float = 0.3f,
): Color = color.copy(alpha = alpha)

/** The shimmer's colour: the theme's surface colour, mostly opaque. */
@Composable
public fun PlaceholderDefaults.shimmerHighlightColor(
    color: Color = MaterialTheme.colors.surface,
    alpha: Float = 0.75f,
): Color = color.copy(alpha = alpha)

/**
 * A simple extension function to apply a placeholder [Modifier] to the current [Modifier] chain.
 * This delegates to the default [PlaceholderDefaults.color] and [MaterialTheme.shapes.small]
 * values.
 */
public fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        spring()
    },
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        spring()
    },
): Modifier = composed {
    // A null shape falls back to the theme's small shape, and the other arguments pass through
    // unchanged.
    Modifier.placeholder(
        visible = visible,
        // An unspecified color falls back to the theme-based default
        color = if (color.isSpecified) color else PlaceholderDefaults.color(),
        shape = shape ?: MaterialTheme.shapes.small,
        highlight = highlight,
        placeholderFadeTransitionSpec = placeholderFadeTransitionSpec,
        contentFadeTransitionSpec = contentFadeTransitionSpec,
    )
}
