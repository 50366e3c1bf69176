/*
 * Renders the coupon detail header: a looping animation fills the whole area, and a white card
 * sits centred over it. The card holds the coupon's network image, a dotted divider and an appeal
 * text box, and an optional corner icon overlaps the card's bottom-right edge. CouponDetailImage
 * arranges these parts with a ConstraintLayout. Background plays a raw animation resource, and
 * AppealTextBox switches its background, icon and text colour on isUsed.
 */
package com.m3.mya.ui.coupon.detail

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.m3.mya.ui.coupon.DottedDivider
import com.m3.mya.ui.coupon.R
import components.AppText
import components.AppTextStyle
import components.UriImage as NetworkImage
import theme.appealBackground
import theme.appealTextColor
import theme.usedAppealBackground

@Composable
fun CouponDetailImage(imageUrl: Uri, appealText: String, showIcon: Boolean, isUsed: Boolean, backgroundRes: Int) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

        // All three refs are created on every composition, but icon is only constrained and drawn
        // when showIcon is true.
        val (background, card, icon) = createRefs()

        // 背景アニメーション
        Background(
            backgroundRes,
            Modifier.constrainAs(background) {
                // Linking all four edges together with fillToConstraints stretches the animation
                // over the layout's full width and height. Because it is declared first, it draws
                // beneath the card and the icon.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )

        // The Box is linked to every parent edge, so it is centred. The padding comes before
        // constrainAs, so the card ref's bounds include the 24 dp strip of animation above and
        // below the card.
        Box(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // クーポン画像基盤
            Card(
                modifier = Modifier.sizeIn(maxWidth = 192.dp),
                shape = RoundedCornerShape(6.dp),
                backgroundColor = Color.White,
                elevation = 4.dp
            ) {
                // クーポン画像表示用
                Column {
                    // The image fills the card width minus 12 dp on each side, and aspectRatio(1f)
                    // keeps it square. With the card capped at 192 dp wide, the image is at most
                    // 168 dp per side.
                    NetworkImage(
                        Modifier
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        imageUrl
                    )

                    // 境界線
                    DottedDivider(
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                    // アピールテキストボックス
                    AppealTextBox(
                        appealText,
                        isUsed,
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                    )
                }
            }
        }
        // クーポン右下のアイコン
        if (showIcon) {
            // The icon is declared after the card, so it draws on top of it.
            Image(
                painterResource(R.drawable.coupon_corner_icon),
                null,
                Modifier
                    .size(72.dp)
                    .constrainAs(icon) {
                        // The card ref's bottom is 24 dp below the visible card because of the Box
                        // padding. A 20 dp margin therefore places the icon's bottom 4 dp below
                        // the card's edge.
                        bottom.linkTo(card.bottom, margin = 20.dp)
                        // A negative end margin pushes the icon 36 dp past the card's right edge,
                        // so half of the 72 dp icon hangs outside the card.
                        end.linkTo(card.end, margin = (-36).dp)
                    }
            )
        }
    }
}

/**
 * 繰り返し再生される背景アニメーション
 *
 * @param rawRes アニメーションのrawリソースID
 * @param modifier フォーマットのためのModifier
 */
@Composable
fun Background(rawRes: Int, modifier: Modifier = Modifier) {
    // The composition loads asynchronously and is null until then, so nothing is drawn until the
    // animation is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // Crop scales the animation to cover its bounds and trims the overflow when the aspect ratios
    // differ.
    LottieAnimation(
        composition,
        modifier,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Crop
    )
}

/**
 * アピール文を表示する枠
 *
 * @param text アピール文
 * @param isUsed 使用済みかどうか
 * @param modifier フォーマットのためのModiifier
 */
@Composable
private fun AppealTextBox(text: String, isUsed: Boolean, modifier: Modifier = Modifier) {
    // clip comes before background so that the fill gets rounded corners. padding comes after
    // background so that the 8 dp inset stays inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = if (isUsed) MaterialTheme.colors.usedAppealBackground else MaterialTheme.colors.appealBackground
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon, the background above and the text colour below all switch on the same isUsed
        // flag.
        Image(
            painterResource(if (isUsed) R.drawable.ic_appeal_used else R.drawable.ic_appeal),
            null,
            Modifier.size(14.dp)
        )
        Spacer(Modifier.width(4.dp))
        // maxLines = 1 keeps the appeal text to a single line at 18 sp.
        AppText(
            text,
            AppTextStyle(18.sp),
            color = if (isUsed) {
                MaterialTheme.colors.onSurface
            } else {
                MaterialTheme.colors.appealTextColor
            },
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
