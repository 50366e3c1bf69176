/*
 * Data Binding adapter that colors a TextView by membership tier and sets its label and, on
 * request, a leading tier icon. Each tier maps to one color, drawable and string triple.
 */
package com.m3.mya.ui.home

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.model2.MembershipTier

object StatusBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["mya:tier", "mya:showIcon", "mya:statusTextRes"], requireAll = false)
    fun bindTier(
        textView: TextView,
        tier: MembershipTier?,
        showIcon: Boolean, // true のときアイコンを表示する
        @StringRes statusTextRes: Int?,
    ) {
        // With no tier the view holds the platinum label but turns INVISIBLE, so it still reserves
        // that text's space.
        if (tier == null) {
            textView.setText(R.string.tier_name_platinum)
            textView.isInvisible = true
            return
        }

        val targetInfo = when (tier) {
            MembershipTier.PLATINUM -> {
                Triple(R.color.tier_name_platinum, R.drawable.ic_place_icon_platinum_12, R.string.tier_name_platinum)
            }
            MembershipTier.GOLD -> {
                Triple(R.color.tier_name_gold, R.drawable.ic_place_icon_gold_12, R.string.tier_name_gold)
            }
            MembershipTier.BRONZE -> {
                Triple(R.color.tier_name_bronze, R.drawable.ic_place_icon_bronze_12, R.string.tier_name_bronze)
            }
        }
        val (colorRes, iconRes, textRes) = targetInfo
        val context = textView.context

        textView.isVisible = true
        textView.setTextColor(context.getColor(colorRes))
        // statusTextRes is a format string that receives the tier name; with requireAll = false an
        // omitted attribute arrives as null and the plain name is shown.
        val text = statusTextRes?.let {
            context.getString(statusTextRes, context.getString(textRes))
        } ?: context.getString(textRes)

        textView.text = text

        // An omitted showIcon arrives as false, and then any existing compound drawables are left
        // unchanged.
        if (showIcon) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
    }
}
