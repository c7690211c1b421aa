package com.jaldara.cn.mop.group.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.di.component.AppComponentManager
import app.pickup.databinding.PickupGroupOrderCartBinding6
import app.pickup.grouporder.list.GroupOrderAdapter
import app.pickup.grouporder.list.PreviewCartAdapter
import app.pickup.manager.GroupCartManager
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel

/**
 * The group order's cart screen (the route "/pickup_group_order"). Its component manager is set by
 * PickupGroupCartPresenterInjector through the PickupGroupCartInjector of its Hilt base; the screen
 * shows activity_pickup_group_order_cart, bound through the mop module's data-binding mapper, with
 * the member's open group order, or one it creates at the group cart's store; the order's cart fills
 * the my-order card's list (PreviewCartAdapter) and the friends' orders list (GroupOrderAdapter).
 */
class PickupGroupOrderCartActivity : Hilt_PickupGroupOrderCartActivity() {

    lateinit var groupOrderComponentManager: AppComponentManager

    val viewModel: PickupGroupOrderCartViewModel by viewModels()

    /** The member's own products in the my-order card, from the group cart. */
    private val myProducts = PreviewCartAdapter()

    private val cartListener = object : GroupCartManager.CartListener {
        override fun onGroupCartChanged(groupCart: PickupGroupCart?) {
            myProducts.data = groupCart?.cartInfo?.myOrder?.productInfo?.products.orEmpty()
        }
    }

    companion object {
        /** Opens the group order of the given store: the store becomes the group cart's. */
        fun start(activity: Activity, store: PickupStoreModel) {
            GroupCartManager.storeId = store.id
            GroupCartManager.storeLiveData.value = store
            DeepLinkIntentBuilder(activity, "sbux://mop.activity/pickup_group_order").start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh group order gets fresh group-order objects (its purchase hints).
        if (savedInstanceState == null) groupOrderComponentManager.resetComponent()
        val binding = DataBindingUtil.setContentView<PickupGroupOrderCartBinding6>(this, R.layout.activity_pickup_group_order_cart)
        binding.lifecycleOwner = this
        binding.setCartViewModel(viewModel)
        binding.headerBinding.cartRecycler.adapter = myProducts
        val friendsOrders = GroupOrderAdapter()
        binding.recyclerView.adapter = friendsOrders
        viewModel.orderList.observe(this) { friendsOrders.data = it.orEmpty() }
        GroupCartManager.addCartListener(cartListener)
        viewModel.closeSignal.observe(this) { finish() }
        viewModel.loadExistingOrder()
    }

    override fun onDestroy() {
        GroupCartManager.removeCartListener(cartListener)
        super.onDestroy()
    }
}
