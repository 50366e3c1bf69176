/*
 * Shows a description text with a link. A string resource is formatted with a fixed URL and parsed
 * as HTML in legacy mode. The supplied LinkMovementMethod lets the links in the text respond to
 * taps.
 */
package com.m3.mya.ui.home.status_up

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import app.home.binding.ItemMemberStatusDescriptionBinding
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.StringRes

class StatusUpLinkItem(private val linkMovementMethod: LinkMovementMethod) :
    com.xwray.groupie.databinding.BindableItem<ItemMemberStatusDescriptionBinding>(0L) {
    override fun getLayout() = LayoutRes.ITEM_MEMBER_STATUS_DESCRIPTION

    override fun bind(viewBinding: ItemMemberStatusDescriptionBinding, position: Int) {
        viewBinding.linkText.movementMethod = linkMovementMethod
        val context = viewBinding.root.context
        val text = context.getString(StringRes.MEMBER_STATUS_LINK_TEXT, "https://point.example/member_status")
        viewBinding.linkText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
