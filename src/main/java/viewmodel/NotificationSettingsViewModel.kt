/*
 * Holds the notification settings screen's state as three LiveData values: the OS channel state,
 * the server's categories and the app-wide push switch. load reads the switch directly and starts
 * two independent use-case calls on the main dispatcher, each either filling its LiveData or
 * posting the failure to the inherited errors. Switching a category sends the change to the server
 * without touching the local list; updateCategory is the separate step that replaces an entry
 * locally.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.ChannelPreferenceState
import app.model2.NotificationCategory
import app.ui2.BaseViewModel
import app.usecase.CouponAvailabilityUseCase
import app.usecase.NotificationListUseCase
import app.usecase.NotificationStatusUseCase
import app.usecase.SaveNotificationPreferenceUseCase
import app.usecase.SetCouponEnabledUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Notification settings: the OS channel state, the server's categories (each saved when switched)
 * and the app-wide push switch.
 */
class NotificationSettingsViewModel(
    private val notificationStatus: NotificationStatusUseCase,
    private val notificationList: NotificationListUseCase,
    private val saveNotificationPreference: SaveNotificationPreferenceUseCase,
    private val notificationAvailability: CouponAvailabilityUseCase,
    private val setNotificationEnabled: SetCouponEnabledUseCase,
) : BaseViewModel() {
    private val preferenceStateData = MutableLiveData<ChannelPreferenceState>()
    val preferenceState: LiveData<ChannelPreferenceState> = preferenceStateData

    private val categoriesData = MutableLiveData<List<NotificationCategory>>()
    val categories: LiveData<List<NotificationCategory>> = categoriesData

    private val globalEnabledData = MutableLiveData<Boolean>()
    val globalEnabled: LiveData<Boolean> = globalEnabledData

    /**
     * The two asynchronous results can arrive in either order, and one may fail while the other
     * succeeds.
     */
    fun load() {
        globalEnabledData.value = notificationAvailability.execute(Unit)
        notificationStatus.executeInScope(Unit, viewModelScope, Dispatchers.Main) { result ->
            result.onSuccess { preferenceStateData.value = it }.onFailure { errors.value = it }
        }
        notificationList.executeInScope(Unit, viewModelScope, Dispatchers.Main) { result ->
            result.onSuccess { categoriesData.value = it }.onFailure { errors.value = it }
        }
    }

    fun clear() {
        preferenceStateData.value = null
        categoriesData.value = null
    }

    fun updateCategory(category: NotificationCategory) {
        // Matches by id and replaces the whole entry; before anything has loaded the list stays
        // null, and an unknown id leaves the list unchanged.
        categoriesData.value = categoriesData.value?.map { if (it.id == category.id) category else it }
    }

    fun setCategoryEnabled(id: String, enabled: Boolean) {
        val category = categoriesData.value?.find { it.id == id } ?: return
        saveNotificationPreference.executeInScope(category.copy(enabled = enabled), viewModelScope, Dispatchers.Main) { result ->
            result.exceptionOrNull()?.let { errors.value = it }
        }
    }

    fun setGlobalEnabled(enabled: Boolean) {
        // The switch is written through first and the LiveData set afterwards; the use case's
        // return value is not read and no error is observed.
        setNotificationEnabled.execute(enabled)
        globalEnabledData.value = enabled
    }
}
