/*
 * Builds a coupon card in Jetpack Compose from a CouponInfo, picking colors, texts, elevation and
 * button state by whether the coupon is a LosingCoupon, PlayableCoupon or WinningCoupon, the three
 * subtypes every when here covers without an else. CouponItem stacks its sections top to bottom
 * and hands the dashed separator to DottedDivider and the used toggle to UsedCheckBox. Its only
 * state is the measured line count of the name, which flows back from text layout into how many
 * filler lines follow. Taps on the card and on its button both call onClick, while the used toggle
 * only calls onUsedToggle.
 */
package com.m3.mya.ui.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import components.AutoSizeText
import components.TextSizeRange
import components.UriImage
import app.ui.formatMedium
import app.model2.CouponInfo
import app.model2.LosingCoupon
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import palette.checkBoxRowBackground
import palette.checkBoxUnchecked
import theme.accentBackground
import theme.dividerColor
import theme.inactiveBackground
import theme.inactiveContent
import theme.playableBackground

/**
 * Renders a single coupon card: an expiration label or a state tag,
 * the coupon image, its texts, a caption pill, a divider, the action
 * button and, for winning coupons, an optional "used" checkbox.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponItem(
  coupon: CouponInfo,
  showLabel: Boolean,
  showUsedCheckBox: Boolean,
  onClick: () -> Unit,
  onUsedToggle: () -> Unit = {},
) {
  // Number of lines the name occupies; used to pad the name block to four lines.
  var nameLineCount by remember { mutableIntStateOf(4) }
  // The whole card is clickable through the Surface. Losing coupons get zero elevation, so they
  // sit flat while other coupons cast a 4dp shadow.
  Surface(
    onClick = onClick,
    shape = RoundedCornerShape(6.dp),
    color = Color.White,
    elevation = if (coupon !is LosingCoupon) 4.dp else 0.dp,
  ) {
    Column(modifier = Modifier.fillMaxWidth()) {
      // Only a winning coupon with showLabel set gets the expiration line. Every other case,
      // including a winning coupon with showLabel false, falls through to the coloured tag strip.
      // The smart cast to WinningCoupon is what makes expirationDateTime reachable here.
      if (showLabel && coupon is WinningCoupon) {
        Spacer(Modifier.height(12.dp))
        Text(
          text = stringResource(
            StringIds.expirationLabel,
            coupon.expirationDateTime.formatMedium(LocalContext.current),
          ),
          modifier = Modifier.fillMaxWidth(),
          fontSize = 10.sp,
          fontWeight = FontWeight.Black,
          textAlign = TextAlign.Center,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      } else {
        // The strip's background comes from the subtype. Because the when is used as a value, it
        // must list every subtype, so a new one will not compile until it gets a colour.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .background(
              when (coupon) {
                is LosingCoupon -> MaterialTheme.colors.inactiveBackground
                is PlayableCoupon -> MaterialTheme.colors.playableBackground
                is WinningCoupon -> MaterialTheme.colors.accentBackground
              },
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
          contentAlignment = Alignment.Center,
        ) {
          // Only the playable tag takes an argument: remainingChanceCount is formatted into its
          // string resource.
          Text(
            text = when (coupon) {
              is LosingCoupon -> stringResource(StringIds.losingTag)
              is PlayableCoupon -> stringResource(StringIds.playableTag, coupon.remainingChanceCount)
              is WinningCoupon -> stringResource(StringIds.winningTag)
            },
            color = when (coupon) {
              is LosingCoupon -> MaterialTheme.colors.inactiveContent
              is PlayableCoupon -> MaterialTheme.colors.secondary
              is WinningCoupon -> MaterialTheme.colors.surface
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
          )
        }
      }
      Spacer(Modifier.height(12.dp))
      // The padding is applied before aspectRatio, so the image is a square whose side is the card
      // width minus 32dp.
      UriImage(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).aspectRatio(1.0f),
        coupon.imageUrl,
      )
      Spacer(Modifier.height(8.dp))
      Text(
        text = coupon.brandName,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
      Spacer(Modifier.height(4.dp))
      Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // After layout, onTextLayout writes the real line count, from 1 to 4 because of maxLines.
        // Changing that state triggers a recomposition. On the first pass the count is still 4, so
        // no filler is drawn yet.
        Text(
          text = coupon.name,
          color = Color.Black,
          fontSize = 12.sp,
          fontWeight = FontWeight.Light,
          overflow = TextOverflow.Ellipsis,
          maxLines = 4,
          onTextLayout = { nameLineCount = it.lineCount },
        )
        // Blank lines keep every card's name block four lines tall.
        for (i in nameLineCount until 4) {
          // Each filler is a single space with the name's font size and weight, so it takes one
          // name line of height. For a name that wraps to 2 lines, the loop runs for i = 2 and 3
          // and adds two fillers. At 4 lines the range is empty.
          Text(
            text = " ",
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
          )
        }
      }
      Spacer(Modifier.height(12.dp))
      // isLosing drives three choices in the pill: its background, its icon and its text colour.
      val isLosing = coupon is LosingCoupon
      // RoundedCornerShape(50) rounds the corners by 50 percent, which gives a pill. The clip
      // comes before the background so the colour is cut to that shape. The trailing 4dp padding
      // sits inside the coloured area.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp)
          .clip(RoundedCornerShape(50))
          .background(
            if (!isLosing) MaterialTheme.colors.accentBackground else MaterialTheme.colors.inactiveBackground,
          )
          .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
          painterResource(if (!isLosing) DrawableIds.couponIcon else DrawableIds.losingCouponIcon),
          null,
        )
        Spacer(Modifier.width(4.dp))
        AutoSizeText(
          text = coupon.appealText,
          sizeRange = TextSizeRange(14.sp),
          color = if (!isLosing) MaterialTheme.colors.surface else MaterialTheme.colors.inactiveContent,
          fontWeight = FontWeight.Normal,
          maxLines = 1,
        )
      }
      Spacer(Modifier.height(12.dp))
      DottedDivider()
      Spacer(Modifier.height(12.dp))
      // With enforcement turned off, the Material Button is not enlarged to the minimum
      // touch-target size, so it keeps its own height.
      CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The button is disabled for losing coupons, but the Surface above still calls onClick
        // when a losing card is tapped.
        Button(
          onClick = onClick,
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          enabled = coupon !is LosingCoupon,
        ) {
          // Losing and playable coupons share one button label; only winning coupons get a
          // different text.
          Text(
            text = when (coupon) {
              is LosingCoupon -> stringResource(StringIds.buttonLabel)
              is PlayableCoupon -> stringResource(StringIds.buttonLabel)
              is WinningCoupon -> stringResource(StringIds.winningButtonLabel)
            },
            fontWeight = FontWeight.Normal,
          )
        }
      }
      Spacer(Modifier.height(16.dp))
      // The checked state is read straight from coupon.isUsed, and nothing is stored locally. The
      // box only changes after the caller handles onUsedToggle and passes in an updated coupon.
      if (showUsedCheckBox && coupon is WinningCoupon) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.checkBoxRowBackground)
            .padding(vertical = 8.dp),
          contentAlignment = Alignment.Center,
        ) {
          UsedCheckBox(coupon.isUsed, onUsedToggle)
        }
      }
    }
  }
}

/**
 * Horizontal dashed line that fills the available width.
 */
