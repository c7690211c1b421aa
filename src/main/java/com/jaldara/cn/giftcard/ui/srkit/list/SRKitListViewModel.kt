/*
 * Loads a banner list and a paged list of SR kits from the repository, and exposes them to a
 * screen as LiveData together with loading, error and empty flags. loadSRKitListData starts again
 * at page one and requests both groups. loadMoreSRKitList requests only the kit group for the next
 * page and adds the results to the end. Both paths go through fetchSRKitList, which builds the
 * request, stores the result through handleSRKitModel and then recomputes the empty flags in
 * handleEmptyState. noMoreItem and isFirstPage decide paging from the shared pageNum and
 * srKitListTotal.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.emptystate.EmptyUiState
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.common.livedata.Event2
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.revamp.base.BaseViewModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitBannerModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitListModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitRequest
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitRequestGroup
import com.jaldara.cn.giftcard.ui.srkit.data.model.convertToString
import com.jaldara.cn.giftcard.ui.srkit.data.repository.SRKitRepository
import kotlinx.coroutines.launch

class SRKitListViewModel(private val repository: SRKitRepository) : BaseViewModel() {
    companion object {
        const val DEFAULT_PAGE_NUMBER = 1
        const val DEFAULT_REQUEST_ITEM_COUNT = 50
    }

    private val _bannerList = MutableLiveData<List<SRKitBannerModel>>()
    val bannerList: LiveData<List<SRKitBannerModel>> = _bannerList

    private val _srKitList = MutableLiveData<List<SRKitModel>>()
    val srKitList: LiveData<List<SRKitModel>> = _srKitList

    /**
     * Holds the total count from the last kit response, or zero when the response has none.
     * noMoreItem compares the loaded size against it.
     */
    var srKitListTotal: Int = 0

    val isFirstLoading = MutableLiveData<Boolean>()
    val isLoadError = MutableLiveData<Boolean>()
    val isEmptyList = MutableLiveData<Boolean>()
    val isEmptyContent = MutableLiveData<Boolean>()
    val isShowBottomButton = MutableLiveData<Boolean>(false)

    val loadMoreErrorAction = MutableLiveData<Event2<Boolean>>()
    /**
     * Fires only on the first successful fetch, because every later success finds a non-null value
     * and skips it.
     */
    val isFirstLoadSuccessAction = MutableLiveData<Event2<Boolean>>()

    private var pageNum = DEFAULT_PAGE_NUMBER

    val errorUIState: EmptyUiState by lazy {
        EmptyUiState(
            imageRes = R.drawable.icon_error_server,
            title = R.string.giftcard_srkit_list_error_title.getLocalizedString(),
            showingButton = true,
            buttonText = R.string.giftcard_srkit_list_error_retry.getLocalizedString()
        )
    }

    val emptyContentUIState: EmptyUiState by lazy {
        EmptyUiState(
            imageRes = R.drawable.giftcard_img_empty_card,
            title = R.string.giftcard_srkit_list_empty_title.getLocalizedString(),
            showingButton = true,
            buttonText = R.string.giftcard_srkit_list_empty_buy.getLocalizedString()
        )
    }

    /**
     * Builds one request for the given groups, using the current location's adCode (an empty
     * string when there is no location), the uppercased session tier and a fixed page size of 50.
     * On ERROR it sets isLoadError, fires loadMoreErrorAction only for load-more calls, and runs
     * onError. Other states store nothing. The empty flags are recomputed in every case.
     */
    private suspend fun fetchSRKitList(requestList: List<SRKitRequestGroup>, pageNum: Int = DEFAULT_PAGE_NUMBER,
        isLoadMore: Boolean = false, onError: (() -> Unit)? = null) {
        val type = requestList.convertToString()
        val adCode = app.locationTracker.location?.adCode ?: ""
        val srkitRequest = SRKitRequest(
            group = type,
            adCode = adCode,
            memberLevel = app.session.loyaltyTier.uppercase(),
            experienceLevel = app.session.experienceLevel,
            pageNum = pageNum.toString(),
            pageSize = DEFAULT_REQUEST_ITEM_COUNT.toString()
        )
        val responseData = repository.getSRKitList(srkitRequest)
        when (responseData.status) {
            State.ERROR -> {
                isLoadError.setValue(true)
                if (isLoadMore) {
                    loadMoreErrorAction.setValue(Event2(true))
                }
                onError?.invoke()
            }
            State.SUCCESS -> {
                isLoadError.setValue(false)
                handleSRKitModel(responseData.data?.data, requestList, isLoadMore)
                if (isFirstLoadSuccessAction.value == null) {
                    isFirstLoadSuccessAction.setValue(Event2(true))
                }
            }
            else -> {}
        }
        handleEmptyState()
    }

    /**
     * The flags come from the current LiveData values, so after an error they still reflect lists
     * kept from earlier loads. The bottom button shows only when at least one kit is loaded.
     */
    private fun handleEmptyState() {
        isEmptyList.setValue(srKitList.value.isNullOrEmpty())
        isEmptyContent.setValue(srKitList.value.isNullOrEmpty() && bannerList.value.isNullOrEmpty())
        isShowBottomButton.setValue(srKitList.value.isNotEmptyCollection())
    }

    /**
     * Only the requested groups are overwritten, so a kits-only load-more leaves the banners
     * untouched. For example, with 50 kits loaded, a load-more that returns 30 gives 80, while a
     * fresh load replaces the whole list.
     */
    private fun handleSRKitModel(model: SRKitListModel?, requestList: List<SRKitRequestGroup>, isLoadMore: Boolean) {
        if (requestList.contains(SRKitRequestGroup.BANNER)) {
            _bannerList.setValue(model?.banner.orEmpty())
        }
        if (requestList.contains(SRKitRequestGroup.SRKITS)) {
            val srKitList = model?.srkits?.list.orEmpty()
            srKitListTotal = model?.srkits?.total.intOrZero()
            _srKitList.setValue(if (isLoadMore) _srKitList.value.orEmpty().plus(srKitList) else srKitList)
        }
    }

    /**
     * The page number goes up before the fetch, and nothing runs when noMoreItem is true. For
     * example, page 1 becomes 2; if page 2 fails, onError sets it back to 1, so the next call asks
     * for page 2 again.
     */
    fun loadMoreSRKitList() {
        viewModelScope.launch {
            if (!noMoreItem()) {
                pageNum += 1
                val requestList = listOf(SRKitRequestGroup.SRKITS)
                // Roll the page number back when loading the next page fails
                fetchSRKitList(requestList, pageNum, true, onError = { pageNum -= 1 })
            }
        }
    }

    /**
     * Starts paging again at page one and requests banners and kits together. isFirstLoading stays
     * true until the fetch returns, whether it succeeds or fails.
     */
    fun loadSRKitListData() {
        viewModelScope.launch {
            isFirstLoading.setValue(true)
            pageNum = DEFAULT_PAGE_NUMBER
            val requestList = listOf(SRKitRequestGroup.BANNER, SRKitRequestGroup.SRKITS)
            fetchSRKitList(requestList, pageNum)
            isFirstLoading.setValue(false)
        }
    }

    fun isFirstPage(): Boolean = pageNum == DEFAULT_PAGE_NUMBER

    /**
     * Returns false while the list is null or empty, so an empty first page still lets load-more
     * run. For example, 80 loaded of a total of 80 gives true, and 50 of 80 gives false.
     */
    fun noMoreItem(): Boolean {
        return srKitList.value.isNotEmptyCollection() && srKitList.value.orEmpty().size >= srKitListTotal
    }
}
