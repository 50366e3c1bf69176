/*
 * Material versions of the fade and shimmer highlights. They read their colours from the theme
 * through PlaceholderDefaults and pass them, along with the animation specs, to the core fade and
 * shimmer builders.
 */
package placeholder.material

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import placeholder.PlaceholderDefaults
import placeholder.material.PlaceholderHighlight
import placeholder.fade
import placeholder.shimmer

/** What placeholder.placeholder draws over the placeholder shape, animated by [animationSpec]. */
public interface PlaceholderHighlight {
    public val animationSpec: InfiniteRepeatableSpec<Float>?

    public fun brush(progress: Float, size: Size): Brush

    public fun alpha(progress: Float): Float

    /**
     * The companion is empty and exists only so that fade and shimmer can be called as
     * PlaceholderHighlight.fade() and PlaceholderHighlight.shimmer().
     */
    public companion object
}

/**
 * The inner call passes highlightColor, which this overload does not accept, so it resolves to the
 * imported core fade and does not recurse.
 */
@Composable
public fun PlaceholderHighlight.Companion.fade(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec,
): PlaceholderHighlight = PlaceholderHighlight.fade(
    highlightColor = PlaceholderDefaults.fadeHighlightColor(),
    animationSpec = animationSpec,
)

/**
 * Shimmer highlight in the theme's surface colour; it is brightest at [progressForMaxAlpha].
 */
@Composable
public fun PlaceholderHighlight.Companion.shimmer(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec,
    progressForMaxAlpha: Float = 0.6f,
): PlaceholderHighlight = PlaceholderHighlight.shimmer(
    highlightColor = PlaceholderDefaults.shimmerHighlightColor(),
    animationSpec = animationSpec,
    progressForMaxAlpha = progressForMaxAlpha,
)
