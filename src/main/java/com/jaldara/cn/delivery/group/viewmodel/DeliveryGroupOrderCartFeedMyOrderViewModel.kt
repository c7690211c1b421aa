/*
 * Holds the state for the "my order" section of a group-order cart feed. bindCart reads a
 * DeliveryGroupCart, shows or hides the section by order count, posts the order to observers and
 * fills three text fields for data binding. productsInCart later reads products back from the last
 * posted order.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.lifecycle.LiveData
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.mod.R
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.delivery.common.model.MyOrder

class DeliveryGroupOrderCartFeedMyOrderViewModel : BaseViewModel() {

    fun initDefaultTexts(activity: BaseActivity) {
        cartItemsTitle.set(activity.resources.getString(R.string.delivery_group_order_my_cart_items_title))
        addMoreItemsTitle.set(activity.resources.getString(R.string.delivery_group_order_add_more_items_title))
        emptyProductDescription.set(activity.resources.getString(R.string.delivery_group_order_my_empty_product_des))
    }


    val cartItemsTitle = ObservableField("")
    val addMoreItemsTitle = ObservableField("")
    val emptyProductDescription = ObservableField("")

    val myOrderVisible = ObservableBoolean(false)

    private val myOrderMutable = MutableLiveData<MyOrder>()
    val myOrderLive: LiveData<MyOrder> = myOrderMutable

    /**
     * Builds a new list, so callers can change it without touching the order; it is empty when no
     * order is set or the order has no products.
     */
    fun productsInCart(): MutableList<DeliveryProductInCart> {
        val list = mutableListOf<DeliveryProductInCart>()

        myOrderMutable.value?.productInfo?.products?.let {
            list.addAll(it)
        }

        return list
    }

    // Copy texts come from the cart's copywriting; without a cart the local defaults are shown.
    fun bindCart(activity: BaseActivity, cart: DeliveryGroupCart?) {
        cart?.apply {
            // A missing order or count counts as zero: 3 orders shows the section, while null
            // hides it.
            if ((cartInfo?.myOrder?.myOrdersNum ?: 0) > 0) {
                myOrderVisible.set(true)
            } else {
                myOrderVisible.set(false)
            }
            // postValue applies on the main thread later, so productsInCart called right after
            // bindCart may still read the previous order.
            myOrderMutable.postValue(cart.cartInfo?.myOrder)
            var success = false
            cart.cartInfo?.myOrder?.bffCopywriting?.title?.let {
                success = true
                cartItemsTitle.set(it)
            }
            // With a cart present, a missing text is cleared to an empty string rather than the
            // local default.
            if (!success){
                cartItemsTitle.set("")
            }
            success = false
            cart.cartInfo?.myOrder?.bffCopywriting?.addBtnText?.let {
                success = true
                addMoreItemsTitle.set(it)
            }
            if (!success){
                addMoreItemsTitle.set("")
            }
            success = false
            cart.cartInfo?.myOrder?.bffCopywriting?.emptyDescription?.let {
                success = true
                emptyProductDescription.set(it)
            }
            if (!success){
                emptyProductDescription.set("")
            }

        } ?: run {
            myOrderVisible.set(false)
            // Clearing the order makes productsInCart return an empty list once the post applies.
            myOrderMutable.postValue(null)
            initDefaultTexts(activity)
        }
    }

}
