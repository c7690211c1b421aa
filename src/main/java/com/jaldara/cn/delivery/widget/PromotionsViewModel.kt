/*
 * Holds the screen's promotions as LiveData and fills it from the group API. loadPromotions asks
 * for a store id and city along with the app version name and adds the subscription to
 * onClearedDisposables. A non-null response writes activityList to the LiveData that
 * PromotionsBinder observes. The onSubscribe, onComplete and onError hooks are empty, so a failed
 * request leaves the last list in place.
 */
package com.jaldara.cn.delivery.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.delivery.api.group.DeliveryGroupApi
import app.util3.AppVersionHelper
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import io.reactivex.disposables.Disposable

class PromotionsViewModel(private val modDataManager: DeliveryGroupApi) : BaseViewModel() {
    private val promotionsData: MutableLiveData<List<DeliveryPromotionV2>> = MutableLiveData()
    /**
     * Shown to callers only as read-only LiveData; only onResponse writes it, through
     * promotionsData.
     */
    private var promotions: LiveData<List<DeliveryPromotionV2>> = promotionsData

    fun getLiveData(): LiveData<List<DeliveryPromotionV2>> {
        return this.promotions
    }

    fun loadPromotions(id: String, city: String) {
        // Each call adds a new subscription; earlier ones are not cancelled, so their responses
        // can still arrive and set the value.
        onClearedDisposables.add(
                modDataManager.getPromotionInfo(id, city, AppVersionHelper.getCurrentVersionName())
                        .doOnSubscribe { disposable -> onSubscribe(disposable) }
                        .doOnSuccess { onComplete() }
                        .subscribe(
                                {
                                    onResponse(this, it)
                                },
                                { throwable -> onError(throwable) })
        )
    }

    companion object {
        fun onSubscribe(s: Disposable) {}

        fun onComplete() {}

        fun onResponse(viewModel: PromotionsViewModel, response: DeliveryPromotionResponseV2?) {
            if (response != null) {
                // A null activityList is still set, and the binder then skips the visibility
                // changes but still re-checks the height.
                viewModel.promotionsData.value = response.activityList
            }
        }

        fun onError(throwable: Throwable) {}
    }
}
