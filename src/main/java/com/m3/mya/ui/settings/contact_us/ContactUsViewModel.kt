/*
 * Holds the contact form's message text, a loading flag and the last send result, and derives from
 * the first two whether sending is allowed.
 */
package com.m3.mya.ui.settings.contact_us

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.eop.service.EopService
import javax.inject.Inject
import app.usecase.SendFeedbackUseCase

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val sendFeedback: SendFeedbackUseCase,
    private val eopService: EopService
) : ViewModel() {

    val message = MutableLiveData<String>()

    private val loading = MutableLiveData<Boolean>().apply { value = false }
    val loadingState: LiveData<Boolean> = loading

    private val sendResult = MutableLiveData<Result<Unit>>()
    val sendResultState: MutableLiveData<Result<Unit>> = sendResult

    /**
     * Recomputed when either source changes. For example, message "hi" with loading false gives
     * true, while an empty or null message, or loading true, gives false.
     */
    val sendEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loadingState) { isLoading ->
            postValue(!isLoading && !message.value.isNullOrEmpty())
        }
        addSource(message) {
            postValue(!(it.isNullOrEmpty()) && loadingState.value != true)
        }
    }

    fun sendFeedback() {
        // With no message set yet, this returns before loading is set, so nothing is sent.
        val message = message.value ?: return
        loading.postValue(true)
        sendFeedback.executeInScope(message) {
            // Loading is cleared before the result is posted, so sendEnabled turns back on while
            // the fragment shows its dialog.
            loading.postValue(false)
            sendResult.postValue(it)
        }
        eopService.trackContactSubmitTap()
    }

    fun reload() {
        eopService.trackSettingsContactView()
    }
}
