/*
 * Connects an order toolbar to the selected pickup store and the pickup cart for one activity.
 * bind stores its inputs, shows the store address, follows later store changes and joins the
 * activity lifecycle. Cart updates reach the toolbar only between resume and pause. Bag and
 * address clicks go to the navigator.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.jaldara.cn.common.model.mop.PickupShoppingCart
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.custom.OrderToolBar

import javax.inject.Inject

class PickupOrderToolBarBinder @Inject constructor(private val mDataManager: DataManager, private val mApp: MobileApp) : LifecycleObserver {

    /**
     * Set only by bind, so any lifecycle callback or cart change that comes before bind throws
     * because these fields are lateinit.
     */
    private lateinit var mOrderToolBar: OrderToolBar
    private lateinit var mActivity: BaseActivity
    private lateinit var mNavigator: NavigationProvider

    private val mOnCartChangedListener = object : PickupShoppingCartManager.OnCartChangedListener {
        override fun onCartChanged(cart: PickupShoppingCart?) {
            mOrderToolBar.updateProductNum(PickupShoppingCartManager.getProductNumber())
            mOrderToolBar.updatePrice(PickupShoppingCartManager.getPrice(), PickupShoppingCartManager.getSubtotalDiscount())
        }
    }

    fun bind(orderToolBar: OrderToolBar, activity: BaseActivity, navigator: NavigationProvider) {
        mOrderToolBar = orderToolBar
        mActivity = activity
        mNavigator = navigator

        // Shows the current store at once, and the observer below then follows later selections,
        // skipping null values.
        mApp.earth.selectionPickupStore.value?.let { mOrderToolBar.setAddress(it.name, it.address) }
        mApp.earth.selectionPickupStore.observe(mActivity, Observer {
            if (it != null) {
                mOrderToolBar.setAddress(it.name, it.address)
            }
        })

        // This runs after the fields are set because an activity that is already resumed has
        // ON_RESUME replayed to the new observer straight away.
        activity.lifecycle.addObserver(this)
        setupOrderToolBar()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mOrderToolBar.updateProductNum(PickupShoppingCartManager.getProductNumber())
        mOrderToolBar.updatePrice(PickupShoppingCartManager.getPrice(), PickupShoppingCartManager.getSubtotalDiscount())
        PickupShoppingCartManager.addListener(mOnCartChangedListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        PickupShoppingCartManager.removeListener(mOnCartChangedListener)
    }

    private fun setupOrderToolBar() {
        mOrderToolBar.setOnUserClick(object : OrderToolBar.OnUserClickListener {
            override fun onShoppingBagClicked() {
                mNavigator.goToPickupCart(mActivity)
            }

            override fun onAddressClicked() {
                mNavigator.gotoAddressStore(mActivity)
            }

        })
    }
}