@Composable
fun DottedDivider(modifier: Modifier = Modifier) {
  // The intervals are 10 pixels drawn, then 10 pixels skipped, starting at phase 0.
  val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
  // The colour is read here because the Canvas draw lambda is not composable and cannot read
  // MaterialTheme.
  val color = MaterialTheme.colors.dividerColor
  Canvas(
    modifier = modifier.fillMaxWidth().height(2.dp),
  ) {
    // The line runs along the top edge, y = 0, of the 2dp-tall canvas, from the left edge to the
    // full measured width.
    drawLine(
      color = color,
      start = Offset(0.0f, 0.0f),
      end = Offset(size.width, 0.0f),
      pathEffect = pathEffect,
    )
  }
}

/**
 * Clickable checkbox with a label; both the row and the checkbox call [onToggle].
 */
@Composable
private fun UsedCheckBox(
  checked: Boolean,
  onToggle: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // clickable comes before padding, so the tappable area includes the padding around the checkbox
  // and label.
  Row(
    modifier = modifier.clickable(onClick = onToggle).padding(
      horizontal = 8.dp,
      vertical = 4.dp,
    ),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // onCheckedChange ignores the value it is given and just calls onToggle. Both the row and the
    // box therefore report a toggle, and the caller decides the new state.
    Checkbox(
      checked = checked,
      onCheckedChange = { onToggle() },
      modifier = Modifier.size(14.dp),
      colors = CheckboxDefaults.colors(
        checkedColor = MaterialTheme.colors.secondary,
        uncheckedColor = MaterialTheme.colors.checkBoxUnchecked,
        checkmarkColor = Color.White,
      ),
    )
    // Once checked, the label switches to the inactive content colour, so a used coupon's option
    // reads as greyed out.
    Text(
      text = stringResource(StringIds.checkLabel),
      color =
        if (checked) {
          MaterialTheme.colors.inactiveContent
        } else {
          MaterialTheme.colors.secondary
        },
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
      lineHeight = 1.em,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}
