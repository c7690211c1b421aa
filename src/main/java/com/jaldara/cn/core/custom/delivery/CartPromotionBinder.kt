/*
 * Connects a CartPromotionToolBar to a CartPromotionViewModel scoped to the host activity, so that
 * the view model's promotion text, reached state and content flag drive what the bar shows. bind
 * must be called first: it stores the bar and the activity, which the lazy view model and the cart
 * listener read, then observes the LiveData and subscribes to the activity lifecycle. While the
 * activity is resumed, promotion changes reported by ShoppingCartManager trigger a data refresh.
 * Tapping the info icon shows a progress overlay, fetches the promotion and opens the details
 * dialog only if it has content or artworks.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.ui.delivery.DeliveryPromotionDialogFragment
import com.jaldara.cn.ui.delivery.ShoppingCartManager

import javax.inject.Inject

class CartPromotionBinder @Inject constructor(): LifecycleObserver, GaProvider, ProgressOverlayProvider {

    @Inject
    lateinit var factory: NewViewModelFactory

    private lateinit var mActivity: BaseActivity
    private lateinit var mCartPromotionToolBar: CartPromotionToolBar

    /**
     * Created on first access from mActivity, so touching mVm before bind fails because the
     * lateinit field is still unset.
     */
    val mVm: CartPromotionViewModel by lazy {
        ViewModelProviders.of(mActivity, factory)[CartPromotionViewModel::class.java]
    }

    private val mOnCartChangedListener = object: ShoppingCartManager.OnPromotionChangedListener{
        override fun onPromotionChanged(promotion: DeliveryPromotion?) {
            mVm.setData(mActivity)
        }

    }

    fun bind(cartPromotionToolBar: CartPromotionToolBar, activity: BaseActivity){
        mCartPromotionToolBar = cartPromotionToolBar
        mActivity = activity
        mCartPromotionToolBar.setOnUserClick( object : CartPromotionToolBar.OnUserClickListener{
            override fun onInfoClicked() {
                showProgressOverlay(mActivity)
                sendGaEvent(GaEnum.promotion_bar_tap_to_view_promotion_details)
                // The overlay is dismissed whatever the callback receives, including null, so it
                // never stays up after the fetch returns.
                mVm.getPromotion {
                    dismissProgressOverlay(mActivity)
                    if (it != null && (it.hasContent() || it.hasArtworks())){
                        DeliveryPromotionDialogFragment.show(it, activity as BaseActivity)
                    }
                }

            }
        })

        mVm.cartPromotionText.observe(activity, Observer {
            // Null or empty text hides the whole bar, and the text is only set when there is
            // something to show.
            mCartPromotionToolBar.isVisible(!it.isNullOrEmpty())
            if (!it.isNullOrEmpty()){
                mCartPromotionToolBar.setText(it!!)
            }
        })

        mVm.cartPromotionDone.observe(activity, Observer {
            // A null value leaves the current background unchanged.
            val done = it?: return@Observer
            mCartPromotionToolBar.setBackground(done)
        })

        mVm.cartPromotionHasContent.observe(activity, Observer {
            // Null counts as no content and hides the info icon.
            mCartPromotionToolBar.setInfoVisible(it?: false)
        })
        // Adding the observer replays events up to the current state, so on an already resumed
        // activity onResume runs at once as well.
        activity.lifecycle.addObserver(this)
        mVm.setData(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        // The listener is registered only between resume and pause, so cart changes made while
        // paused are picked up by the setData call below.
        ShoppingCartManager.addListener(mOnCartChangedListener)
        mVm.setData(mActivity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        ShoppingCartManager.removeListener(mOnCartChangedListener)
    }
}
