package com.m3.mya.ui.home

import android.net.Uri

/** A banner on the home list: its title, its image and the page a tap opens. */
data class HomeBanner(
    val title: String,
    val imageUrl: Uri,
    val linkUrl: Uri,
)
