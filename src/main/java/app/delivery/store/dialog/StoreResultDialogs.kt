package app.delivery.store.dialog

import app.delivery.callevio.section.BaseStoreDialog
import app.util2.getLocalizedString
import app.util2.isNotEmptyCollection
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.model.DeliveryStoreListByProductResponse
import com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.BaseActivity

class StoreResultDialogs {
    /**
     * Shows exactly one outcome: the keep-store dialog, the matching-store list, or the localized
     * no-store message through onNoDeliverStore. A null address id or name reaches the list as an
     * empty string.
     */
    fun showStoreResult(
            activity: BaseActivity,
            data: DeliveryStoreListByProductResponse?,
            addressId: String?,
            addressName: String?,
            screenName: String,
            isReserveFlow: Boolean,
            onNoDeliverStore: (String) -> Unit,
            onChangedStore: (DeliveryStoreModel) -> Unit) {
        // A suitable store takes priority over the list. Null data skips both dialogs and ends in
        // the no-store message.
        val suitableStore = data?.suitableStore
        if (suitableStore != null) {
            // a suitable store can deliver to the current address
            BaseStoreDialog(activity, suitableStore, screenName, isReserveFlow, onKeepStore = {
                onChangedStore(it)
            }).show()
        } else if (data?.notExactlySuitableStore.isNotEmptyCollection()) {
            // no suitable store for this address, provide a list of stores that can deliver to the current address
            val suggestedStoresFragment = DeliveryMatchStoreListFragment.newInstance(
                    currentAddressId = addressId ?: "",
                    currentAddressName = addressName ?: "",
                    stores = data?.notExactlySuitableStore,
                    screenName = screenName, onChangedStore = { store ->
                onChangedStore(store)
            })
            suggestedStoresFragment.showDialog(activity.supportFragmentManager)
        } else {
            // no store can deliver to the current address
            onNoDeliverStore(getLocalizedString(R.string.delivery_has_no_deliver_store))
        }
    }
}
