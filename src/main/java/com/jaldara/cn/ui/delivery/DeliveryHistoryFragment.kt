/*
 * Shows a paged, swipe-refreshable list of past delivery orders inside DeliveryActivity, using
 * DeliveryHistoryViewModel for data and DeliveryHistoryAdapter for rows. On each resume,
 * dispatchByType reads the host activity's intent extras once; it refreshes and may open a fraud
 * notice or a payment-done dialog, and later resumes refresh unless needRefresh was cleared.
 * Observers on the view model's LiveData update the adapter, jump to an in-progress order and
 * toggle the activity's progress overlay, while error strings from an Rx stream become string
 * resources. Scrolling to the last row requests the next page.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentDeliveryHistoryBinding

import io.reactivex.functions.Consumer

import javax.inject.Inject

@SuppressLint("RxSubscribeOnError")
class DeliveryHistoryFragment : BaseFragment(), NavigationProvider, GaProvider {
    @Inject
    lateinit var dataManager: DataManager

    companion object {
        const val INTENT_EXTRA_KEY_CANCELLED_ORDER_ID = "cancelled_order_id"
        const val INTENT_EXTRA_KEY_DELIVERY_ORDER_ID = "delivery_order_id"
        const val INTENT_EXTRA_KEY_DELIVERY_ORDER_PRICE = "delivery_order_price"
        const val INTENT_EXTRA_KEY_DELIVERY_ORDER_PAY_WAY = "delivery_order_pay_way"
        const val INTENT_EXTRA_KEY_DELIVERY_ORDER_USED = "delivery_order_used"
        const val INTENT_EXTRA_KEY_TYPE = "type"

        @JvmStatic
        fun newInstance() = DeliveryHistoryFragment()
    }

    @Inject
    lateinit var factory: NewViewModelFactory
    internal lateinit var mBinding: FragmentDeliveryHistoryBinding
    /**
     * Created lazily through the injected factory, so injection must have happened before vm is
     * first read in onViewCreated or onResume.
     */
    val vm by lazy { ViewModelProviders.of(this, factory).get(DeliveryHistoryViewModel::class.java) }
    /**
     * Cast on first use, so the fragment only works while attached to a DeliveryActivity; any
     * other host throws ClassCastException.
     */
    internal val mActivity by lazy { activity as DeliveryActivity }
    /**
     * Built lazily from mBinding.recycler, so it must not be touched before onCreateView has
     * assigned mBinding; initViews is its first user.
     */
    private val mAdapter by lazy { DeliveryHistoryAdapter(mActivity, this, mBinding.recycler, dataManager) }
    /**
     * Star view of the order row found when the payment-done dialog closes; it is made invisible
     * there and visible again when onActivityResult gets request code 1567.
     */
    private var targetImageView: View? = null
    /**
     * Cleared by onActivityResult for request code 1535 so that the next resume skips one refresh;
     * dispatchByType then sets it back to true.
     */
    private var needRefresh = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        sendGaScreenName("Delivery - Previous orders")

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_delivery_history,
                container,
                false)

        // Tying the binding to viewLifecycleOwner stops LiveData bound in the layout from updating
        // a destroyed view while the fragment instance lives on.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        mBinding.setFrag(this@DeliveryHistoryFragment)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    /**
     * Dispatch some actions based on intent type after back from other's screen
     * FRAUD type will show a tip dialog telling users why order canceled
     */
    private fun dispatchByType() {

        // The default of true treats an intent without this extra as already handled, so only a
        // caller that explicitly puts false triggers the one-time branch below.
        val used = mActivity.intent.getBooleanExtra(INTENT_EXTRA_KEY_DELIVERY_ORDER_USED, true)
        if (!used) {

            // Passing true asks the view model to locate the first in-progress order, which then
            // drives the hasInProgressOrder observer.
            refresh(true)

            // A missing type falls back to NORMAL, which does nothing beyond the refresh above.
            val type = mActivity.intent.getIntExtra(INTENT_EXTRA_KEY_TYPE, Type.NORMAL.code)

            if (type == Type.FRAUD.code) {
                with(UiUtil.getMdBuilder(mActivity)) {
                    title(UiUtil.getStyledString(R.string.delivery_cancel_reason_fraud_canceled_tip, mActivity) {
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:4000000000")))
                    })
                    positiveText(R.string.delivery_variants_max_number_items_got_it)
                    build()
                }.apply {
                    // The title holds a clickable span that starts a dial intent; without
                    // LinkMovementMethod the span would not respond to taps.
                    titleView.movementMethod = LinkMovementMethod.getInstance()
                }.show()
            } else if (type == Type.SHOW_PAYMENT_DONE_DIALOG.code) {

                val orderId = mActivity.intent.getStringExtra(INTENT_EXTRA_KEY_DELIVERY_ORDER_ID)
                // A missing price reads as 0 and a missing pay way as -1; the dialog opens only if
                // an order id exists and MsrLevelUtil reports more than zero points toward the
                // next tier.
                val price = mActivity.intent.getIntExtra(INTENT_EXTRA_KEY_DELIVERY_ORDER_PRICE, 0)
                val payWay = mActivity.intent.getIntExtra(INTENT_EXTRA_KEY_DELIVERY_ORDER_PAY_WAY, -1)

                if (orderId != null && MsrLevelUtil.pointsToNextTier(price, payWay) > 0) {
                    showPaymentDoneDialog(orderId)
                }
            }

            // Mark the intent extras as handled so they are dispatched only once
            mActivity.intent.putExtra(INTENT_EXTRA_KEY_DELIVERY_ORDER_USED, true)
        } else {
            // Example: after a screen returns with request code 1535, needRefresh is false, so
            // this resume skips the refresh and re-arms the flag. Otherwise
            // refresh(isMissingData()) searches for an in-progress order only while no orders are
            // loaded.
            if (needRefresh) {
                refresh(isMissingData())
            } else {
                needRefresh = true
            }
        }
    }

    private fun showPaymentDoneDialog(orderId: String) {
        DeliveryOrderPaymentDoneDialogFragment.showOnly(
                fragmentManager!!,
                orderId,
                object : DeliveryOrderPaymentDoneDialogFragment.OnDismissCallback {
                    // The dialog passes the screen rectangle its stars start from; StarAnimation
                    // moves them to the hidden row star's location in the level color. If the row
                    // is off screen or not found, nothing happens.
                    override fun onDismiss(rect: Rect, orderId: String) {
                        targetImageView = findTargetImageView(orderId)
                        targetImageView?.apply {
                            visibility = View.INVISIBLE
                            val targetPosition = CompatUtil.getViewLocation(mActivity, this)
                            val colorResId = ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor())

                            StarAnimation.start(mActivity, this@DeliveryHistoryFragment, rect, targetPosition, colorResId)
                            // Row 0 is re-bound with the payload true, which reaches the adapter's
                            // payload-aware bind instead of a plain full rebind.
                            mAdapter.notifyItemChanged(0, true)
                        }
                    }

                    // Returns null when the order is not in the adapter, when the recycler has no
                    // layout manager, or when the row lies outside the visible range. Example:
                    // first visible position 3 and pos 5 give child index 2.
                    private fun findTargetImageView(orderId: String): View? {
                        val pos = mAdapter.getPositionByOrderId(orderId)

                        return if (pos == -1)
                            null
                        else {

                            val layoutManager = mBinding.recycler.layoutManager

                            if (layoutManager != null) {
                                val firstVisibleItems =
                                        (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                                val lastVisibleItems =
                                        (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                                if (firstVisibleItems > pos || lastVisibleItems < pos) {
                                    null
                                } else {
                                    // Child views are indexed from the first visible item
                                    mBinding.recycler.getChildAt(pos - firstVisibleItems)?.findViewById(R.id.image_stars)
                                }
                            } else null

                        }
                    }
                }
        )
    }

    override fun onResume() {
        super.onResume()
        dispatchByType()
    }

    /**
     * A null LiveData value counts as empty, so this is true before the first load finishes.
     */
    fun isMissingData() = (vm.orders.value ?: emptyList()).isEmpty()

    fun refresh(findFirstInProgressOrder: Boolean) {
        vm.refreshHistory(findFirstInProgressOrder)
    }

    fun refreshLocally() {
        mAdapter.notifyDataSetChanged()
    }

    private fun initObservers() {
        vm.orders.observe(viewLifecycleOwner, Observer {
            mAdapter.notifyDataSetChanged()
        })
        vm.hasInProgressOrder.observe(viewLifecycleOwner, Observer {
            it?.apply {
                if (this) {
                    // When an in-progress order exists, the activity switches to its history page
                    // and the list jumps to the position the view model computed.
                    mActivity.setItem(DeliveryActivity.GOTO.HISTORY)
                    mBinding.recycler.scrollToPosition(vm.firstInProgressOrderPosition)
                }
            }
        })
        vm.isRefreshing.observe(viewLifecycleOwner, Observer {
            d("History screen is refreshing")
            if (it == true) {
                // The check keeps repeated true emissions from opening a second overlay.
                if (!mActivity.isProgressOverlayShowing(mActivity)) {
                    mActivity.showProgressOverlay(mActivity)
                }
            } else {
                mActivity.dismissProgressOverlay(mActivity)
            }
        })
        // The error stream is Rx rather than LiveData, so its subscription lives in
        // onDestroyDisposables instead of following the view lifecycle.
        onDestroyDisposables.add(vm.error.subscribe { handleError(it) })
        vm.historyFailure.observe(viewLifecycleOwner, Observer { d("History screen refreshing failure") })
    }

    internal fun handleError(error: String) {
        // DeliveryCodeUtil.decode yields -1 for strings it does not know; those map to string
        // resources here. If DeliveryCodeUtil.handle does not consume the resource, its text is
        // shown as a toast.
        var failure = DeliveryCodeUtil.decode(error)
        if (failure == -1) {
            failure = when (error) {
                "cancel-error" -> R.string.err_general
                "reorder-fail" -> R.string.delivery_order_reorder_fail
                else -> R.string.err_general
            }
        }

        if (!DeliveryCodeUtil.handle(failure, mActivity, this@DeliveryHistoryFragment)) {
            Toast.makeText(mActivity, failure, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initViews() {
        with(mBinding.recycler) {
            adapter = mAdapter
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(mActivity)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Sound 0 plays every time a scroll settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        SoundUtil.playSound(0)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    recyclerView.layoutManager?.apply {
                        val totalItems = itemCount
                        val visibleItems = childCount
                        val pastVisibleItems = (this as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastVisibleItems = this.findLastVisibleItemPosition()
                        d("totalItems $totalItems")
                        d("visibleItems $visibleItems")
                        d("pastVisibleItems $pastVisibleItems")
                        d("lastVisibleItems $lastVisibleItems")
                        // The next page loads only when the last row is visible and no refresh is
                        // running; example: 20 items with last visible position 19 triggers it. A
                        // null page number skips the load.
                        if (vm.isRefreshing.value != true && lastVisibleItems == totalItems - 1) {
                            vm.getNextPageNo()?.toInt()?.let { vm.loadNextPageOrders(it) }
                        }
                    }
                }
            })
        }
        mBinding.refresher.run {
            setColorSchemeResources(R.color.apron_green)
            // Each pull reloads without searching for an in-progress order and hides the swipe
            // spinner at once, since the isRefreshing observer shows the overlay instead; then
            // sound 1 plays.
            onDestroyDisposables.add(RxSwipeRefreshLayout.refreshes(mBinding.refresher)
                    .map(VoidToUnit)  // convert to Kotlin's Unit type at first
                    .subscribe(Consumer {
                        vm.refreshHistory(false)
                        mBinding.refresher.isRefreshing = false
                        SoundUtil.playSound(1)
                    })
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 refreshes only for result code 10, 1535 suppresses the next resume's
        // refresh, 1567 restores the star view, and any other code goes to the base class.
        when (requestCode) {
            1 -> {
                if (resultCode == 10) {
                    vm.refreshHistory(false)
                }
            }
            1535 -> {
                needRefresh = false
            }
            1567 -> {
                targetImageView?.visibility = View.VISIBLE
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Codes come from the type intent extra; dispatchByType branches only on FRAUD and
     * SHOW_PAYMENT_DONE_DIALOG, so the others lead to the refresh alone.
     */
    enum class Type(val code: Int) {
        NORMAL(0),
        SHOW_PAYMENT_DONE_DIALOG(1),
        SHOW_APPOINTED_ORDER(2),
        FRAUD(3)
    }
}
