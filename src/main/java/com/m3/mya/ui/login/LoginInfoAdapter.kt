/*
 * Feeds parallel arrays of image, title and message resource IDs into a list of info cards. The
 * item count comes from images, so titles and messages must be at least as long. The first card
 * replaces its message with a link string whose bracketed part calls onClickM3comLink.
 */
package com.m3.mya.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class LoginInfoAdapter(
    private val context: Context,
    private val images: IntArray,
    private val titles: IntArray,
    private val messages: IntArray,
    private val onClickM3comLink: () -> Unit,
) : RecyclerView.Adapter<LoginInfoAdapter.ItemViewHolder>() {

    class ItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(LoginViewIds.IMAGE)
        val titleView: TextView = view.findViewById(LoginViewIds.TITLE)
        val messageView: TextView = view.findViewById(LoginViewIds.MESSAGE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LoginLayoutIds.INFO_ITEM, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.imageView.setImageResource(images[position])
        holder.titleView.text = context.getString(titles[position])
        // messages[0] is never read, because position 0 always shows the link text instead.
        if (position == 0) {
            val text = context.getString(LoginStringIds.LINK_MESSAGE)
            holder.messageView.setClickableLink(text) {
                onClickM3comLink()
            }
        } else {
            holder.messageView.text = context.getString(messages[position])
        }
    }

    override fun getItemCount(): Int {
        // With four images, indices 0 to 3 are read from titles and messages too.
        return images.size
    }
}
