/*
 * Loads delivery promotions for an id and city through MopDataManager, tagging the request with
 * the current app version, and exposes the resulting activity list as read-only LiveData. The Rx
 * subscription is added to onClearedDisposables, and success goes to a companion handler that
 * receives the view model explicitly.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.LiveData
import app.util3.AppVersionHelper
import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import com.jaldara.cn.mop.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

class PickupPromotionsViewModel(
        private val mopDataManager: MopDataManager
): BaseViewModel() {
    private val promotions: MutableLiveData<List<DeliveryPromotionV2>> = MutableLiveData()

    /**
     * Only this class can change the value exposed here.
     */
    val promotionsLiveData: LiveData<List<DeliveryPromotionV2>> get() = promotions

    fun loadPromotions(id: String, city: String) {
        // Each call adds a new subscription without cancelling earlier ones, so the response
        // posted last wins.
        onClearedDisposables.add(
                mopDataManager.getDeliveryPromotion(id, city,
                        AppVersionHelper.getCurrentVersionName())
                .doOnSubscribe(::onPromotionsSubscribe)
                .doOnComplete(::onPromotionsComplete)
                .subscribe({ handlePromotionsResponse(this, it) }, ::onPromotionsError)
        )
    }

    companion object {
        /** Subscribe callback */
        private fun onPromotionsSubscribe(subscription: Disposable?) {

        }

        /** Complete callback */
        private fun onPromotionsComplete() {

        }

        /** Handle success response */
        private fun handlePromotionsResponse(viewModel: PickupPromotionsViewModel,
                                             response: DeliveryPromotionResponseV2?) {
            // A null response keeps the previous list; postValue lets the result arrive off the
            // main thread.
            if (response != null) {
                viewModel.promotions.postValue(response.activityList)
            }
        }

        /** Handle error */
        private fun onPromotionsError(err: Throwable) {

        }
    }
}
