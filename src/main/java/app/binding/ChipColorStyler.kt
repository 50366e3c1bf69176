/*
 * Colors a Material Chip by event status. The status picks one of four background, stroke and text
 * color triples from the arguments, and the chip receives them with fallbacks. A missing stroke
 * color is taken from the background color, and a missing text color from the stroke color or the
 * theme.
 */
package app.binding

import android.content.Context
import android.content.res.ColorStateList
import app.extensions.resolveAttrColor
import app.ui2.ColorRes
import com.google.android.material.chip.Chip
import com.m3.mya.domain.model.EventStatus

/**
 * Chip の背景色・ステータス色・テキスト色を設定するスタイラー
 *
 * 各ステータスごとの背景色・ステータス色・テキスト色を引数で受け取り、
 * Chip に色を反映させる。
 * chipBackgroundColor[Status] の色を背景色とする。
 * chipStrokeColor[Status] の色をステータス色（枠線色）とする。
 * chipTextColor[Status] の色をテキスト色とする。
 *
 * テキスト色の指定がない場合、ステータス色を設定する。
 * textColor 属性の値もない場合は、デフォルトの文字色を設定する。
 */
object ChipColorStyler {
    @JvmStatic
    fun setStatusColors(
        chip: Chip,
        status: EventStatus?,
        chipBackgroundColorScheduled: ColorStateList?,
        chipStrokeColorScheduled: ColorStateList?,
        chipTextColorScheduled: ColorStateList?,
        chipBackgroundColorOpened: ColorStateList?,
        chipStrokeColorOpened: ColorStateList?,
        chipTextColorOpened: ColorStateList?,
        chipBackgroundColorOngoing: ColorStateList?,
        chipStrokeColorOngoing: ColorStateList?,
        chipTextColorOngoing: ColorStateList?,
        chipBackgroundColorClosed: ColorStateList?,
        chipStrokeColorClosed: ColorStateList?,
        chipTextColorClosed: ColorStateList?
    ) {
        val context: Context = chip.context
        // Completed takes the arguments named Ongoing. Any other status, including null, yields
        // three nulls, so the background and stroke are set to null and the text falls through to
        // the theme color.
        val (backgroundColor, strokeColor, textColor) = when (status) {
            EventStatus.Scheduled -> Triple(
                chipBackgroundColorScheduled,
                chipStrokeColorScheduled,
                chipTextColorScheduled
            )

            EventStatus.Opened -> Triple(
                chipBackgroundColorOpened,
                chipStrokeColorOpened,
                chipTextColorOpened
            )

            EventStatus.Completed -> Triple(
                chipBackgroundColorOngoing,
                chipStrokeColorOngoing,
                chipTextColorOngoing
            )

            EventStatus.Closed -> Triple(
                chipBackgroundColorClosed,
                chipStrokeColorClosed,
                chipTextColorClosed
            )

            else -> Triple(null, null, null)
        }
        chip.chipBackgroundColor = backgroundColor
        // With no stroke color for the status, the border uses the background color, so it matches
        // the fill.
        chip.chipStrokeColor = strokeColor ?: backgroundColor
        // This fallback uses the raw strokeColor, not the value derived above. With text and
        // stroke both null, the text takes the theme's android:textColor (ColorRes.defaultText
        // when the attribute is absent) rather than the background color.
        val tintList = textColor ?: strokeColor ?: ColorStateList.valueOf(
            context.resolveAttrColor(android.R.attr.textColor, ColorRes.defaultText)
        )
        chip.setTextColor(tintList)
    }
}
