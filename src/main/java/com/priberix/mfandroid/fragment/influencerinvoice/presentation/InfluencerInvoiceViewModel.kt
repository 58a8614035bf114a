/*
 * Keeps the state of an invoice screen: a list fetched from the repository when the ViewModel is
 * created, and a separate PDF upload flow. Each flow moves from Loading to Success or Error as its
 * repository call returns. The upload state starts at Init, and the screen must set it back to
 * Init through onPdfUploadHandled once it has handled a result.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.influencerinvoice.domain.repository.InfluencerInvoiceRepository
import com.priberix.mfandroid.util.FileUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

class InfluencerInvoiceViewModel(
    private val influencerInvoiceRepository: InfluencerInvoiceRepository,
) : ViewModel() {

    private val _uiState =
        MutableStateFlow<InfluencerInvoiceUiState>(InfluencerInvoiceUiState.Loading)
    var uiState = _uiState

    private val _invoiceUploadState =
        MutableStateFlow<InfluencerInvoiceUploadState>(InfluencerInvoiceUploadState.Init)
    var invoiceUploadState = _invoiceUploadState

    init {
        getInvoices()
    }

    fun getInvoices(): Job {
        return viewModelScope.launch {
            // Set to Loading again on every call, so a retry after Error shows progress before the
            // new result arrives.
            _uiState.value = InfluencerInvoiceUiState.Loading
            val response = influencerInvoiceRepository.getInfluencerInvoice()
            response.onSuccess {
                _uiState.value = InfluencerInvoiceUiState.Success(it)
            }.onError {
                _uiState.value = InfluencerInvoiceUiState.Error
            }
        }
    }

    fun isFileSizeLowFromFiveMB(fileSize: Long): Boolean {
        // The cutoff is 5.12 rather than 5, so a size that converts to 5.1 passes and one that
        // converts to 5.2 fails.
        return FileUtil.getFileSizeInMB(fileSize) < 5.12
    }

    fun isFileTypePDF(type: String?): Boolean {
        // Exact, case-sensitive match, so a null type returns false.
        return type == "application/pdf"
    }

    fun onPdfUploadHandled() {
        // StateFlow replays its latest value to new collectors, so a stale Success or Error would
        // be handled again without this reset.
        _invoiceUploadState.value = InfluencerInvoiceUploadState.Init
    }

    fun uploadInVoice(
        id: Long?,
        pair: Pair<String, File>,
    ): Job {
        // Earlier uploads are not cancelled, so whichever upload finishes last sets the final
        // state.
        return viewModelScope.launch {
            _invoiceUploadState.value = InfluencerInvoiceUploadState.Loading
            val response = influencerInvoiceRepository.uploadPdf(
                id,
                pair,
            )
            response.onSuccess {
                _invoiceUploadState.value = InfluencerInvoiceUploadState.Success(it)
            }.onError {
                _invoiceUploadState.value = InfluencerInvoiceUploadState.Error
            }
        }
    }


    class InfluencerInvoiceViewModelFactory(
        private val influencerInvoiceRepository: InfluencerInvoiceRepository,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this ViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return InfluencerInvoiceViewModel(
                influencerInvoiceRepository
            ) as T
        }
    }
}
