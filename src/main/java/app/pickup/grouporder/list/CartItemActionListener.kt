/*
 * Callbacks for a cart row's reduce, edit and add controls, given the product and its adapter
 * position.
 */
package app.pickup.grouporder.list

import com.jaldara.cn.mop.common.entry.PickupProductInCart

interface CartItemActionListener {

    fun onReduceClick(product: PickupProductInCart, position: Int)

    fun onEditClick(product: PickupProductInCart, position: Int)

    fun onAddClick(product: PickupProductInCart, position: Int)

}
