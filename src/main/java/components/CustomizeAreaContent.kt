/*
 * Renders one GaldaBex as a clickable card: an image on top, then the item's text and its service
 * line. UriImage loads the image from onePointImageUrl. The caller's onClick handles the tap, and
 * the card itself holds no state.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m3.mya.domain.model.GaldaBex
import theme.TextSecondary

/**
 * Card's onClick overload is marked experimental in Compose Material, so calling it needs this
 * opt-in.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
/** A customize-area card (image, text, service line); [bordered] draws the area's border. */
@Composable
fun CustomizeAreaContent(galdaBex: GaldaBex, onClick: () -> Unit, modifier: Modifier = Modifier, bordered: Boolean = false) {
    // When bordered is false the border is null and the card draws no outline; when true it draws
    // a 1dp stroke in the customize_area_border colour resource.
    Card(
        onClick = onClick,
        modifier = modifier,
        border = if (bordered) BorderStroke(1.dp, colorResource(app.R.color.customize_area_border)) else null,
    ) {
        Column(Modifier.padding(12.dp)) {
            // The 2f aspect ratio makes the image half as tall as it is wide, so a 300dp-wide card
            // gets a 150dp-tall image, cropped by UriImage to fill it.
            UriImage(Modifier.fillMaxWidth().aspectRatio(2f), galdaBex.onePointImageUrl)
            // The 8dp top padding separates the bold title from the image above.
            Text(galdaBex.text, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
            Text(galdaBex.serviceInfo, color = TextSecondary, fontSize = 12.sp)
        }
    }
}
