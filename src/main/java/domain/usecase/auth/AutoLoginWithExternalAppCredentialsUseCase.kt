/*
 * Signs in with credentials handed over by another app. The repository resolves a profile status
 * and an access token, and the token is stored whatever the status. Only a Pending status marks
 * the user logged in, turns off auto-login and loads the rarely changing user info.
 */
package domain.usecase.auth

import app.model2.AuthInfo
import app.model2.ProfileCheckResult
import data.source.ItemRepository
import domain.usecase.UseCase2
import user.LoadNonFrequentlyChangedUserInfoUseCase
import data.model.ApiErrorType
import data.model.ApiException
import storage.PreferenceStorage

class AutoLoginWithExternalAppCredentialsUseCase(
    private val authRepository: ItemRepository,
    private val preferenceStorage: PreferenceStorage,
    private val loadNonFrequentlyChangedUserInfo: LoadNonFrequentlyChangedUserInfoUseCase,
) : UseCase2<AutoLoginWithExternalAppCredentialsUseCase.Params, ProfileCheckResult>() {

    override suspend fun doExecute(params: Params): ProfileCheckResult {
        // A null result from resolveStatus becomes an AUTH ApiException, so nothing is stored when
        // resolution fails.
        val (profileCheck, authToken) = authRepository.resolveStatus(params.authInfo)
            ?: throw ApiException(ApiErrorType.AUTH)
        preferenceStorage.setAccessToken(authToken)
        if (profileCheck == ProfileCheckResult.Pending) {
            preferenceStorage.loggedIn = true
            preferenceStorage.setAutoLoginEnabled(false)
            loadNonFrequentlyChangedUserInfo.executeForResult(Unit)
        }
        return profileCheck
    }

    data class Params(val authInfo: AuthInfo)
}
