/*
 * Holds one process-wide group-order cart in a singleton. fetchGroupCart requests the cart detail
 * for the current groupOrderId and storeId, stores the result (or null on failure) through
 * setGroupCart, and then calls the optional callback. Every change to the cart or order id is
 * pushed synchronously to the registered CartListener or OrderIdListener instances. A store model
 * is kept separately in storeLiveData. clear drops listeners, cart, order id and store in one
 * step.
 */
package app.pickup.manager

import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.MOPEntry
import com.jaldara.cn.mop.common.entry.CartInfoUnavailableProduct
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCartDetailRequest
import com.jaldara.cn.mop.common.entry.PickupShoppingCart
import com.jaldara.cn.mop.common.entry.Slave
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import androidx.lifecycle.MutableLiveData

/**
 * 管理拼团购物车，负责查询
 * */
object GroupCartManager {
    /**
     * Resolved once, when the object is first accessed, so MOPEntry must be ready before any use
     * of this manager.
     */
    private val mopDataManager: MopDataManager = MOPEntry.get().mopDataManager
    private var groupCart: PickupGroupCart? = null
    /**
     * fetchGroupCart reads this; while it is null, no request is made.
     */
    private var groupOrderId: String? = null
    var storeId: String? = null
    var storeLiveData: MutableLiveData<PickupStoreModel?> = MutableLiveData<PickupStoreModel?>()
        private set

    interface CartListener {
        fun onGroupCartChanged(groupCart: PickupGroupCart?)
    }

    interface OrderIdListener {
        fun onOrderIdChanged(groupCartId: String?)
    }

    private val cartListeners = arrayListOf<CartListener>()

    private val orderIdListeners = arrayListOf<OrderIdListener>()

    fun clear() {
        cartListeners.clear()
        resetOrderIdListeners()
        clearOrderIdListeners()
        groupCart = null
        // The order id listeners were already removed above, so setting null here notifies no
        // listener.
        setGroupOrderId(null)
        // LiveData.setValue must run on the main thread, so clear must be called there.
        storeLiveData.setValue(null)
    }

    fun removeCartListener(listener: CartListener) {
        cartListeners.remove(listener)
    }

    fun resetOrderIdListeners() {
        orderIdListeners.clear()
    }

    fun clearOrderIdListeners() {
        orderIdListeners.clear()
    }

    fun getGroupCart(): PickupGroupCart? = groupCart

    fun getGroupOrderId(): String? = groupOrderId

    fun setGroupOrderId(id: String?) {
        groupOrderId = id
        notifyOrderIdListeners()
    }

    fun getCartInfo(): PickupShoppingCart? =
            groupCart?.cartInfo

    fun getUnavailableProducts(): List<CartInfoUnavailableProduct>? =
            groupCart?.cartInfo?.unavailableProducts

    fun getUnfinishedSlaves(): List<Slave?>? =
            groupCart?.groupOrderStatus?.slaveInfo?.unfinishedSlavesInfo?.slaveList

    fun addCartListener(listener: CartListener) {
        // A newly added listener at once receives the current cart, possibly null, and every
        // listener added earlier is notified again as well.
        cartListeners.add(listener)
        notifyCartListeners()
    }

    fun fetchGroupCart(callback: ((PickupGroupCart?) -> Unit)?) {
        // Without an order id, the call does nothing and the callback is never invoked.
        groupOrderId?.let {
            // A null storeId is sent as an empty string.
            mopDataManager.getGroupCartDetail(PickupGroupOrderCartDetailRequest(storeId = storeId
                    ?: "", groupOrderId = it))
                    .subscribe({ groupCart ->
                        onGroupCartLoaded(callback, groupCart)
                    }, { e ->
                        onGroupCartLoadFailed(callback, e)
                    })
        }
    }

    private fun onGroupCartLoaded(callback: ((PickupGroupCart?) -> Unit)?, groupCart: PickupGroupCart) {
        setGroupCart(groupCart)
        callback?.invoke(groupCart)
    }

    private fun onGroupCartLoadFailed(callback: ((PickupGroupCart?) -> Unit)?, e: Throwable) {
        // A failed load also discards any cart stored earlier, so listeners and the callback both
        // receive null.
        setGroupCart(null)
        callback?.invoke(null)
    }

    fun isCartEmpty(): Boolean {
        // No cart, or no order status, counts as empty.
        return this.groupCart?.groupOrderStatus?.cartIsEmpty() ?: true
    }

    fun setGroupCart(groupCart: PickupGroupCart?) {
        this.groupCart = groupCart
        notifyCartListeners()
    }

    private fun notifyCartListeners() {
        // The list is iterated directly, so a listener callback must not add or remove listeners
        // while being notified.
        cartListeners.forEach { listener ->
            listener.onGroupCartChanged(getGroupCart())
        }
    }

    private fun notifyOrderIdListeners() {
        orderIdListeners.forEach { listener ->
            listener.onOrderIdChanged(getGroupOrderId())
        }
    }
}
