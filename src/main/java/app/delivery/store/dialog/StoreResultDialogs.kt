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
     * no-store message through onNoDeliverStore. The list shows the product's name and image.
     */
    fun showStoreResult(
            activity: BaseActivity,
            data: DeliveryStoreListByProductResponse?,
            productName: String,
            productImageUrl: String,
            screenName: String,
            isReserveFlow: Boolean,
            onNoDeliverStore: (String) -> Unit,
            onChangedStore: (DeliveryStoreModel) -> Unit) {
        // A suitable store takes priority over the list. Null data skips both dialogs and ends in
        // the no-store message.
        val suitableStore = data?.suitableStore
        if (suitableStore != null) {
            // a suitable store can deliver to the current address
            BaseStoreDialog(activity, suitableStore, screenName, isReserveFlow, onClickConfirm = {
                onChangedStore(it)
            }).show()
        } else if (data?.notExactlySuitableStore.isNotEmptyCollection()) {
            // no suitable store for this address, provide a list of stores that can deliver to the current address
            val suggestedStoresFragment = DeliveryMatchStoreListFragment.create(
                    productName = productName,
                    productImageUrl = productImageUrl,
                    stores = data?.notExactlySuitableStore,
                    screenName = screenName, onSelectedStore = { store ->
                onChangedStore(store)
            })
            suggestedStoresFragment.showDialog(activity.supportFragmentManager)
        } else {
            // no store can deliver to the current address
            onNoDeliverStore(getLocalizedString(R.string.delivery_has_no_deliver_store))
        }
    }
}
