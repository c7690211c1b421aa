/*
 * Builds the delivery menu header state from three inputs: the selected address or map point, the
 * selected store, and the reservation state. The address and map point give a title. The store and
 * reservation give a delivery-time text. A flag saying whether the header button is enabled
 * depends on the store name, the delivery text and whether a store is missing. MediatorLiveData
 * objects merge these inputs. Each handler reads the other input's current value, so the sources
 * can emit in any order and the result is the same.
 */
package com.jaldara.cn.delivery.menu.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.amap.api.services.core.PoiItem
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress

import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.map2
import app.util2.toBooleanOrFalse
import o.x.a.h0.geo.formatTypeAndName
import app.cart.api.ReserveSelector
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.ordertime.picker.OrderTimePickerDialog
import app.pickup.settings.DeliveryStore

internal class DeliveryMenuHeaderViewModel(
    private val orderTimeRepository: ReserveSelector
) : BaseViewModel() {

    private val titleSource: MediatorLiveData<String?> = MediatorLiveData()
    val title: LiveData<String?> = titleSource

    private val deliveryTimeSource: MediatorLiveData<String> = MediatorLiveData()
    val deliveryTime: LiveData<String> = deliveryTimeSource

    /**
     * Feeds the button flag through storeMissing.
     */
    val storeMissing: LiveData<Boolean> = ModStoreManagement.selectedStore.map2 { it == null }
    val storeName: LiveData<String?> = ModStoreManagement.selectedStore.map2 {
        // Null when store selection is turned off in the config, even if a store is selected, so
        // the button check on storeName then fails.
        if (StoreMenuConfig.isStoreSelectionEnabled && it != null) it.name else null
    }

    private val buttonEnabledSource: MediatorLiveData<Boolean> = MediatorLiveData()
    val buttonEnabled: LiveData<Boolean> = buttonEnabledSource

    // The tip is shown only once: the stored flag is cleared the first time it is shown.
    val showChangeStoreTips: LiveData<Boolean> = ModStoreManagement.selectedStore.map2 {
        // All three conditions must hold. The preference defaults to true when the key was never
        // written.
        if (it != null &&
            DeliveryStore.pref.getBoolean("key_show_change_store_tips", true) &&
            StoreMenuConfig.isStoreSelectionEnabled
        ) {
            // The write happens inside the mapping, so any later store emission maps to false.
            DeliveryStore.pref.edit().putBoolean("key_show_change_store_tips", false).apply()
            true
        } else {
            false
        }
    }

    init {
        // This default shows until the address or POI source emits a value.
        titleSource.value = getLocalizedString(R.string.delivery_menu_title_delivery)
        // Both sources write the same title, so the one that emitted last decides it.
        titleSource.addSource(AddressManagement.selectedAddressLiveData) { setAddressTitle(titleSource, it) }
        titleSource.addSource(AddressManagement.poiItemLiveData) { setPoiTitle(titleSource, it) }
        // Time text is rebuilt from both the reservation and the store, whichever changes.
        deliveryTimeSource.addSource(orderTimeRepository.reserveState) { onOrderTimeUpdated(it) }
        deliveryTimeSource.addSource(ModStoreManagement.selectedStore) { onStoreUpdated(it) }
        // All three inputs lead to the same availability check, so the order they arrive in does
        // not change the result.
        buttonEnabledSource.addSource(storeName) { onStoreNameUpdated(it) }
        buttonEnabledSource.addSource(deliveryTime) { onDeliveryTimeUpdated(it) }
        buttonEnabledSource.addSource(storeMissing) { onStoreMissingUpdated(it) }
    }

    private fun setPoiTitle(
        titleSource: MediatorLiveData<String?>,
        it: PoiItem?
    ) {
        // A POI can replace the title only while an address fetch is in progress. A POI without a
        // title leaves the current title as it is.
        if (AddressManagement.fetching && it != null) {
            val poiTitle = it.title
            if (poiTitle != null) {
                titleSource.value = poiTitle
            }
        }
    }

    private fun setAddressTitle(
        titleSource: MediatorLiveData<String?>,
        it: CustomerAddress?
    ) {
        // With an addressName, the title is the formatted type and name, then " - ", then the
        // address. Without one, the current POI title is used, which may be null.
        titleSource.value =
            if (it == null) {
                getLocalizedString(R.string.delivery_menu_title_delivery)
            } else if (it.addressName != null) {
                "${it.formatTypeAndName(MainApplication.instance)} - ${it.address}"
            } else {
                AddressManagement.poiItemLiveData.value?.title
            }
    }

    private fun onOrderTimeUpdated(it: OrderTimePickerDialog.PreOrderTime?) {
        // The reservation is paired with the store's current value, since the store source may not
        // have emitted yet.
        deliveryTimeSource.value = resolveDeliveryText(ModStoreManagement.selectedStore.value, it)
    }

    private fun onStoreUpdated(it: DeliveryStoreModel?) {
        deliveryTimeSource.value = resolveDeliveryText(it, orderTimeRepository.reserveState.value)
    }

    private fun onStoreNameUpdated(it: String?) {
        // The argument is ignored; the check reads all three current values itself.
        buttonEnabledSource.value = isDeliveryAvailable
    }

    private fun onDeliveryTimeUpdated(it: String?) {
        buttonEnabledSource.value = isDeliveryAvailable
    }

    private fun onStoreMissingUpdated(it: Boolean?) {
        buttonEnabledSource.value = isDeliveryAvailable
    }

    private fun resolveDeliveryText(store: DeliveryStoreModel?, it: OrderTimePickerDialog.PreOrderTime?): String {
        val menuPreOrderContent = StoreMenuConfig.menuPreOrderContent
        // With no reservation, the text depends on the store. A store that only takes reservations
        // shows the configured reserve text or "". A store with no order options shows the
        // not-supported message. Any other store shows the deliver-now text.
        return if (it == null) {
            if (store?.onlyReserve().toBooleanOrFalse()) {
                menuPreOrderContent?.reserveDelivery ?: ""
            } else {
                if (store?.allUnavailableOrder().toBooleanOrFalse()) {
                    getLocalizedString(R.string.mod_store_not_support_delivery)
                } else {
                    menuPreOrderContent?.deliveryNow ?: getLocalizedString(R.string.deliver_now)
                }
            }
        } else {
            // When a reservation is set, it wins: its minute's timeDesc is used first, then the
            // reserve text, then "".
            it.minute?.timeDesc ?: menuPreOrderContent?.reserveDelivery ?: ""
        }
    }

    /**
     * Recomputed on every read. It requires both storeName and deliveryTime to pass
     * isNotEmptyString, and storeMissing must not be true.
     */
    private val isDeliveryAvailable: Boolean
        get() {
            return (storeName.value.isNotEmptyString()
                    && deliveryTime.value.isNotEmptyString()
                    && !storeMissing.value.toBooleanOrFalse())
        }
}
