package com.m3.mya.ui.home.status_up

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import binding.StatusUpLinkBinding
import com.m3.mya.ui.home.LayoutRes
import com.m3.mya.ui.home.StringRes

class StatusUpLinkItem(private val linkMovementMethod: LinkMovementMethod) :
    n8.a_2<StatusUpLinkBinding>(0L) {
    override fun k() = LayoutRes.ITEM_MEMBER_STATUS_DESCRIPTION

    override fun w(viewBinding: StatusUpLinkBinding, position: Int) {
        // Without this movement method, links in the spanned text would not respond to taps.
        viewBinding.linkText.movementMethod = linkMovementMethod
        val context = viewBinding.root.context
        // The URL is passed as a format argument into the string resource.
        val text = context.getString(StringRes.MEMBER_STATUS_LINK_TEXT, "https://point.example/member_status")
        // The resulting HTML is parsed so the anchor becomes a clickable link span.
        viewBinding.linkText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
