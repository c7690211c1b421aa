/*
 * Shows the confirm-order screen for a pickup order and relays the user's choices to a view model
 * that does the ordering and payment work. onCreate reads a reviewed order from the intent, gives
 * it and a payment manager to the view model, and then wires view-model state to the views. That
 * state arrives three ways: LiveData for the stored-value card list, databinding property
 * callbacks for star counts, and Rx streams for loading, errors and prompts. The view model calls
 * back through the navigator methods to open dialogs or leave for order history. The card observer
 * and property callbacks are registered by hand and removed in onDestroy.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.graphics.Rect
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.text.Html
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.afollestad.materialdialogs.DialogAction
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.databinding.ActivityConfirmOrderBinding
import com.jaldara.cn.mop.PickupApplyResponseManager
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.ui.delivery.DeliveryCheckoutCardsSpinnerAdapter
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.uikit.widget.SBSpinner

import io.realm.RealmResults

import java.math.RoundingMode

import javax.inject.Inject

/**
 * Acts as the view model's navigator and supplies the navigation and progress-overlay behaviour
 * the base types provide.
 */
class PickupConfirmOrderActivity : BaseActivity(), PickupConfirmOrderViewModel.PickupCartNavigator, NavigationProvider, ProgressOverlayProvider {

    private lateinit var mBinding: ActivityConfirmOrderBinding

    override fun close() = onBackPressed()

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var factory: NewViewModelFactory

    private lateinit var mVm: PickupConfirmOrderViewModel

    private val mToolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val mOrderRecyclerView by lazy { findViewById<RecyclerView>(R.id.order_recycler_view) }
    private val mStarCount by lazy { findViewById<TextView>(R.id.startCount) }
    private val mCardContainer by lazy { findViewById<SBSpinner>(R.id.cardContainer) }
    private val mRewardsCardView by lazy { findViewById<View>(R.id.rewards_card_view) }
    private val mScroll by lazy { findViewById<NestedScrollView>(R.id.scroll) }
    private val mOrder by lazy { findViewById<View>(R.id.my_order) }
    private val mStarsContent by lazy { findViewById<TextView>(R.id.stars_content) }
    private val mNotStars by lazy { findViewById<TextView>(R.id.not_stars) }
    /**
     * Null when the activity was started without the order extra; the view model still receives
     * that null through setReviewOrder.
     */
    private val mReviewOrder:PickupReviewedOrder? by lazy { intent?.getParcelableExtra<PickupReviewedOrder>(INTENT_EXTRA_KEY_ORDER)}

