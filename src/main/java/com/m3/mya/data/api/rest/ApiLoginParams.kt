/*
 * Serializable login request body whose SerialName annotations pin the JSON keys independently of
 * the property names.
 */
package com.m3.mya.data.api.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginParams(
    @SerialName("loginId")
    val loginId: String,

    @SerialName("encryptedPassword")
    val encryptedPassword: String,

    @SerialName("serviceId")
    val serviceId: Int,
)
