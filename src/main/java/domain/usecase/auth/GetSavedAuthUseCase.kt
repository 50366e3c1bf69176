/*
 * Reads the stored session from preferences and turns it into a credential holder. When no session
 * is stored, the result is null and getCredentialHolder is not called.
 */
package domain.usecase.auth

import app.session2.KeyOwnerService
import domain.usecase.UseCase
import storage.PreferenceStorage
import session.getCredentialHolder

class GetSavedAuthUseCase(private val preferenceStorage: PreferenceStorage): UseCase<Unit, KeyOwnerService.CredentialHolder?>() {

    override fun execute(params: Unit): KeyOwnerService.CredentialHolder? {
        return preferenceStorage.getStoredSession()?.getCredentialHolder()
    }
}
