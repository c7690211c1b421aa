/*
 * Derives pay-success screen values from the DeliveryOrderData held in mutableData.
 * joinGroupResult maps the recommend bar into a JoinToGroupEntry, and errorMessage is the
 * promotion banner image, while the plain getters read the current value directly. setOrderData is
 * the entry point; it assigns mutableData.value, so it must run on the main thread.
 */
package app.delivery.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import app.drarovan.base.viewmodel.JoinGroupViewModel
import app.util2.toBooleanOrFalse

import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry

class DeliveryOrderViewModel2 : JoinGroupViewModel<DeliveryOrderData>() {

    override val errorMessage: LiveData<String>
        get() = bannerImage

    /**
     * Emits null when the data or its recommendBar is null.
     */
    private val joinToGroupEntry: LiveData<JoinToGroupEntry> = Transformations.map(mutableData) { data ->
        data?.recommendBar?.run {
            JoinToGroupEntry(
                icon,
                title,
                content,
                button,
                deeplink
            )
        }
    }

    override val joinGroupResult: LiveData<JoinToGroupEntry>
        get() = joinToGroupEntry

    private val bannerImage: LiveData<String> = Transformations.map(mutableData) { data -> data?.paySuccessPopup?.promotion?.bannerImage }

    /**
     * 运营海报点击的deeplink
     */
    fun getBannerDeeplink(): String? {
        // Null when there is no data, popup or promotion.
        return mutableData.value?.paySuccessPopup?.promotion?.bannerDeeplink
    }

    fun hasRecommendBar(): Boolean {
        return mutableData.value?.recommendBar != null
    }

    fun isPopupCloseAnimSwitch(): Boolean {
        // A missing popup, promotion or switch value yields false.
        return mutableData.value?.paySuccessPopup?.promotion?.popupCloseAnimSwitch.toBooleanOrFalse()
    }

    fun setOrderData(data: DeliveryOrderData?) {
        mutableData.value = data
    }
}
