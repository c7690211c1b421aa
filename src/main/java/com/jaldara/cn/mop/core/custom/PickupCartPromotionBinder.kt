/*
 * Connects a pickup-cart promotion toolbar to its view model. bind stores the toolbar and
 * activity, turns info taps into a promotion fetch behind a progress overlay, and maps three
 * LiveData values onto the toolbar. The binder also follows the activity lifecycle, so it hears
 * cart promotion changes only while resumed, and each change reloads the view model data.
 */
package com.jaldara.cn.mop.core.custom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.jaldara.cn.common.model.mop.PickupPromotion
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.ui.PickupCartPromotionViewModel
import javax.inject.Inject

class PickupCartPromotionBinder @Inject constructor() : LifecycleObserver, GaProvider, ProgressOverlayProvider {

    @Inject
    lateinit var factory: NewViewModelFactory

    private lateinit var mActivity: BaseActivity
    /**
     * Lazy so the view model is created only after bind has set mActivity; reading mVm before bind
     * fails on the uninitialized lateinit.
     */
    val mVm: PickupCartPromotionViewModel by lazy {
        ViewModelProviders.of(mActivity, factory).get(PickupCartPromotionViewModel::class.java)
    }
    /**
     * Registered in onResume and removed in onPause, so promotion changes refresh the view model
     * only while the activity is resumed.
     */
    private val mOnCartChangedListener = object : PickupShoppingCartManager.OnPromotionChangedListener {
        override fun onPromotionChanged(promotion: PickupPromotion?) {
            mVm.setData(mActivity)
        }
    }
    private lateinit var mCartPromotionToolBar: PickupCartPromotionToolBar

    fun bind(cartPromotionToolBar: PickupCartPromotionToolBar, activity: BaseActivity) {
        mCartPromotionToolBar = cartPromotionToolBar
        mActivity = activity

        mCartPromotionToolBar.setOnUserClick(object : PickupCartPromotionToolBar.OnUserClickListener {
            override fun onInfoClicked() {
                // The overlay is dismissed only from the getPromotion callback, so it stays up
                // until that callback runs.
                showProgressOverlay(mActivity)
                mVm.getPromotion {
                    dismissProgressOverlay(mActivity)
                }
            }
        })
        mVm.cartPromotionText.observe(activity, Observer {
            // A null or empty text hides the whole toolbar; the !! below is reached only for
            // non-empty text.
            val visible = !it.isNullOrEmpty()
            mCartPromotionToolBar.isVisible(visible)
            if (visible) {
                mCartPromotionToolBar.setText(it!!)
            }
        })
        mVm.cartPromotionDone.observe(activity, Observer {
            // A null value leaves the current background unchanged.
            if (it != null) {
                mCartPromotionToolBar.setBackground(it)
            }
        })

        mVm.cartPromotionHasContent.observe(activity, Observer {
            // Null is treated as false, which hides the info icon.
            mCartPromotionToolBar.setInfoVisible(it ?: false)
        })

        // If the activity is already resumed, addObserver replays ON_RESUME at once, so onResume
        // may also call setData right after bind does.
        activity.lifecycle.addObserver(this)
        mVm.setData(activity)
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        PickupShoppingCartManager.addListener(mOnCartChangedListener)
        mVm.setData(mActivity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        PickupShoppingCartManager.removeListener(mOnCartChangedListener)
    }
}
