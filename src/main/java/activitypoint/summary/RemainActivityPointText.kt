/*
 * Measures a one-line point summary text and draws it with the activity point icon set into it.
 * rememberRemainActivityPointTextState picks a sentence by the sign of the total, reserves a
 * placeholder box where the "[a]" marker sits, and wraps the layout and its height in a state.
 * RemainActivityPointText draws that layout on a Canvas and paints the icon into each placeholder
 * rectangle.
 */
package activitypoint.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.ui.home.DrawableRes
import com.m3.mya.ui.home.StringRes
import app.model2.PointSummary

@Composable
fun rememberRemainActivityPointTextState(
    summary: PointSummary<ActivityPoint>,
): RemainActivityPointTextState {
    // Density is read in composition so the remember block below can turn the layout's pixel
    // height into dp.
    val density = LocalDensity.current
    val textLayoutResult: TextLayoutResult
    rememberTextMeasurer().run {
        val text = when {
            // A zero total is checked before the sign of total, so the empty text shows whichever way the
            // points went.
            summary.total.value == 0 -> stringResource(id = StringRes.emptyActivityPointText)
            // A positive total fills valueString into the obtain string, and a negative one fills
            // it into the used string.
            summary.total.value > 0 -> stringResource(
                id = StringRes.obtainActivityPointText,
                summary.total.valueString
            )
            else -> stringResource(
                id = StringRes.usedActivityPointText,
                summary.total.valueString
            )
        }
        // "[a]" in the text marks where the point icon is drawn.
        val targetAnnotation = "[a]"
        // Start and exclusive end of the first marker, or null when there is none; a marker at
        // index 8 gives 8 to 11.
        val startDrawableIndex = text.indexOf(targetAnnotation)
            .takeIf { it != -1 }
            ?.let { it to it + targetAnnotation.length }
        val annotatedString: AnnotatedString = buildAnnotatedString {
            append(text)
        }
        // The placeholder replaces the marker characters in the layout, so "[a]" is not drawn, and
        // text without a marker gets no icon.
        textLayoutResult = measure(
            annotatedString,
            TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            placeholders = if (startDrawableIndex == null) {
                listOf()
            } else listOf(
                AnnotatedString.Range(
                    Placeholder(
                        width = 1.5.em,
                        height = 1.em,
                        PlaceholderVerticalAlign.Center,
                    ),
                    startDrawableIndex.first,
                    startDrawableIndex.second,
                )
            ),
        )
    }
    // The state is rebuilt only when summary or the layout changes; width holds the text height in
    // dp, which is used below as the Canvas height.
    return remember(summary, textLayoutResult) {
        RemainActivityPointTextState(
            textLayoutResult,
            with(density) { textLayoutResult.size.height.toDp() },
        )
    }
}

@Composable
fun RemainActivityPointText(
    state: RemainActivityPointTextState,
    modifier: Modifier = Modifier,
) {
    // Loaded here because painterResource is composable and cannot run inside onDraw.
    val painter = painterResource(id = DrawableRes.activityPoint)
    state.run {
        Canvas(
            modifier = modifier
                .fillMaxWidth()
                .height(state.width),
            onDraw = {
                drawText(textLayoutResult)
                for (rect in textLayoutResult.placeholderRects.filterNotNull()) {
                    // Null entries, for placeholders the layout did not place, are skipped; the
                    // icon's top is aligned with the box's top, not centered.
                    val top = rect.top
                    // Centers the icon horizontally: a 21px box at left 40 with a 16px icon gives
                    // 40 + (21 - 16) / 2 = 42.5.
                    val left = rect.left + (rect.width - defaultPadding.toPx()) / 2F
                    translate(left = left, top = top) {
                        with(painter) {
                            draw(size = Size(defaultPadding.toPx(), defaultPadding.toPx()))
                        }
                    }
                }
            }
        )
    }
}

/**
 * Side of the square icon, also subtracted when centering it in the placeholder.
 */
private val defaultPadding = 16.dp
