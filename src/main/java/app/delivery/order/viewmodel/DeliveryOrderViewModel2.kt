package app.delivery.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import app.drarovan.base.viewmodel.JoinGroupViewModel
import app.util2.toBooleanOrFalse

import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry

class DeliveryOrderViewModel2 : JoinGroupViewModel<DeliveryOrderData>() {

    /**
     * This returns the bannerImage mapping. Initializers run top to bottom, so it is null if
     * called before bannerImage's initializer runs.
     */
    override fun getErrorMessage(): LiveData<String?> {
        return bannerImage
    }

    /**
     * Null data or a missing recommendBar yields a null entry.
     */
    private val joinToGroupEntry = mutableData.map { data ->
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

    override fun getJoinGroupResult(): LiveData<JoinToGroupEntry?> {
        return joinToGroupEntry
    }

    private val bannerImage = mutableData.map { data -> data?.paySuccessPopup?.promotion?.bannerImage }

    /**
     * 运营海报点击的deeplink
     */
    fun getBannerDeeplink(): String? {
        // This reads the current value once instead of observing it, and gives null until data is
        // set.
        return mutableData.value?.paySuccessPopup?.promotion?.bannerDeeplink
    }

    fun hasRecommendBar(): Boolean {
        return mutableData.value?.recommendBar != null
    }

    /**
     * Any missing link in the chain gives null before toBooleanOrFalse is applied.
     */
    override fun isPopupCloseAnimSwitch(): Boolean {
        return mutableData.value?.paySuccessPopup?.promotion?.popupCloseAnimSwitch.toBooleanOrFalse()
    }

    override fun setOrderData(data: DeliveryOrderData?) {
        mutableData.n(data)
    }
}
