/*
 * Logs in with an id and password. Only a Pending result saves the credentials to preferences,
 * turns off auto-login, marks the user logged in and loads the rarely changing user info.
 */
package domain.usecase.auth

import app.model2.ProfileCheckResult
import data.source.ItemRepository
import domain.usecase.UseCase2
import user.LoadNonFrequentlyChangedUserInfoUseCase
import storage.PreferenceStorage

class LoginUseCase(
    private val authRepository: ItemRepository,
    private val loadNonFrequentlyChangedUserInfo: LoadNonFrequentlyChangedUserInfoUseCase,
    private val preferenceStorage: PreferenceStorage,
) : UseCase2<LoginParams, ProfileCheckResult>() {
    override suspend fun doExecute(params: LoginParams): ProfileCheckResult {
        val profileCheckResult = authRepository.findItem(params.id, params.password)
        // Any other result is returned unchanged and nothing is written to preferences, so a
        // failed login leaves the stored credentials as they were.
        if (profileCheckResult == ProfileCheckResult.Pending) {
            preferenceStorage.setAutoLoginEnabled(false)
            preferenceStorage.userId = params.id
            preferenceStorage.setPassword(params.password)
            preferenceStorage.loggedIn = true

            loadNonFrequentlyChangedUserInfo.executeForResult(Unit)
        }
        return profileCheckResult
    }
}
