package com.m3.mya.ui.coupon

/**
 * A singleton whose key and name are the same fixed string, "SoundSetting".
 */
data object SoundSettingItem {
    val key: String = "SoundSetting"
    val name: String = "SoundSetting"
}
