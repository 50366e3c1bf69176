package app.auth.model

import android.content.ComponentName

/**
 * 認証に関する情報。
 *
 * [nameWithHonorific] 敬称付きの名前。
 * [systemCode] システムコード。
 * [componentName] コンポーネント名。
 */
data class AuthInfo(
    val nameWithHonorific: String,
    val systemCode: String,
    val componentName: ComponentName
)
