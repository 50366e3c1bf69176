/*
 * Pairs a server message id with its message text, serializable through kotlinx.serialization.
 */
package com.m3.mya.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerResult(
    // 例）アプリ終了の場合の「10306001」とか
    val messageId: String,
    // 例）アプリ終了の場合の「申し訳ございません。現在アプリが終了しています」とか
    val message: String
)
