/*
 * Loads the detail for one SRKit number and publishes it to observers. initSRKitDetailData starts
 * a coroutine in viewModelScope, which asks the repository for the detail. On SUCCESS the nested
 * payload goes to srkitDetail, on ERROR isLoadError becomes true, and other statuses change
 * nothing. errorUIState is a lazily built empty-state with a retry button for showing the failure.
 */
package com.jaldara.cn.giftcard.ui.srkit.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.getLocalizedString
import app.ui.emptystate.EmptyUiState
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.revamp.base.BaseViewModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel
import com.jaldara.cn.giftcard.ui.srkit.data.repository.SRKitRepository
import kotlinx.coroutines.launch

class SRKitDetailViewModel(private val repository: SRKitRepository) : BaseViewModel() {

    /**
     * Starts false, and this class only ever sets it to true, after a failed fetch.
     */
    val isLoadError = MutableLiveData(false)

    private val _srkitDetail = MutableLiveData<SRKitDetailModel?>()
    val srkitDetail: LiveData<SRKitDetailModel?> = _srkitDetail

    /**
     * Built on first access, so the localized strings are resolved then rather than when the view
     * model is constructed.
     */
    val errorUIState by lazy {
        EmptyUiState(
            R.drawable.icon_error_server,
            R.string.giftcard_srkit_list_error_title.getLocalizedString(),
            showingButton = true,
            buttonText = R.string.giftcard_srkit_list_error_retry.getLocalizedString()
        )
    }

    /**
     * Runs on viewModelScope's main dispatcher, which is why LiveData.value can be assigned
     * directly here.
     */
    private suspend fun fetchSRKitDetail(srkitNum: String) {
        repository.getSRKitDetail(srkitNum).apply {
            when (status) {
                State.SUCCESS -> {
                    // Fetch SRKit Detail done
                    _srkitDetail.value = data?.data
                }
                State.ERROR -> {
                    isLoadError.value=true
                }
                else -> {
                }
            }
        }
    }

    fun initSRKitDetailData(srkitNum: String) {
        viewModelScope.launch { fetchSRKitDetail(srkitNum) }
    }

}
