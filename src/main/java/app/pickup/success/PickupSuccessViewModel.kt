/*
 * Holds a pickup order and derives from it the group-join bar entry and the pay-success promotion
 * banner data. setOrder writes the order into the shared mutableData, and the mapped LiveData and
 * the getters read from it. Until an order is set, the getters return null or false.
 */
package app.pickup.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.drarovan.base.viewmodel.JoinGroupViewModel
import app.util2.toBooleanOrFalse
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry

class PickupSuccessViewModel : JoinGroupViewModel<PickupOrder>() {

    private val joinToGroupLiveData: LiveData<JoinToGroupEntry> = Transformations.map(mutableData) {
        // An order without recommendBar maps to null, not to an empty entry.
        it?.recommendBar?.let { bar ->
            JoinToGroupEntry(
                icon = bar.icon,
                title = bar.title,
                button = bar.button,
                content = bar.content,
                deeplink = bar.deeplink
            )
        }
    }

    // Banner image of the pay-success promotion
    private val bannerImageLiveData: LiveData<String> = Transformations.map(mutableData) {
        it?.paySuccessPopup?.promotion?.bannerImage
    }

    override val errorMessage: LiveData<String> get() = bannerImageLiveData
    override val joinGroupResult: LiveData<JoinToGroupEntry> get() = joinToGroupLiveData

    /**
     * Reads the current value directly, so it reflects the latest setOrder even when nothing
     * observes the mapped LiveData.
     */
    fun hasRecommendBar(): Boolean {
        return mutableData.value?.recommendBar != null
    }

    fun getBannerDeeplink(): String? {
        return mutableData.value?.paySuccessPopup?.promotion?.bannerDeeplink
    }

    val isPopupCloseAnimEnabled: Boolean get() {
        return mutableData.value?.paySuccessPopup?.promotion?.popupCloseAnimSwitch.toBooleanOrFalse()
    }

    fun setOrder(order: PickupOrder?) {
        mutableData.value = order
    }
}
