package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.LiveData
import app.util3.AppVersionHelper
import app.mop.confirm.errors.PickupApi
import com.jaldara.cn.drarovan.model.DeliveryPromotionResponseV2
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import com.jaldara.cn.mop.base.BaseViewModel
import j.q.g0_2
import y.a.u.b_2

/**
 * Observers see the list only through the read-only promotionsLiveData.
 */
class PickupPromotionsViewModel(
        private val mopDataManager: PickupApi
): BaseViewModel() {
    private val promotions: g0_2<List<DeliveryPromotionV2>> = g0_2()

    val promotionsLiveData: LiveData<List<DeliveryPromotionV2>> get() = promotions

    fun loadPromotions(id: String, city: String) {
        // Each call starts a new request; earlier ones are not cancelled here.
        onClearedDisposables.b(
                mopDataManager.getDeliveryPromotion(id, city,
                        AppVersionHelper.getCurrentVersionName())
                .g(::onPromotionsSubscribe)
                .e(::onPromotionsComplete)
                .r({ handlePromotionsResponse(this, it) }, ::onPromotionsError)
        )
    }

    /**
     * The callbacks are static, so the success handler takes the view model explicitly.
     */
    companion object {
        /** Subscribe callback */
        private fun onPromotionsSubscribe(subscription: b_2?) {

        }

        /** Complete callback */
        private fun onPromotionsComplete() {

        }

        /** Handle success response */
        private fun handlePromotionsResponse(viewModel: PickupPromotionsViewModel,
                                             response: DeliveryPromotionResponseV2?) {
            // A null response or a failed request leaves the current list unchanged; activityList
            // is passed through as is.
            if (response != null) {
                viewModel.promotions.l(response.activityList)
            }
        }

        /** Handle error */
        private fun onPromotionsError(err: Throwable) {

        }
    }
}
