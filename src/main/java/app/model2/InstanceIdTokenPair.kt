package app.model2

/**
 * 端末IDとトークンをセットで定義する
 * @param id 端末ID
 * @param token トークン
 */
data class InstanceIdTokenPair(val id: String, val token: String)
