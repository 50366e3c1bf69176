/*
 * Text composables for the app's screens. AutoSizeText finds a fitting font size by measuring: it
 * lays the text out, shrinks the size by one step after each overflowing layout, and keeps the
 * text hidden until the search stops. AppText, DescriptionText and NoteText are fixed-size
 * wrappers around Text.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.TextSecondary

/** Font sizes [AutoSizeText] may use: it starts at [max] and shrinks down to [min]. */
data class TextSizeRange(val max: TextUnit, val min: TextUnit = 8.sp, val step: TextUnit = 1.sp)

/** Text that shrinks its font within [sizeRange] until it fits in [maxLines]. */
@Composable
fun AutoSizeText(
    text: String,
    sizeRange: TextSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    /**
     * Keying on text and sizeRange means a new string or range restarts the search at the maximum
     * size.
     */
    var fontSize by remember(text, sizeRange) { mutableStateOf(sizeRange.max) }
    /**
     * While ready is false the text is laid out but not drawn, so the user never sees the
     * oversized first attempts.
     */
    var ready by remember(text, sizeRange) { mutableStateOf(false) }
    /**
     * Setting softWrap to false when maxLines is 1 keeps a single line from wrapping, so a line
     * that is too wide shows up as overflow and gets shrunk.
     */
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        softWrap = maxLines > 1,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize.value - sizeRange.step.value >= sizeRange.min.value) {
                // Each smaller size causes another layout and callback. With max 16sp, min 8sp and
                // step 1sp, the size goes 16, 15, and so on until the text fits.
                fontSize = (fontSize.value - sizeRange.step.value).sp
            } else {
                // This branch is reached when the text fits or another step would go below min. At
                // 8sp, for example, 8 − 1 = 7 is under 8, so the text is shown at 8sp and still
                // ellipsized if it overflows.
                ready = true
            }
        },
    )
}

/** The size of an [AppText]. */
data class AppTextStyle(val fontSize: TextUnit)

/**
 * Renders text at the style's fixed font size and ends it with an ellipsis once maxLines is
 * exceeded.
 */
@Composable
fun AppText(
    text: String,
    style: AppTextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(text, modifier, color = color, fontSize = style.fontSize, fontWeight = fontWeight, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** A line of explanation under a screen's header. */
@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = MaterialTheme.colors.onSurface, fontSize = 14.sp)
}

/** One line of the notes at the foot of a screen, with a bullet. */
@Composable
fun NoteText(text: String, modifier: Modifier = Modifier) {
    // The bullet and the text sit in a row, so the text wraps in its own column beside the bullet.
    Row(modifier.padding(vertical = 2.dp)) {
        Text("・", color = TextSecondary, fontSize = 12.sp)
        Text(text, color = TextSecondary, fontSize = 12.sp)
    }
}
