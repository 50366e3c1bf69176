package com.m3.android.common.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What=2 request of the login-sharing protocol: the caller's service id, system code and Base64 RSA public key. */
@Parcelize
data class AuthRequest(val appId: Int, val systemCode: String, val pubKey: String) : Parcelable {
    val serviceId: Int get() = appId
    val publicKey: String get() = pubKey
}

/** What=1 answer of the login-sharing protocol: the account's name with honorific and its system code. */
@Parcelize
data class AccountResponse(val accountName: String, val systemCode: String) : Parcelable {
    val nameWithHonorific: String get() = accountName
}
