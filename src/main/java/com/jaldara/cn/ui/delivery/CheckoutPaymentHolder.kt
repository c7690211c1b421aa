/*
 * Connects a delivery checkout payment section to DeliveryCheckoutViewModel. It gets the view
 * model and binds the stored-value card spinner, discount text and arrival-time text to its state.
 * It turns the view model's event streams into toasts, dialogs, bottom sheets and a progress
 * overlay. The same object also acts as navigator for both the view model and the rewards
 * fragment, and passes screen-level moves on to the host Navigator. init must run before anything
 * else, because it assigns mVm, which every other method and the destroy hook read.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.Observable
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.afollestad.materialdialogs.DialogAction
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Coupon
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.uikit.widget.SBSpinner

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmResults

import java.util.concurrent.TimeUnit

/**
 * Rx subscriptions made here go into the caller's disposables, so their lifetime is whatever the
 * caller gives that container.
 */
class CheckoutPaymentHolder(
        val activity: BaseActivity,
        val fragment: Fragment?,
        val disposables: CompositeDisposable,
        val factory: NewViewModelFactory,
        val dataManager: DataManager,
        val cardContainer: SBSpinner,
        val packageDiscount: TextView,
        val packagePrice: TextView,
        val deliveryTime: TextView,
        val navigator: Navigator
) : LifecycleObserver, DeliveryCheckoutViewModel.Navigator, GaProvider, ProgressOverlayProvider, NavigationProvider, DeliveryCheckoutRewardsFragment.Navigator {

    /**
     * Assigned only in init; touching it earlier, including in onDestroy, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVm: DeliveryCheckoutViewModel

    /**
     * Host callbacks. The getters supply the orders that init copies into the view model.
     */
    interface Navigator {
        fun close()
        fun renderMyOrder(reviewedOrder: ReviewedOrder)
        fun gotoCardCatalog()
        fun getDeliveryOrder(): DeliveryOrder?
        fun getReviewedOrder(): ReviewedOrder?
    }

    /**
     * Builds a new spinner adapter on every emission, then puts back the current selection by its
     * index in the new list.
     */
    private val mCardsObserver = Observer<RealmResults<SvcModel>> { it ->
        if (it != null) {
            cardContainer.adapter = DeliveryCheckoutCardsSpinnerAdapter(it, dataManager)
            mVm.selectedCard.get()?.let { card -> cardContainer.setSelection(it.indexOf(card)) } ?: Unit
        }
    }

    /**
     * Runs only if this holder has been added as an observer to a lifecycle. It is needed because
     * observeForever never detaches on its own.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mVm.cards.removeObserver(mCardsObserver)
    }

    fun init(): DeliveryCheckoutViewModel {
        // Scopes the view model to the fragment when there is one, otherwise to the activity. Both
        // branches give it this holder as navigator and a payment manager built on the activity.
        mVm = fragment?.run {
            ViewModelProviders.of(this, factory).get(DeliveryCheckoutViewModel::class.java).apply {
                setNavigator(this@CheckoutPaymentHolder)
                setFmPaymentManager(FmPaymentManager(this@CheckoutPaymentHolder.activity))
            }
        } ?: ViewModelProviders.of(activity, factory).get(DeliveryCheckoutViewModel::class.java).apply {
            setNavigator(this@CheckoutPaymentHolder)
            setFmPaymentManager(FmPaymentManager(activity))
        }
        mVm.cards.observeForever(mCardsObserver)
        // Keeps the spinner in step when selectedCard changes from the view model side. The
        // resulting onItemSelected sets the same object again, which ObservableField does not
        // re-notify, so the loop stops there.
        mVm.selectedCard.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mVm.cards.value?.let { cards -> mVm.selectedCard.get()?.let { card -> cardContainer.setSelection(cards.indexOf(card)) } ?: Unit }
            }
        })
        mVm.packageDiscount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null discount leaves the view as it is, so once shown the discount stays
                // visible and the price stays green.
                mVm.packageDiscount.get()?.let {
                    packageDiscount.text = it
                    packageDiscount.visibility = View.VISIBLE
                    activity?.let { packagePrice.setTextColor(ContextCompat.getColor(it, R.color.alter_green)) }
                }
            }
        })
        cardContainer.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    sendGaEvent(GaEnum.delivery_payment_options_tap_to_browse_svc_catalog)
                }
                // Returning false lets the spinner handle the touch and open normally. Checking
                // only ACTION_DOWN sends one analytics event per gesture.
                return false
            }
        })
        cardContainer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the spinner position straight to the same index in the cards list the
                // adapter was built from.
                mVm.cards.value?.let { mVm.selectedCard.set(it[position]) }
            }

        }
        // A frozen card and a general error both show the same generic error toast.
        disposables.add(mVm.showCardFrozen.subscribe {
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_LONG).show()
        })
        disposables.add(mVm.showWeChatNotInstalled.subscribe { v ->
            activity?.let {
                showInstallWeChatDialog(it, v)
            }
        })
        disposables.add(mVm.showSetupPassCodeReminder.subscribe { showSvcPassCodeFragment() })
        disposables.add(mVm.error.subscribe {
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_LONG).show()
        })
        // A loading state must hold for 100 ms before the overlay reacts, so quick true/false
        // flips cause no flicker. The cast requires the activity to be a DaggerAppCompatActivity.
        disposables.add(mVm.isLoading.debounce(100, TimeUnit.MILLISECONDS).subscribe {
            if (it) {
                showProgressOverlay(activity as DaggerAppCompatActivity)
            } else {
                dismissProgressOverlay(activity as DaggerAppCompatActivity)
            }
        })
        // Runs after all bindings are in place, so state set by setData and initOrderSettings
        // already reaches the views. The reviewed order is passed before the delivery order.
        navigator.getReviewedOrder()?.let { mVm.setData(it) }
        navigator.getDeliveryOrder()?.let { mVm.setData(it) }
        mVm.initOrderSettings()
        deliveryTime.run {
            text = UiUtil.getStyledString(R.string.delivery_checkout_arrival_time_reminder, context)
        }
        return mVm
    }

    /**
     * Removing and re-adding the observer gives it a fresh LiveData wrapper. It then gets the
     * current cards value at once, and the adapter is rebuilt even if no new value is emitted.
     */
    fun reloadCards() {
        mVm.reloadCards()
        mVm.cards.removeObserver(mCardsObserver)
        mVm.cards.observeForever(mCardsObserver)
    }

    /**
     * Shows one message if the app is present but can't pay (true) and another if it is absent
     * (false). The dialog cannot be cancelled, so the user must pick a button.
     */
    private fun showInstallWeChatDialog(activity: FragmentActivity, weChatInstalled: Boolean) {
        UiUtil.getMdBuilder(activity).run {
            cancelable(false)
            title(activity.getString(R.string.error))
            content(if (weChatInstalled) activity.getString(R.string.trans_error_wechat_app_not_support_pay) else activity.getString(R.string.trans_error_wechat_app_not_installed))
            positiveText(activity.getString(R.string.Download_now))
            onPositive { _, _ ->
                val uri = Uri.parse("market://details?id=com.tencent.mm")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT opens it
                // as its own recents entry.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                activity.startActivity(goToMarket)
            }
            negativeText(activity.getString(R.string.Cancel))
            onNegative { dialog, _ -> dialog.dismiss() }
            iconRes(R.drawable.ic_info_green_24dp)
            positiveColor(ContextCompat.getColor(activity, R.color.apron_green))
            btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
            show()
        }
    }

    /**
     * Opens the pass-code sheet in SET mode; only a successful result tells the view model through
     * passCodeDone.
     */
    fun showSvcPassCodeFragment() {
        activity?.let { activity -> SvcPassCodeBottomSheetDialogFragment.newInstance(SvcPassCodeViewModel.Mode.SET, object : SvcPassCodeViewModel.ResultListener {
            override fun success() {
                mVm.passCodeDone()
            }
        }).show(activity.supportFragmentManager, "TAG_SVC_PASS_CODE") }
    }

    override fun gotoCardCatalog() {
        navigator.gotoCardCatalog()
    }

    override fun reload(card: SvcModel) {
        activity?.let { OrderReloadBottomSheetDialogFragment.newInstance(card.id).show(it.supportFragmentManager, "TAG_ORDER_RELOAD") }
    }

    /**
     * If more than one reward is available, Redeem opens the full rewards list. Otherwise it
     * applies the single coupon directly, and does nothing if that coupon is null. Not now marks
     * rewards as checked, then submits again.
     */
    override fun showRewardsAvailablePopup(rewardsAvailable: Int, singleAvailableCoupon: Coupon?) {
        RedemptionRewardsAvailableDialogFragment.show(rewardsAvailable, singleAvailableCoupon?.name, activity, object : RedemptionRewardsAvailableDialogFragment.Navigator {
            override fun redeem() {
               if (rewardsAvailable > 1) {
                   this@CheckoutPaymentHolder.redeem()
               } else {
                   singleAvailableCoupon?.let { onApplyReward(it) }
               }
            }

            override fun notNow() {
                mVm.isRewardsChecked = true
                mVm.submit()
            }
        })
    }

    override fun showRewards() {
        redeem()
    }

    /**
     * A successful pass-code payment reports the order id to the view model. Cancelling leaves
     * checkout for order history with no order details.
     */
    override fun payWithCard(cardId: String, order: SubmittedOrder) {
        activity?.let { activity -> SvcPassCodeBottomSheetDialogFragment.newInstance(cardId, order, object : SvcPassCodeViewModel.PayResultListener {
            override fun success() {
                mVm.payDone(order.orderId)
            }

            override fun cancel() {
                gotoOrderHistory()
            }
        }).show(activity.supportFragmentManager, "TAG_SVC_PASS_CODE") }
    }

    override fun close() {
        navigator.close()
    }

    /**
     * The overlay is dismissed before closing, so it does not stay up over the history screen.
     */
    override fun gotoOrderHistory(orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        dismissProgressOverlay(activity as DaggerAppCompatActivity)
        close()
        goToDeliveryHistory(activity, orderId, orderPrice, payWay, type)
    }

    override fun gotoInfo(key: String) {
        gotoDeliveryInfoPopup(activity, key)
    }

    /**
     * Sets the rewards-checked flag even when there is no reviewed order and so no sheet is shown.
     */
    override fun redeem() {
        mVm.isRewardsChecked = true
        navigator.getReviewedOrder()?.let { DeliveryCheckoutRewardsFragment.newInstance(it, this).show(activity.supportFragmentManager, "DeliveryCheckoutRewards") }
    }

    override fun renderMyOrder(reviewedOrder: ReviewedOrder) {
        navigator.renderMyOrder(reviewedOrder)
    }

    /**
     * The toast appears as soon as applyCoupon is called, before cb reports the updated order.
     */
    override fun onApplyReward(coupon: Coupon, cb: (ReviewedOrder) -> Unit) {
        mVm.applyCoupon(coupon, cb)
        Toast.makeText(activity, activity.getString(R.string.pickup_rewards_applied_snack, coupon.name), Toast.LENGTH_LONG).show()
    }

    override fun onRemoveReward(coupon: Coupon, cb: (ReviewedOrder) -> Unit) {
        mVm.removeCoupon(coupon, cb)
    }

    override fun isCouponApplied(coupon: Coupon): Boolean = mVm.isCouponApplied(coupon)
}
