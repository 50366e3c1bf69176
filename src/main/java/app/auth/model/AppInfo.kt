package app.auth.model

/**
 * アプリケーションのパッケージ名とシグネチャを保持するクラス。
 *
 * [packageName] パッケージ名。
 *
 * [signature] シグネチャ。
 */
data class AppInfo(
    val packageName: String,
    val signature: String,
)
