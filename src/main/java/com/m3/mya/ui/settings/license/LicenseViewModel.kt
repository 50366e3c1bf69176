/*
 * Holds the license view models. Each starts in Loading, calls a use case once from init in
 * viewModelScope, and publishes the result as a sealed state in a StateFlow. LicenseViewModel is
 * created through an assisted factory with one LicenseMetadata and pairs the looked-up text with
 * its name. LicenseListViewModel loads the metadata list, and its reload only calls
 * trackLicenseView.
 */
package com.m3.mya.ui.settings.license

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.usecase.executeInScope
import com.m3.mya.domain.model.LicenseMetadata
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.usecase.LicenseLookupUseCase
import app.eop.service.EopService
import app.usecase.GetLicenseMetadataListUseCase

class LicenseViewModel @AssistedInject constructor(
    @Assisted licenseMetadata: LicenseMetadata,
    getLicenseUseCase: LicenseLookupUseCase
) : ViewModel() {

    @AssistedFactory
    interface LicenseViewModelFactory {
        /**
         * Dagger supplies LicenseLookupUseCase, and the caller passes the metadata whose license
         * text is looked up.
         */
        fun create(licenseMetadata: LicenseMetadata): LicenseViewModel
    }

    sealed interface UiState {
        data object Loading : UiState
        data class License(val name: String, val license: String) : UiState
        data class Error(val throwable: Throwable) : UiState
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    // Exposes the mutable flow itself, typed read-only
    val uiState: StateFlow<UiState>
        get() = _uiState

    init {
        // The lookup starts when the view model is constructed and is cancelled with
        // viewModelScope when it is cleared; until the callback runs, the state stays Loading.
        getLicenseUseCase.executeInScope(licenseMetadata, viewModelScope) { result ->
            result.onSuccess { license ->
                _uiState.value = UiState.License(
                    name = licenseMetadata.name,
                    license = license
                )
            }
            // A Result holds either a value or an exception, so exactly one of these two branches
            // sets the state.
            result.exceptionOrNull()
                ?.also {
                    _uiState.value = UiState.Error(it)
                }
        }
    }
}

/**
 * Settings内のライセンス選択画面のViewModel
 */
class LicenseListViewModel(
    private val eopService: EopService,
    getLicenseMetadataListUseCase: GetLicenseMetadataListUseCase,
) : ViewModel() {
    /**
     * This flow is private and mutable, and getUiState returns the same instance typed as
     * read-only.
     */
    private val uiState = MutableStateFlow<LicenseUiState>(LicenseUiState.Loading)

    sealed interface LicenseUiState {
        object Loading : LicenseUiState
        data class LicenseList(val metadataList: List<LicenseMetadata>) : LicenseUiState
        data class Error(val exception: Throwable) : LicenseUiState
    }

    init {
        getLicenseMetadataListUseCase.executeInScope(
            scope = viewModelScope,
            params = Unit,
            onResult = { result ->
                result.onSuccess { licenseList ->
                    uiState.value = LicenseUiState.LicenseList(licenseList)
                }
                result.exceptionOrNull()?.let { exception ->
                    uiState.value = LicenseUiState.Error(exception)
                }
            }
        )
    }

    fun getUiState(): StateFlow<LicenseUiState> {
        return uiState
    }

    fun reload() {
        eopService.trackLicenseView()
    }
}
