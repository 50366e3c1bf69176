/*
 * Builds and draws the small balloon that shows a roulette result.
 * rememberRouletteTextBalloonState measures the positive or negative result string in 8sp white
 * semibold, then keeps the layout, the balloon's total height and the sign. RouletteTextBalloon
 * hands these to TextBalloon with fixed padding, arrow and border sizes and a fill color chosen by
 * the sign.
 */
package activitypoint.summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m3.mya.ui.home.StringRes
import theme.negativeContainer
import theme.positiveContainer

@Composable
fun rememberRouletteTextBalloonState(positive: Boolean): RouletteTextBalloonState {
    val density = LocalDensity.current
    val textLayoutResult: TextLayoutResult
    rememberTextMeasurer().run {
        val text = if (positive) {
            stringResource(id = StringRes.roulettePositiveResult)
        } else {
            stringResource(id = StringRes.rouletteNegativeResult)
        }
        textLayoutResult = measure(
            text,
            TextStyle(
                fontSize = 8.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
    // The stored height matches what TextBalloon sizes its Canvas to: text height plus top and
    // bottom padding plus arrow height. For example, 10dp of text gives 10 + 4 * 2 + 2 = 20dp,
    // kept in the field named width.
    return remember(positive, textLayoutResult) {
        RouletteTextBalloonState(
            textLayoutResult,
            with(density) { textLayoutResult.size.height.toDp() } + balloonPadding * 2 + arrowOffset,
            positive,
        )
    }
}

@Composable
fun RouletteTextBalloon(
    state: RouletteTextBalloonState,
    modifier: Modifier = Modifier,
) {
    state.run {
        // Horizontal padding reuses arrowWidth, while the arrow is arrowHeight wide and
        // arrowOffset tall, so its base is 6dp and it adds 2dp under the body.
        TextBalloon(
            textLayoutResult = textLayoutResult,
            padding = PaddingValues(
                horizontal = arrowWidth,
                vertical = balloonPadding,
            ),
            cornerRadius = 6.dp,
            fillColor = if (positive) {
                MaterialTheme.colorScheme.positiveContainer
            } else {
                MaterialTheme.colorScheme.negativeContainer
            },
            elevation = 2.dp,
            shadowColor = Color.White,
            arrowSize = DpSize(
                width = arrowHeight,
                height = arrowOffset,
            ),
            modifier = modifier,
        )
    }
}

/**
 * Counted twice in the state height, once above and once below the text.
 */
private val balloonPadding = 4.dp
private val arrowWidth = 6.dp
private val arrowHeight = 6.dp
private val arrowOffset = 2.dp
