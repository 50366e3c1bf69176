/*
 * Small data binding adapters for TextView, ImageView, View and SwipeRefreshLayout. Each is a
 * static function that takes the view first. isRefreshing, setOnRefreshListener and setRefreshing
 * together form a two-way binding for the refreshing flag.
 */
package app.binding

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.setOnClickListenerWithDelay
import app.ui2.ColorRes
import com.squareup.picasso.Picasso

/**
 * 小さいものを集めただけのBinding 群
 * 必要に応じて分割
 **/
object ViewBindings {
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        view.text = text?.let {
            // Legacy mode separates block elements with blank lines, unlike the compact mode in
            // TextStyler. A null text clears the view.
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }

    /**
     * The getter half of the two-way binding, read after the listener from setOnRefreshListener
     * reports a change.
     */
    @JvmStatic
    fun isRefreshing(view: SwipeRefreshLayout): Boolean = view.isRefreshing

    @JvmStatic
    fun setFormattedNumber(view: TextView, number: Int) {
        // Digits are grouped with the default locale's separator, so 1234567 becomes "1,234,567"
        // in an English locale.
        view.text = String.format("%,d", number)
    }

    @JvmStatic
    fun loadImage(view: ImageView, uri: Uri?) {
        Picasso.get()
            .load(uri)
            .placeholder(ColorRes.placeholder)
            .into(view)
    }

    @JvmStatic
    fun setTextTint(textView: TextView, tintList: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(textView, tintList)
    }

    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        // The view must already have layout params, since none are created here. Reassigning them
        // makes the view lay out again at the new height.
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, onClick: View.OnClickListener) {
        view.setOnClickListenerWithDelay(onClick = onClick)
    }

    @JvmStatic
    fun setOnRefreshListener(view: SwipeRefreshLayout, listener: InverseBindingListener?) {
        // A pull gesture only notifies the binding through onChange, and the new flag comes back
        // in through setRefreshing.
        view.setOnRefreshListener { listener?.onChange() }
    }

    @JvmStatic
    fun setRefreshing(view: SwipeRefreshLayout, value: Boolean) {
        view.setRefreshing(value)
    }
}
