/*
 * Builds a typed list-item key whose id prefixes the given text with "Header:".
 */
package com.m3.mya.ui.quest

class HeaderItemId(text: String) {
    val type = "Header"

    val id = "Header:$text"
}
