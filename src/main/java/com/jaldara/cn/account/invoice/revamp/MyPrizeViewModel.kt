/*
 * Loads the user's prizes page by page and fetches a deep-link button action for a promotion,
 * posting results to LiveData that MyPrizeActivity observes. The view model is its own
 * PrizeDataSourceListener: refreshPrizes hands it to initPaging, and the paging source then calls
 * onLoadInitial and onLoadAfter with page keys. PrizeRepository members are delegated to the
 * injected object.
 */
package com.jaldara.cn.account.invoice.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import app.core.MainApplication
import app.invoice.prize.paging.PrizeDataSourceListener
import app.invoice.prize.paging.PrizeRepository
import app.invoice.revamp.inject.MyPrizeRepository
import app.util3.DeviceInfo2
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.invoice.revamp.model.ButtonAction
import com.jaldara.cn.account.invoice.revamp.model.Prize
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.model.RedPointsPrize
import delivery.RedPointsPrizeView
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyPrizeViewModel @Inject constructor(
    private val myPrizeRepository: MyPrizeRepository,
    val redPointsRepository: RedPointsPrizeView,
    myPrizeDataViewModelDelegate: PrizeRepository
) : BaseViewModel(),
    PrizeDataSourceListener<Prize>, PrizeRepository by myPrizeDataViewModelDelegate {

    /**
     * Set to true and then false only around the first-page fetch in onLoadAfter. The activity
     * uses each update to stop its refresh spinner.
     */
    val loadingData = MutableLiveData<Boolean>()
    val prizesData = MutableLiveData<List<Prize>>()

    private val buttonActionData: MutableLiveData<ButtonAction> = MutableLiveData<ButtonAction>()
    val buttonActionLiveData: LiveData<ButtonAction> = buttonActionData

    private val errorMessageData: MutableLiveData<String?> = MutableLiveData<String?>()
    val errorMessageLiveData: LiveData<String?> = errorMessageData

    /**
     * On success it posts the button action, which the activity opens as a deep link. Otherwise it
     * posts the error body's message. A code of "500" with a non-error status takes the error
     * branch.
     */
    fun getQualificationsId(promotionId: String) {
        val device = DeviceInfo2.createDeviceEntity(MainApplication.getInstance())
        viewModelScope.launch {
            val body = QualificationsIdBody(promotionId, device)
            val resource = myPrizeRepository.getQualificationsId(body)
            // A missing response code counts as success, like "200"
            if (resource.status != State.ERROR &&
                (resource.data?.code == null || resource.data?.code == "200")
            ) {
                buttonActionData.postValue(resource.data?.data)
            } else {
                errorMessageData.postValue(resource.errorBody?.message)
            }
        }
    }

    fun refreshPrizes() {
        initPaging(this)
    }

    override fun onLoadInitial(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Prize>
    ) {
        viewModelScope.launch {
            // Each page's next key is one more than its own, so page 2 continues with 3. On error
            // the callback is not called and an empty list is posted.
            val resource = myPrizeRepository.getMyPrize(params.key)
            if (resource.status == State.ERROR) {
                prizesData.postValue(emptyList())
            } else {
                callback.onResult(resource.data?.data?.list ?: emptyList(), params.key + 1)
            }
        }
    }

    override fun onLoadAfter(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Prize>
    ) {
        viewModelScope.launch {
            loadingData.postValue(true)
            // Always requests page 1, with no previous page and 2 as the next key, matching
            // onLoadInitial's key + 1 scheme.
            val resource = myPrizeRepository.getMyPrize(1)
            if (resource.status == State.ERROR) {
                prizesData.postValue(emptyList())
                loadingData.postValue(false)
            } else {
                // May post null when the response has no list, which the activity treats as empty.
                prizesData.postValue(resource.data?.data?.list)
                callback.onResult(resource.data?.data?.list ?: emptyList(), null, 2)

                //Add red point
                val redPointsList = resource.data?.data?.list?.map {
                    RedPointsPrize(it.crmId, it.describeStatus)
                }
                redPointsRepository.showPrizes(redPointsList)
                loadingData.postValue(false)
            }
        }
    }
}
