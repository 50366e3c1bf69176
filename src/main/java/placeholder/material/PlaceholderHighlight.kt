package placeholder.material

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderDefaults
import placeholder.material.PlaceholderHighlight
import com.google.accompanist.placeholder.fade

/**
 * Fade highlight in the theme's primary color at 0.3 alpha. Only the animation spec can be changed
 * here.
 */
@Composable
public fun PlaceholderHighlight.Companion.fade(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec,
): PlaceholderHighlight = PlaceholderHighlight.fade(
    highlightColor = PlaceholderDefaults.fadeHighlightColor(),
    animationSpec = animationSpec,
)
