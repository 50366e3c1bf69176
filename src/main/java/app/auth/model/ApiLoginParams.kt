package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ログイン時にセットするパラメータ
 */
@Serializable
@SerialName("com.m3.android.common.auth.model.ApiLoginParams")
data class ApiLoginParams(
    val loginId: String,
    val encryptedPassword: String,
    val serviceId: Int,
)
