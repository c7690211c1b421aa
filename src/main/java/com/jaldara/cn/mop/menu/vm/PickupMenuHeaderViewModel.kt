/*
 * Backs the pickup menu header by deriving the title, distance, availability and pickup-time text
 * from PickupStoreManager's selected store and from the order-time selector's reserve state. The
 * pickup text is a mediator fed by both the reserve state and the selected store, and each change
 * rebuilds it through buildPickupText. A second mediator, ready, re-runs computeReadyState
 * whenever distance, pickup text or availability changes, so readiness always reflects all three
 * current values. The theme lookups for the close icon and cart labels are read once, when the
 * view model is built.
 */
package com.jaldara.cn.mop.menu.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ordertime.picker.OrderTimePickerDialog
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import app.theme.ThemeRepository
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel

class PickupMenuHeaderViewModel(
    private val orderTimeRepository: ReserveTimeSelector,
    plasterer: ThemeRepository
) : BaseViewModel() {

    private val mutablePickupText = MediatorLiveData<String>()
    val pickupText: LiveData<String> = mutablePickupText

    val title = PickupStoreManager.selectedStore.map2(TitleMapper)

    val distanceText = PickupStoreManager.selectedStore.map2(DistanceTextGetter)

    val available = PickupStoreManager.selectedStore.map2(AvailabilityMapper)

    private val mutableReady = MediatorLiveData<Boolean>()
    val ready = mutableReady as LiveData<Boolean>

    /**
     * With a pre-order time, the minute's description comes first, then the reserve-pickup config
     * text, then an empty string. Without one, a reserve-only store gets the reserve-pickup text,
     * and any other store gets the pickup-now config text or the localized pickup_order_now
     * fallback.
     */
    fun buildPickupText(
        store: PickupStoreModel?,
        pot: OrderTimePickerDialog.PreOrderTime?
    ): String {
        // The config comes from the store list source's current value, so it is null until that
        // source holds data.
        val data = PickupStoreManager.storeListSource.value
        val preOrderConfig = data?.menuPreOrderConfig
        return pot?.run {
            // This return exits buildPickupText itself, not just the run block.
            return minute?.timeDesc ?: preOrderConfig?.reservePickup ?: ""
        } ?: run {
            if (store?.onlyReserve().toBooleanOrFalse()) {
                return preOrderConfig?.reservePickup ?: ""
            }
            return preOrderConfig?.pickupNow ?: getLocalizedString(R.string.pickup_order_now)
        }
    }

    /**
     * Reads the current values of the three derived LiveData, so the result is true only if all
     * three checks pass at the same moment.
     */
    fun computeReadyState(): Boolean {
        return distanceText.value.isNotEmptyString() && pickupText.value.isNotEmptyString() && available.value.toBooleanOrFalse()
    }

    val closeIconTheme = plasterer.getTheme("mop_menu_close_icon")

    val cartAddressTheme = plasterer.getTheme("mop_menu_cart_address")

    val cartTitleTheme = plasterer.getTheme("mop_menu_cart_title")

    companion object {

        private fun onOrderTimeChanged(
            viewModel: MediatorLiveData<String>,
            data: PickupMenuHeaderViewModel,
            order: OrderTimePickerDialog.PreOrderTime?
        ) {
            viewModel.value = data.buildPickupText(PickupStoreManager.selectedStore.value, order)
        }

        private fun onStoreChanged(
            viewModel: MediatorLiveData<String>,
            data: PickupMenuHeaderViewModel,
            store: PickupStoreModel?
        ) {
            viewModel.value = data.buildPickupText(store, data.orderTimeRepository.getReserveState().value)
        }

        private fun onPickupTextChanged(data: PickupMenuHeaderViewModel, text: String?) {
            data.mutableReady.value = data.computeReadyState()
        }

        private fun onAvailableChanged(data: PickupMenuHeaderViewModel, availability: Boolean?) {
            data.mutableReady.value = data.computeReadyState()
        }


        private fun onDistanceChanged(data: PickupMenuHeaderViewModel, distanceText: String?) {
            data.mutableReady.value = data.computeReadyState()
        }
    }

    init {
        // Both sources rebuild the text: a time change pairs with the current selected store, and
        // a store change pairs with the current reserve state.
        mutablePickupText.addSource(orderTimeRepository.getReserveState()) { onOrderTimeChanged(mutablePickupText, this, it) }
        mutablePickupText.addSource(PickupStoreManager.selectedStore) { onStoreChanged(mutablePickupText, this, it) }
        // the mapped value is not kept
        PickupStoreManager.selectedStore.map2(IsMissingStoreMapper)
        // Whichever source fires, readiness is recomputed from the latest values of all three, not
        // only from the value that changed.
        mutableReady.addSource(distanceText) { onDistanceChanged(this, it) }
        mutableReady.addSource(pickupText) { onPickupTextChanged(this, it) }
        mutableReady.addSource(available) { onAvailableChanged(this, it) }
    }
}