    /**
     * Records every callback added through addTrackedCallback so that onDestroy can detach each
     * one from its observable.
     */
    private val mPropertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Builds a new spinner adapter on each emission and then restores the view model's selected
     * card by its position in the new list, so the spinner and the view model stay on the same
     * card.
     */
    private val mCardsObserver = androidx.lifecycle.Observer<RealmResults<SvcModel>> {
        it?.let {
            mCardContainer.adapter = DeliveryCheckoutCardsSpinnerAdapter(it, dataManager)
            mVm.selectedCard.get()?.let { selectedCard ->
                mCardContainer.setSelection(it.indexOf(selectedCard))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sendGaScreenName("Pickup - Confirm order")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order)

        mVm = ViewModelProviders.of(this, factory).get(PickupConfirmOrderViewModel::class.java)
        mVm.setNavigator(this)
        mVm.setFmPaymentManager(FmPaymentManager(this))
        // Shows the order's star number as a whole number before the view model computes its own
        // star count.
        mReviewOrder?.applyResponse?.let {
            mStarCount.text = it.star_num.toInt().toString()
        }
        mVm.setReviewOrder(mReviewOrder)

        // Tied to this activity's lifecycle, so it needs no manual removal. Each store change
        // refreshes the prep time, name and address fields, then syncs the cart.
        app.earth.selectionPickupStore.observe(this, Observer<PickupStoreModel> {
            mVm.prepTime.set(PickupShoppingCartManager.getCart()?.prepTime)
            mVm.nameField.set(it?.name)
            mVm.addressField.set(it?.address)
            PickupShoppingCartManager.syncCart()
        })

        // The adapter must be set before checkUnavailableProducts runs, because that method casts
        // it to PickupOrderAdapter.
        mOrderRecyclerView.adapter = PickupOrderAdapter(this, PickupOrderActionListener())
        mOrderRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mOrderRecyclerView.setHasFixedSize(false)

        initToolbar()
        initScroll()
        mBinding.vm = mVm
        checkUnavailableProducts()
        // progress loading
        disposables.add(mVm.isLoading.subscribe {
            if (it) {
                if (!isProgressOverlayShowing(this)) {
                    showProgressOverlay(this)
                }
            }
            else dismissProgressOverlay(this)
        })

        // error
        disposables.add(mVm.error.subscribe {
            // Clears the overlay before the error is handled, so the error UI is not hidden behind
            // a spinner.
            dismissProgressOverlay(this)
            PickupCodeUtil.handleError(this, it)
        })
        mCardContainer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // The position indexes the same card list the adapter was built from. Selections made
            // before any cards have loaded are ignored.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mVm.cards.value?.let { mVm.selectedCard.set(it[position])}
            }
        }
        initObserve()
        // Until userStarNum changes, the stars text uses the literal "9" as its count.
        mNotStars.text = Html.fromHtml(getString(R.string.not_stars))
        mStarsContent.text = Html.fromHtml(getString(R.string.stars_content, "9"))
        mVm.userStarNum.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A zero count falls back to the same "9" text as the initial state.
                if (mVm.userStarNum.get() == 0){
                    mStarsContent.text = Html.fromHtml(getString(R.string.stars_content, "9"))
                }else{
                    mStarsContent.text = Html.fromHtml(getString(R.string.stars_content, mVm.userStarNum.get().toString()))
                }
            }
        })
    }

    private fun initObserve() {
        // observeForever is not bound to the lifecycle, which is why onDestroy must remove this
        // observer.
        mVm.cards.observeForever(mCardsObserver)

        mVm.starNum.addTrackedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mStarCount.text = mVm.starNum.get().toString()
            }
        })

        // card frozen
        disposables.add(mVm.showCardFrozen.subscribe(ShowCardFrozenConsumer(this)))
        //wechat not installed
        disposables.add(mVm.showWeChatNotInstalled.subscribe { weChatInstalled ->
            val message:String
            // A true value means WeChat is present but cannot pay. A false value means it is
            // missing. Both messages offer the same download and cancel choices.
            if (weChatInstalled) {
                message = getString(R.string.trans_error_wechat_app_not_support_pay)
            }
            else {
                message = getString(R.string.trans_error_wechat_app_not_installed)
            }
            // The dialog cannot be cancelled, so the user has to press one of the two buttons to
            // close it.
            UiUtil.getMdBuilder(this)
                .cancelable(false)
                .title(getString(R.string.error))
                .content(message)
                .positiveText(getString(R.string.Download_now))
                .onPositive(WeChatDownloadCallback(this))
                .negativeText(getString(R.string.Cancel))
                .onNegative(WeChatCancelCallback)
                .iconRes(R.drawable.ic_info_green_24dp)
                .positiveColor(ContextCompat.getColor(this, R.color.apron_green))
                .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
                .show()
        })
        //show pass code reminder
        disposables.add(mVm.showSetupPassCodeReminder.subscribe(ShowSetupPassCodeReminderConsumer(this)))
    }

    private fun initToolbar() {
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationOnClickListener { close() }
    }

    private fun initScroll() {
        // The half-second delay lets layout give the rewards card its top offset. Scrolling by
        // that offset brings the rewards card to the top of the view.
        mScroll.postDelayed({mScroll.smoothScrollBy(0, mRewardsCardView.top)}, 500)
        mScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()
            // getHitRect seeds the rect, and getLocalVisibleRect then returns true while any part
            // of the order list is on screen.
            mOrderRecyclerView.getHitRect(scrollBounds)
            if (mOrderRecyclerView.getLocalVisibleRect(scrollBounds)) {
                // The floating order view is hidden while the list is visible and shown once it
                // scrolls away. The checks avoid setting the same visibility twice.
                if (mOrder.visibility == View.VISIBLE)
                    mOrder.visibility = View.GONE
            }else {
                if (mOrder.visibility == View.GONE)
                    mOrder.visibility = View.VISIBLE
            }
        })
        // Tapping the floating view scrolls back up to the order list.
        mOrder.onNoDoubleClick {
            mScroll.fullScroll(View.FOCUS_UP)
        }

    }

    override fun showSelectStar() {
        // Seeds the dialog with the star number held by PickupApplyResponseManager. The chosen
        // value goes back to the view model through setUseStar.
        SelectStarDialogFragment.newInstance(PickupApplyResponseManager.getPickupApplyResponse()?.star_num, object :
            SelectStarDialogFragment.StarUpdateResultListener{
            override fun onUpdateResult(star: Float) {
                mVm.setUseStar(star)
            }

        }).show(supportFragmentManager, "SelectStarDialogFragment")
    }

    override fun goProduct(productInCart: PickupProductInCart) {
        TODO("not implemented")
    }

    override fun showRewards() {
        MyRewardsFragment.newInstance().show(supportFragmentManager, "my rewards")
    }

    override fun showUnavailableProducts(products: List<PickupProductInCart>) {
        TODO("not implemented")
    }

    override fun updateProduct() {
        // Redraws every row, because the view model does not report which product changed.
        mOrderRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showPayment() {
        if (!isProgressOverlayShowing(this)) {
            showProgressOverlay(this)
        }
    }

    /**
     * Clears the overlay and finishes this screen before the history screen is started.
     */
    override fun gotoOrderHistory(order: PickupOrder?, orderPrice: Int?, payWay: Int?, type: Int?) {
        dismissProgressOverlay(this)
        close()
        goToPickupHistory(this, order, orderPrice, payWay, type)
    }

    override fun payWithCard(cardId: String, order: PickupSubmittedOrder) {
        // When the pass code succeeds, the view model finishes payment for this order id. When the
        // user cancels, the screen goes to order history with no order details.
        PickupSvcPassCodeBottomSheetDialogFragment.newPayInstanceFromSubmittedOrder(cardId, order, object : PickupSvcPassCodeViewModel.PendingTask {
            override fun complete() {
                mVm.payDone(order.orderId)
            }

            override fun cancel() {
                gotoOrderHistory()
            }
        }).show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    override fun reload(card: SvcModel) {
        OrderReloadBottomSheetDialogFragment.newInstance(card.id).show(supportFragmentManager, "TAG_ORDER_RELOAD")
    }

    override fun gotoCardCatalog() {
        goToGiftCard(this, GiftCardActivity.GOTO.CATALOG)
    }

    internal fun showSvcPassCodeFragment() {
        // Opens the pass-code sheet in SET mode, and the view model is told once the user finishes
        // setting a code.
        PickupSvcPassCodeBottomSheetDialogFragment.newInstance(PickupSvcPassCodeViewModel.Mode.SET, object : PickupSvcPassCodeViewModel.ResultListener {
            override fun onDone() {
                mVm.passCodeDone()
            }
        }).show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    override fun onDestroy() {
        super.onDestroy()
        mVm.cards.removeObserver(mCardsObserver)
        // Detaches every tracked property callback so the view model's observables do not keep
        // calling into this destroyed activity.
        mPropertyCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        mPropertyCallbacks.clear()
    }

    /**
     * Use this instead of addOnPropertyChangedCallback so that the callback is removed in
     * onDestroy.
     */
    private fun Observable.addTrackedCallback(callback: Observable.OnPropertyChangedCallback) {
        addOnPropertyChangedCallback(callback)
        mPropertyCallbacks.add(this to callback)
    }

    private fun checkUnavailableProducts(){
        // Loads the current cart's products into the order list. Nothing happens when there is no
        // cart or no product list.
        PickupShoppingCartManager.getCart()?.products?.let {
            (mOrderRecyclerView.adapter as PickupOrderAdapter).setData(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only gold-tier customers get the star menu. Its first item's action view shows their
        // reward points, formatted with floor rounding.
        if (CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD) {
            menuInflater.inflate(R.menu.star, menu)

            val item = menu.getItem(0)
            val textView = item.actionView.findViewById<TextView>(R.id.starNum)

            textView.setTextColor(
                ActivityCompat.getColor(
                    this,
                    R.color.white
                )
            )

            val starNum = CustomerManager.rewardPoints.starCountFormat(RoundingMode.FLOOR)
            textView.text = MsrUtil.formatHtml(getString(R.string.pickup_account_gold_points, starNum))
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returning false keeps the options menu from being shown for customers who are not gold
        // tier.
        if (CustomerManager.tierLevel != MsrEnv.LEVEL.GOLD) {
            return false
        }

        return true
    }

    companion object {
        const val INTENT_EXTRA_KEY_PRODUCTS = "pickup_products"
        /**
         * Key under which mReviewOrder reads the parcelable reviewed order from the starting
         * intent.
         */
        const val INTENT_EXTRA_KEY_ORDER = "pickup_order"
    }
}
