/*
 * Contract for opening a URI, hiding how the link is shown.
 */
package com.m3.mya.ui.todo

import android.net.Uri

interface LinkOpener {
    fun open(url: Uri)
}
