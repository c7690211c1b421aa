/*
 * Click consumer that re-adds a past order's in-stock products to the pickup cart and then opens
 * the cart.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupOrder
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterOnBindViewHolderLambda1<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Only products whose stockAvailable() is true reach the request, so an order of three
        // with one out of stock yields a request of two.
        val availableList = order.products.filter { it.stockAvailable() }
        val unavailableList = order.products.filter { !it.stockAvailable() }
        val productlist = ArrayList<PickupAddProduct>()
        availableList.map {
            productlist.add(adapter.getPickupAddProduct(it))
        }
        // The store id comes from the data manager's pickupStoreId, not from the order itself.
        val request = PickupAddProductRequest(adapter.mDataManager.pickupStoreId, productlist)
        // products[0] is read whatever its stock, so the order must hold at least one product or
        // this throws IndexOutOfBoundsException.
        adapter.mActivity.vm.addToOrder(request, order.products[0])
        // The cart is opened straight after addToOrder returns.
        adapter.goToPickupCart(adapter.mActivity)
    }
}
