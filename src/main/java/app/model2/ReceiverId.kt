package app.model2

/** 特定の顧客に対するプッシュ通知先のデバイスを一意に特定するためのID */
data class ReceiverId(val value: Long)
