package app.model2

/**
 * 短い間におそらく変化しない属性を集めたもの。
 * トークンの更新に伴って不整合が起きるようなexpireするような情報は含めないこと
 */
data class NonFrequentlyChangedUserInfo(
    val systemCode: String,
    val name: String,
    val honorific: String,
)
