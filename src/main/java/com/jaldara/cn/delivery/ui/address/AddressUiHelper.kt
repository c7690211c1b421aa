/*
 * Coordinates delivery-address picking for an activity: it shows the address selection dialogs,
 * opens the add-address screen and writes the chosen address into the shared AddressManagement
 * state. Each dialog callback decides whether a pick should be applied; applied picks update
 * AddressManagement and send an analytics event, while rejected ones go to onSameAddressClick,
 * which callers replace through setOnSameAddressClickListener. Adding an address comes back as an
 * activity result, after which the address list is refreshed on the activity's lifecycle scope and
 * the new entry is found by its id.
 */
package com.jaldara.cn.delivery.ui.address

import android.content.Intent
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.fragment.DeliveryAddressSelectionDialogFragment
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.services.address.model.CustomerAddress
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import app.analytics.mod.ModAnalytics
import app.logging.Logger
import app.delivery.navigation.NavigationProvider
import app.drarovan.ext.createAddressFromPoi
import app.drarovan.ext.createDefaultAddress
import address.navigation.AddressNavigationProvider
import address.data.AddressDataRepository
import app.ordertime.picker.OrderTimePickerDialog
import o.x.a.h0.storeconfig.StoreMenuConfig
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AddressUiHelper(private val mActivity: BaseActivity,
                      private val mNavigator: NavigationProvider,
                      private val mListener: Listener? = null) : LifecycleObserver {
    /**
     * Disposed in onDestroy, which runs only if this helper is registered as an observer of a
     * lifecycle.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Defaults to a no-op, so the not-applied branches in the dialog callbacks do nothing until a
     * listener is set.
     */
    internal var onSameAddressClick: () -> Unit = {}

    interface Listener {
        fun onDismiss() {}
    }

    interface AddressPickListener {
        fun onAddressPicked(pickedAddress: CustomerAddress?)
    }

    /**
     * By default the picked address becomes the selected one in AddressManagement.
     */
    fun showAddressSelectionDialog(onAddressSelect: (CustomerAddress) -> Unit = this::onAddressSelect,
                                   onDismissCallback: (() -> Unit)? = null) {
        val f: BaseAddressSelectionDialogFragment = BaseAddressSelectionDialogFragment.newInstance()
        // When the dialog flags isSameAddress, the address is applied directly. Otherwise it is
        // compared by addressId with the current selection: equal ids call onSameAddressClick, and
        // different ids are applied. The dialog is dismissed in every case.
        f.onAddressChanged = { address, isSameAddress ->
            mListener?.onDismiss()
            if (isSameAddress) {
                onAddressSelect(address)
                saveAddressForStore(address)
            } else {
                if (address.addressId == AddressManagement.selectedAddressLiveData.value?.addressId)
                    onSameAddressClick()
                else {
                    onAddressSelect(address)
                    saveAddressForStore(address)
                }
            }
            f.dismissAllowingStateLoss()
        }
        f.onDismissCallback = onDismissCallback
        f.show(mActivity.supportFragmentManager, "BaseAddressSelectionDialogFragment")
    }

    fun openAddAddress(pickListener: AddressPickListener? = null) {
        // Opens the destination in "Add" mode and forwards the returned address, which may be
        // null, to the optional listener.
        mNavigator.goToDeliveryAddress(mActivity, "Add") {
            _, customerAddress -> pickListener?.onAddressPicked(customerAddress)
        }
    }

    fun showDeliveryAddressSheet(
            onCancel: () -> Unit = {},
            preOrderTime: OrderTimePickerDialog.PreOrderTime?,
            onOrderClick: (OrderTimePickerDialog.PreOrderTime?, isSame: Boolean) -> Unit) {
        val fragment = DeliveryAddressSelectionDialogFragment.newInstance(preOrderTime, { address, pickedTime, store, isSameStore, storeListResponse ->
            val isSame = isSameStore || !address?.isSameAddress(AddressManagement.selectedAddressLiveData.value).toBooleanOrFalse()
            mListener?.onDismiss()
            onOrderClick(pickedTime, isSame)
            if (isSame) {
                // The store menu config is updated before the address and store are applied, so
                // that state already reflects the new store list.
                StoreMenuConfig.updateFromStoreListResponse(storeListResponse)
                AddressManagement.applySelectedAddress(address, store)
                ModAnalytics.trackCartAddressPopupChangeAddressClick(ModStoreManagement.selectedStore.value?.id.orEmpty(), address?.addressId.orEmpty(), address?.addressName.orEmpty())
                Logger.baseInfo("DeliveryChangeAddressAndStore class:AddressUiHelper showAddressListV2() selected address and store,address:id-${address?.addressId},name-${address?.addressName};," +
                        "selectedStore:id-${store?.id},name-${store?.name}")
            } else {
                onSameAddressClick()
            }
        }, onCancel)
        fragment.show(mActivity.supportFragmentManager, "DeliveryAddressSelectionDialogFragment")
    }

    /*
     check there is exist addresses or not.
     if not exist, then jump to add address page directly
     else show the address sheet
     */
    fun showAddressChooser(
            onCancel: () -> Unit = {},
            preOrderTime: OrderTimePickerDialog.PreOrderTime?,
            onOrderClick: (OrderTimePickerDialog.PreOrderTime?, isSame: Boolean) -> Unit) {

        if (AddressManagement.isAddressesEmpty()) {
            // With no saved addresses, the last known POI is used to prefill the add screen.
            // Without one, the plain add flow opens instead.
            val poiItem = AddressManagement.poiItemLiveData.value
            if (poiItem == null) {
                openAddAddress()
            } else {
                launchAddAddressFromPoi(poiItem)
            }
        } else {
            showDeliveryAddressSheet(onCancel, preOrderTime, onOrderClick)
        }
    }

    fun launchAddAddressFromPoi(poiItem: PoiItem?,
                                resultListener: (CustomerAddress) -> Unit = this::onAddAddressResult) {
        val intent = AddressNavigationProvider.createAddressEditIntent(mActivity,
                CustomerAddress.AddressType.DELIVERY.type,
                "Add",
                poiItem?.createAddressFromPoi() ?: createDefaultAddress())
        // Only a successful result continues. A cancelled screen leaves the current selection
        // unchanged.
        mActivity.startForResultFromActivity(intent) { result, data ->
            if (result) {
                handleAddAddressData(data, resultListener)
            }
        }
    }

    private fun handleAddAddressData(data: Intent?,
                                     resultListener: (CustomerAddress) -> Unit) {
        // Runs on the activity's lifecycleScope, so the work is cancelled if the activity is
        // destroyed first.
        mActivity.lifecycleScope.launch {
            val repo = AddressDataRepository.INSTANCE
            // Only the fetch below is guarded; an exception from clearing ends the coroutine before
            // the result is applied.
            repo.clearCachedAddressList(null)
            try {
                // The cache is cleared first so that this fetch repopulates cachedAddresses with
                // the newly saved address.
                repo.getAddressData(null, null, null)
            } catch (e: Exception) {
                // a failed refresh falls back to the cached addresses below
            }

            if (data != null) {
                // If the extra is absent, addressId is null, no entry matches, and resultListener
                // is not called.
                val addressId = data.getStringExtra("addressId")
                // The cached list is copied into AddressManagement even when the refresh failed,
                // so it may lack the new address.
                AddressDataRepository.cachedAddresses?.also { AddressManagement.setAddresses(it.toMutableList()) }
                AddressDataRepository.cachedAddresses?.find { it.addressId == addressId }?.also(resultListener)
            }
        }
    }

    private fun onAddAddressResult(address: CustomerAddress) {
        AddressManagement.updateSelectedAddress(address)
    }

    private fun onAddressSelect(address: CustomerAddress) {
        AddressManagement.updateSelectedAddress(address)
    }

    fun setOnSameAddressClickListener(onSameAddressClick: () -> Unit) {
        this.onSameAddressClick = onSameAddressClick
    }

    private fun saveAddressForStore(address: CustomerAddress) {
        // Records only an analytics event, tagged with the current store id or an empty string
        // when no store is selected.
        ModAnalytics.trackCartAddressPopupChangeAddressClick(ModStoreManagement.selectedStore.value?.id.orEmpty(), address.addressId, address.addressName.orEmpty())
    }

    /**
     * Requires the helper to be added as an observer of a lifecycle. Otherwise this callback never
     * fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposables.dispose()
    }

}
