/*
 * Supplies the key-owner base service with API constants and saved credentials. Both are getters,
 * so each read rebuilds the constants from the current ApiEnvironment and user agent, and runs the
 * saved-auth use case synchronously on the calling thread.
 */
package com.m3.mya.service

import app.environment.ApiEnvironment
import app.service.KeyOwnerServiceBase
import app.session2.KeyOwnerService
import storage.PreferenceStorage
import app.ui.RequestHeaders
import domain.usecase.auth.GetSavedAuthUseCase
import domain.usecase.runSync
import javax.inject.Inject

class MyaKeyOwnerService : KeyOwnerServiceBase() {

    @Inject
    lateinit var credentialStore: PreferenceStorage

    @Inject
    lateinit var getCredentialHolder: GetSavedAuthUseCase

    override val apiConstants: KeyOwnerService.ApiConstantHolder get() =
        KeyOwnerService.ApiConstantHolder(ApiEnvironment.current().apiConstant(), RequestHeaders.getUserAgent(this))

    override val credentials: KeyOwnerService.CredentialHolder? get() = runSync(getCredentialHolder)
}
