/*
 * Holds the login screen's form state and runs password and linked-app logins, exposing their
 * outcomes as LiveData plus one-off navigation events. The username starts from the stored user
 * id, and loginEnabled is recomputed from both fields whenever either one changes. Both login and
 * autoLogin turn a use case into LiveData, attach it to _loading as a one-shot source, and pass
 * its result to handleLoginResult. That method either emits LoginComplete or sets an error
 * message. Each user action is also reported through eopService.
 */
package com.m3.mya.ui.login

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import domain.usecase.auth.AutoLoginWithExternalAppCredentialsUseCase
import domain.usecase.auth.GetAuthInfoUseCase
import domain.usecase.auth.LoginParams
import domain.usecase.auth.LoginUseCase
import app.eop.service.EopService
import app.ui4.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.model2.ProfileCheckResult
import storage.PreferenceStorage
import domain.usecase.asLiveData

class LoginViewModel(
    private val context: Context,
    private val eopService: EopService,
    private val login: LoginUseCase,
    getAuthInfo: GetAuthInfoUseCase,
    private val autoLoginWithExternalAppCredentials: AutoLoginWithExternalAppCredentialsUseCase,
    private val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Prefilled from the stored user id, or empty when none is stored.
     */
    private val username = MutableLiveData<String>(preferenceStorage.userId ?: "")
    private val password = MutableLiveData<String>("")
    /**
     * Lazy, so the auth info use case is not turned into LiveData until displayName or autoLogin
     * first reads it; failed results become null.
     */
    private val authInfoLiveData by lazy {
        getAuthInfo.asLiveData()
            .map { it.getOrNull() }
    }
    // Only the first auth info value is taken
    private val displayName by lazy {
        MediatorLiveData<String?>().apply {
            addSource(authInfoLiveData) { authInfo ->
                value = authInfo?.nameWithHonorific
                // Dropping the source after the first value means later auth info updates neither
                // change the name nor stay observed by this mediator.
                removeSource(authInfoLiveData)
            }
        }
    }
    private val formVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true }
    private val _errorMessage = MutableLiveData<String?>()
    private val _loading = MediatorLiveData<Boolean>().apply { value =  false }
    /**
     * With replay = 1, a collector that subscribes after an emit still receives the most recent
     * event.
     */
    private val _navigationEvents = MutableSharedFlow<Event<LoginEvent>>(replay = 1)
    val navigationEvents: SharedFlow<Event<LoginEvent>>
        get() = _navigationEvents
    val errorMessage: LiveData<String?> = _errorMessage
    val loading: LiveData<Boolean> = _loading
    private val loginEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Seeded directly so a value exists before any observer activates the sources; e.g. a
        // stored id "abc" with an empty password gives false.
        value = !username.value.isNullOrEmpty() && !password.value.isNullOrEmpty()
        // Each source checks its own new value against the other field's current value, so true
        // needs both to be non-empty.
        addSource(username) { id ->
            value = !id.isNullOrEmpty() && !getPassword().value.isNullOrEmpty()
        }
        addSource(password) { pw ->
            value = !pw.isNullOrEmpty() && !getUsername().value.isNullOrEmpty()
        }
    }
    fun trackLoginTopView() {
        eopService.trackLoginTopView()
    }

    fun openPage(index: Int) {
        eopService.trackLoginCarouselItemView(index)
    }
    fun getDisplayName(): LiveData<String?> = displayName
    fun getUsername() = username
    fun getPassword() = password
    fun login() {
        val loginParams = LoginParams(
            username.value ?: return,
            password.value ?: return
        )
        val result = login.asLiveData(loginParams)
        _loading.value = true
        // Results arrive only while loading has an active observer, and the source is removed
        // after the first one, so each call handles exactly one result.
        _loading.addSource(result) { res ->
            handleLoginResult(res)
            // Pending is the only result that leads on to LoginComplete, so loading stays true for
            // it; failures and the other success cases clear it and are tracked as failures.
            if (res.isFailure || res.getOrNull() != ProfileCheckResult.Pending) {
                _loading.value = false
                eopService.trackLoginFailureCallback()
            } else {
                eopService.trackLoginSuccessCallback()
            }
            _loading.removeSource(result)
        }
        eopService.trackLoginTap()
    }

    fun autoLogin() {
        // Returns early while authInfoLiveData holds no value or a failed (null) result; within
        // this class it only receives a value once displayName has been observed.
        val authInfo = authInfoLiveData.value ?: return
        val result = autoLoginWithExternalAppCredentials
            .asLiveData(AutoLoginWithExternalAppCredentialsUseCase.Params(authInfo))
        _loading.value = true
        // Uses the same one-shot source pattern as login, but reports through the linkage tracking
        // calls.
        _loading.addSource(result) { res ->
            handleLoginResult(res)
            if (res.isFailure || res.getOrNull() != ProfileCheckResult.Pending) {
                _loading.value = false
                eopService.trackLoginLinkageFailureCallback()
            } else {
                eopService.trackLoginLinkageSuccessCallback()
            }
            _loading.removeSource(result)
        }
    }
    fun clearErrorIf(clear: Boolean) {
        if (clear) {
            _errorMessage.value = null
        }
    }
    fun onPasswordResetClick() {
        // emit is a suspend call, so it runs in viewModelScope, and the tracking call below does
        // not wait for it.
        viewModelScope.launch {
            _navigationEvents.emit(Event(LoginEvent.PasswordReset))
        }
        eopService.trackForgotPasswordTap()
    }

    fun onRegisterClick() {
        eopService.trackLoginLinkTap()
    }

    fun onHelpClick() {
        eopService.trackCarouselItemM3comappTap()
    }

    fun onBackClick() {
        eopService.trackLoginIdPwView()
    }

    fun getFormVisible(): LiveData<Boolean> = formVisible

    fun getLoginEnabled() = loginEnabled

    private fun showMessage(@StringRes id: Int, vararg args: Any) {
        // Formats the string resource with args, and the result replaces any previous error
        // message.
        _errorMessage.value = context.getString(id, *args)
    }

    fun handleLoginResult(result: Result<ProfileCheckResult>) {
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            when (val profileCheck = result.getOrThrow()) {
                is ProfileCheckResult.Pending -> viewModelScope.launch {
                    _navigationEvents.emit(Event(LoginEvent.LoginComplete))
                }
                is ProfileCheckResult.Verified -> showMessage(R.string.login_message_verified)
                is ProfileCheckResult.Failed -> showMessage(R.string.login_message_failed)
                is ProfileCheckResult.ProfileCheck -> showMessage(R.string.login_message_profile_check, profileCheck.redirectUrl)
            }
        }
        // Any failure is logged and shown as the generic error message; successful results skip
        // this block.
        result.exceptionOrNull()?.let {
            Logger.d(it)
            showMessage(R.string.login_message_error)
        }
    }

}
