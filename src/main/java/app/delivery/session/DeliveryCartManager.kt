/*
 * Holds the delivery group-order session for the whole process: the selected store, the fetched
 * group cart, the chosen address and a remark. Assigning cart or address calls the matching notify
 * method through its setter, so every write reaches the registered listeners, including the null
 * writes in clear and after a failed fetch. requestCart builds the cart-detail request from store
 * and remark and writes the result back through the cart setter. The JSON helpers convert between
 * CustomerAddress and its group-order form.
 */
package app.delivery.session

import android.annotation.SuppressLint
import app.di.ModEntry
import app.util2.toBooleanOrFalse
import app.delivery.api.group.DeliveryGroupCartException
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.CartInfoUnavailableProduct
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderCartDetailRequest
import com.jaldara.cn.delivery.common.model.DeliveryShoppingCart
import com.jaldara.cn.delivery.common.model.Slave
import com.jaldara.cn.delivery.group.entity.GroupCustomerAddress
import com.jaldara.cn.delivery.group.entity.toGroupCustomerAddress
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.services.address.model.CustomerAddress

@NBSInstrumented
@SuppressLint("CheckResult")
object DeliveryCartManager {


    fun getMinCountHint() =
        cart?.groupOrderStatus?.groupOrderCodeInfo?.minCountHint

    fun isCartEmpty() =
        cart?.groupOrderStatus?.cartIsEmpty() ?: true;

    fun getUnfinishedSlaves(): List<Slave>? {
        return cart?.groupOrderStatus?.slaveInfo?.unfinishedSlavesInfo?.slaveList
    }

    private val modDataManager = ModEntry.getInstance().modDataManager

    /**
     * Returns null while no store is set; by default it asks for the provider of the immediate
     * reserve type.
     */
    fun getDeliveryProvider(type: Int = ReserveType.IMMEDIATE.type) = store?.getDeliveryProvider(type)

    var store: DeliveryStoreModel? = null

    /**
     * 商品数据
     */
    var cart: DeliveryGroupCart? = null
        set(value) {
            field = value
            notifyCartListeners()
        }

    fun getCartInfo(): DeliveryShoppingCart? {
        return cart?.cartInfo
    }


    internal var remark: String? = null
    fun getRemark() = remark ?: ""

    fun setRemark(remark: String?) {
        this.remark = remark
    }

    /**
     * 当前指定杯杯地址
     */
    var address: CustomerAddress? = null
        set(value) {
            field = value
            notifyAddressListeners()
        }

    val unavailableProducts: List<CartInfoUnavailableProduct>?
        get() = cart?.cartInfo?.unavailableProducts

    private val cartListeners = ArrayList<DeliveryCartListener>()
    private val addressListeners = ArrayList<CustomerAddressListener>()

    var flag = false;

    fun notifyCartListeners() {
        cartListeners.forEach {
            it.onCartChanged(cart)
        }
    }

    fun notifyAddressListeners() {
        addressListeners.forEach {
            it.onAddressChanged(address)
        }
    }

    fun requestCart(completion: ((DeliveryGroupCart?) -> Unit)? = null) {
        // Does nothing, and never calls completion, while the store or its id is null; the request
        // carries the remark (empty if unset), the store's plus flag and the immediate-type
        // provider.
        store?.id?.run {
            modDataManager.getGroupCartDetail(
                DeliveryGroupOrderCartDetailRequest(this,
                    getRemark(),
                    store?.isPlus.toBooleanOrFalse(),
                    getDeliveryProvider()))
                .subscribe({ result ->
                    notifyCartSuccess(completion, result)
                }, { throwable ->
                    notifyCartFailure(completion, throwable)
                })
        }
    }

    private fun notifyCartSuccess(completion: ((DeliveryGroupCart?) -> Unit)?,
                                  result: DeliveryGroupCart) {
        // The cart is set before completion runs, so listeners see the new cart before the
        // caller's callback does.
        cart = result
        completion?.invoke(result)
    }

    private fun notifyCartFailure(completion: ((DeliveryGroupCart?) -> Unit)?,
                                  throwable: Throwable) {
        // A DeliveryGroupCartException still carries cart data, which becomes the current cart and
        // is pushed to listeners; only other errors clear the cart and call completion, with null.
        if (throwable is DeliveryGroupCartException) {
            cart = throwable.data
        } else {
            cart = null
            completion?.invoke(null)
        }
    }

    fun clear() {
        // Listeners are dropped before the fields are nulled, so the setters' notifications below
        // reach no one.
        cartListeners.clear()
        clearAddressListeners()
        cart = null
        store = null
        address = null
    }

    fun addCartListener(listener: DeliveryCartListener) {
        cartListeners.add(listener)
        // Every registered listener, not only the new one, is told about the current cart at once;
        // adding the same listener twice makes it receive each change twice.
        notifyCartListeners()
    }

    fun removeCartListener(listener: DeliveryCartListener) {
        cartListeners.remove(listener)
    }

    fun addAddressListener(listener: CustomerAddressListener) {
        addressListeners.add(listener)
    }

    fun removeAddressListener(listener: CustomerAddressListener) {
        addressListeners.remove(listener)
    }

    fun clearAddressListeners() {
        addressListeners.clear()
    }

    fun toGroupAddressJson(address: CustomerAddress?, reserveType: Int?): String? {
        address ?: return null
        // A fresh Gson serializes the group-order form of the address built with the given reserve
        // type; a null address gives null.
        return NBSGsonInstrumentation.toJson(Gson(), address.toGroupCustomerAddress(reserveType), GroupCustomerAddress::class.java)
    }

    fun parseCustomerAddress(json: String): CustomerAddress? {
        // An empty string yields null; malformed JSON is not caught here.
        if (json.isEmpty()) return null
        return NBSGsonInstrumentation.fromJson(Gson(), json, CustomerAddress::class.java)
    }

    interface DeliveryCartListener {
        fun onCartChanged(cart: DeliveryGroupCart?)
    }

    interface CustomerAddressListener {
        fun onAddressChanged(address: CustomerAddress?)
    }

}
