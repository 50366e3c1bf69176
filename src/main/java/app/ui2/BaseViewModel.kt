/*
 * Base for view models that post failures to a shared errors LiveData; state turns each one into a
 * UiErrorEvent for the screen and logs it along the way.
 */
package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.ApiErrorType
import app.api.ApiException
import errors.UiErrorEvent

/**
 *  各ViewModel の元になる抽象クラス
 */
abstract class BaseViewModel : ViewModel() {

    /**
     *  各コンポーネントが把握しなければならない共通のエラーを扱う
     */
    protected val errors = MutableLiveData<Throwable>()

    open val state: LiveData<UiErrorEvent> = errors.map(ErrorMapper)

    private object ErrorMapper: (Throwable) -> UiErrorEvent {
        override fun invoke(e: Throwable) : UiErrorEvent {
            timber.log.Timber.e(e)
            // An ApiException keeps its own error type; any other throwable is reported as
            // UNKNOWN.
            return    when (e) {
                is ApiException -> UiErrorEvent(throwable = e, type = e.errorType)
                else            -> UiErrorEvent(throwable = e, type = ApiErrorType.UNKNOWN)
            }
        }
    }

}
