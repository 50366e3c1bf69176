package com.m3.mya.ui.settings.license

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.m3.mya.domain.model.LicenseMetadata
import app.eop.service.EopService
import domain.usecase.executeInScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.usecase.LicenseMetadataListUseCase

/**
 * Settings内のライセンス選択画面のViewModel
 */
class LicenseViewModel(
    private val eopService: EopService,
    getLicenseMetadataListUseCase: LicenseMetadataListUseCase,
) : ViewModel() {
    /**
     * The state stays Loading until the use case delivers its one result.
     */
    private val uiState = MutableStateFlow<LicenseUiState>(LicenseUiState.Loading)

    sealed interface LicenseUiState {
        object Loading : LicenseUiState
        data class LicenseList(val metadataList: List<LicenseMetadata>) : LicenseUiState
        data class Error(val exception: Throwable) : LicenseUiState
    }

    init {
        // The list is fetched only once, when the view model is created, and the fetch is tied to
        // viewModelScope.
        getLicenseMetadataListUseCase.executeInScope(
            coroutineScope = viewModelScope,
            request = Unit,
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
