/*
 * Holds process-wide pre-order settings and a menu tip taken from the store list response. It
 * chooses between two config variants by checking whether the relevant store is a plus store. The
 * two LiveData fields can be observed, while menuPreOrderContent and getPreOrderContent read their
 * current values on demand. Both lookups return null until something sets those values.
 */
package o.x.a.h0.storeconfig

import app.util2.toBooleanOrFalse
import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.GeneralMenuTip
import com.jaldara.cn.delivery.address.entry.MenuPreOrderConfig
import com.jaldara.cn.delivery.address.entry.MenuPreOrderConfigContent
import com.jaldara.cn.delivery.address.entry.PreOrderConfig
import com.jaldara.cn.delivery.address.entry.PreOrderConfigContent
import com.jaldara.cn.delivery.store.ModStoreManagement
import androidx.lifecycle.MutableLiveData

object StoreMenuConfig {
    val preOrderConfigLiveData = MutableLiveData<PreOrderConfig>()
    val menuPreOrderConfigLiveData = MutableLiveData<MenuPreOrderConfig>()

    var generalMenuTip: GeneralMenuTip? = null
    var isStoreSelectionEnabled: Boolean = false

    // Plus stores get the "modPlus" config, all other stores the "mod" config.
    val menuPreOrderContent: MenuPreOrderConfigContent?
        get() {
            val selectedStore = ModStoreManagement.selectedStore.value
            val menuPreOrderConfig = menuPreOrderConfigLiveData.value
            return if (selectedStore?.isPlus.toBooleanOrFalse) {
                menuPreOrderConfig?.modPlus
            } else {
                menuPreOrderConfig?.mod
            }
        }

    /**
     * When useDeliverCart is true, the store held by the cart manager is checked instead of the
     * currently selected store. The variant is then chosen the same way as in menuPreOrderContent.
     */
    fun getPreOrderContent(useDeliverCart: Boolean): PreOrderConfigContent? {
        val selectedStore = if (useDeliverCart) {
            DeliveryCartManager.store
        } else {
            ModStoreManagement.selectedStore.value
        }
        val preOrderConfig = preOrderConfigLiveData.value
        return if (selectedStore?.isPlus.toBooleanOrFalse) {
            preOrderConfig?.modPlus
        } else {
            preOrderConfig?.mod
        }
    }

    fun updateFromStoreListResponse(storeListResponse: DeliveryStoreListResponse?) {
        // A null response leaves all stored settings as they were.
        storeListResponse ?: return
        storeListResponse.generalMenuTip?.let {
            generalMenuTip = it
        }
        storeListResponse.preOrderConfig?.let {
            // LiveData.setValue must run on the main thread, so this method must also be called
            // there.
            preOrderConfigLiveData.value = it
        }
        storeListResponse.menuPreOrderConfig?.let {
            menuPreOrderConfigLiveData.value = it
        }
        // This flag is reassigned on every call, even when the response lacks it; the fields above
        // keep their old values when their part is absent.
        isStoreSelectionEnabled = storeListResponse.storeSelectionEnabled.toBooleanOrFalse
    }
}
