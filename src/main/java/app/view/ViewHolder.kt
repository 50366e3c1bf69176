/*
 * Holds one View as a ViewContainer.
 */
package app.view

import android.view.View

internal class ViewHolder(private val view: View) : ViewContainer
