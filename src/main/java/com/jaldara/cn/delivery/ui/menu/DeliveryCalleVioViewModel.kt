/*
 * Loads a store's group-meal list and single combo details, and exposes the list, extra copy text,
 * errors and a loading flag to observers. fetchGroupMeals runs an RxJava request and publishes its
 * results through LiveData. fetchCalleVioDetail runs a coroutine and passes its result to caller
 * callbacks instead. Both methods write the same loading flag. Both send type 4 only when the
 * current reservation is for a future time.
 */
package com.jaldara.cn.delivery.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.api.ReserveSelector
import app.common.request.sendRequest
import app.delivery.api.group.DeliveryApi
import app.delivery.api.group.DeliveryGroupApi
import app.util2.toBooleanOrFalse
import app.util3.AppVersionHelper
import app.util3.LanguageManager
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.ErrorMsg
import com.jaldara.cn.delivery.common.model.ExtraMsg
import com.jaldara.cn.delivery.common.model.CalleVio
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class DeliveryCalleVioViewModel constructor(
    private val mBffApiService: DeliveryApi,
    private val modDataManager: DeliveryGroupApi,
    private val orderTimeRepository: ReserveSelector
) : BaseViewModel() {

    /**
     * This is public and mutable, so any holder can post to it. In this class only fetchGroupMeals
     * failures write to it, tagged "menu".
     */
    val errorMessage = MutableLiveData<ErrorMsg>()

    private val groupMeals = MutableLiveData<List<CalleVio>>()

    private val loadingState = MutableLiveData<Boolean>()

    private val extraMsg = MutableLiveData<ExtraMsg>()

    val loading: LiveData<Boolean> = loadingState

    val groupMealsLiveData: LiveData<List<CalleVio>> = groupMeals

    val extraMsgLiveData: LiveData<ExtraMsg> = extraMsg

    fun fetchGroupMeals(storeId: String) {
        // The flag is set with value rather than postValue, so fetchGroupMeals must be called on
        // the main thread.
        loadingState.value = true
        // The subscription is kept in the base class's onClearedDisposables. type is 4 for a
        // future reservation and null otherwise, which includes the case where no reserve state is
        // set.
        onClearedDisposables.add(mBffApiService.getActiveCalleVioList(
            storeId = storeId,
            lang = if (LanguageManager.isChineseLanguage(app)) {
                "zh-cn"
            } else {
                "en_US"
            },
            version = AppVersionHelper.getCurrentVersionName(),
            type = if (orderTimeRepository.reserveState.value?.isFuture.toBooleanOrFalse()) 4 else null
        ).subscribeOn(Schedulers.io()).doAfterTerminate {
            // doAfterTerminate comes before observeOn, so it runs on the io thread after either
            // success or error. That is why postValue is used here.
            loadingState.postValue(false)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A missing body or data leaves both LiveData values unchanged.
            it.body()?.data?.let {
                groupMeals.postValue(it.groupmeals)
                extraMsg.postValue(it.bff_copywriting)
            }
        }, {
            // An error with a null message is dropped and observers are not notified.
            it.message?.let {
                errorMessage.postValue(ErrorMsg("menu", it))
            }
        }))
    }

    fun fetchCalleVioDetail(
        comboId: String,
        storeId: String,
        onSuccess: (DeliveryCalleVioMenuDetailResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        viewModelScope.launch {
            // Show loading indicator.
            loadingState.value = true
            sendRequest(
                onSuccess = { _, data ->
                    if (data.comboId.isNullOrBlank()) {
                        // When the response has no id, the requested one is filled in, so
                        // onSuccess always sees the id it asked for.
                        data.comboId = comboId
                    }
                    onSuccess.invoke(data)
                },
                onError = { t, _, _, _ ->
                    onError.invoke(t)
                },
                api = {
                    modDataManager.getMealMenuDetail(
                        comboId, storeId, if (orderTimeRepository.reserveState.value?.isFuture.toBooleanOrFalse()) 4 else null
                    )
                }
            )
            // Hide loading indicator.
            loadingState.value = false
        }
    }
}
