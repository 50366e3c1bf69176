package com.m3.mya.ui.home

/** The home screen's view model under the name the home items and HomeFragment use. */
typealias ActivityPointViewModel = HomeViewModel

/** The loading row shown in a home section until its contents arrive. */
typealias PointClubPlaceholderItem = HomeSectionItem
