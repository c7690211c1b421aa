/*
 * Shows the list of earlier pickup orders in a pull-to-refresh, paged list, driven by
 * PickupHistoryViewModel, whose LiveData and Rx streams feed the adapter, the progress overlay and
 * the error messages. Each onResume runs dispatchByType, which reads extras from the host
 * activity's intent and decides whether to reload, and whether to show a fraud notice or a
 * payment-done dialog. Closing that dialog plays a star animation toward the matching row's stars
 * image, which stays hidden until a later activity result shows it again. The host must be a
 * PickupActivity, and the binding must exist before the adapter is first used.
 */
package com.jaldara.cn.mop.ui.pickup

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

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentPickupPreviousBinding
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.ui.delivery.MsrLevelUtil
import com.jaldara.cn.ui.delivery.StarAnimation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PickupActivityPreviousFragment : BaseFragment(),
        NavigationProvider,
        GaProvider {

    /**
     * Stars image hidden while the star animation runs; request code 1567 in onActivityResult
     * makes it visible again.
     */
    private var targetImageView: View? = null

    /**
     * Casts on first use, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    val mActivity: PickupActivity by lazy { activity as PickupActivity }

    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Built lazily, so factory must already be injected the first time vm is read.
     */
    val vm: PickupHistoryViewModel by lazy {
        ViewModelProviders.of(this, factory).get(PickupHistoryViewModel::class.java)
    }

    private lateinit var mBinding: FragmentPickupPreviousBinding

    /**
     * Lazy and reads mBinding.recycler, so it must not be touched before onCreateView has set
     * mBinding; initViews is the first use.
     */
    private val mAdapter: PickupHistoryAdapter by lazy {
        PickupHistoryAdapter(
                mActivity,
                this@PickupActivityPreviousFragment,
                mBinding.recycler,
                dataManager
        )
    }

    /**
     * Cleared only by request code 1535, so the next onResume skips exactly one reload and sets
     * the flag back to true.
     */
    private var needRefresh = true

    @Inject
    lateinit var storeApiService: PickupApiService

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Only FRAUD and SHOW_PAYMENT_DONE_DIALOG get extra handling in dispatchByType; the other
     * codes just reload.
     */
    enum class Type(val code: Int) {
        NORMAL(0),
        SHOW_PAYMENT_DONE_DIALOG(1),
        SHOW_APPOINTED_ORDER(2),
        FRAUD(3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        sendGaScreenName("Pickup - Previous orders")

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_previous, container, false)
        // The binding observes with the activity's lifecycle, while initObservers uses
        // viewLifecycleOwner.
        mBinding.setLifecycleOwner(mActivity)
        mBinding.frag = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun dispatchByType() {
        // The default of true means an intent without this extra is treated as already handled.
        val used = mActivity.intent.getBooleanExtra(INTENT_EXTRA_KEY_PICKUP_ORDER_USED, true)

        if (!used) {
            // First arrival with fresh extras: reload and ask the view model to find the first
            // order still in progress.
            refresh(true)

            val type = mActivity.intent.getIntExtra(INTENT_EXTRA_KEY_TYPE, Type.NORMAL.code)
            if (type == Type.FRAUD.code) {
                val mBuilder = UiUtil.getMdBuilder(mActivity)
                mBuilder.title(UiUtil.getStyledString(R.string.delivery_cancel_reason_fraud_canceled_tip, mActivity) {
                    // The tappable span in the dialog title opens the dialer with this number.
                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + "4000000000")))
                })
                mBuilder.positiveText(R.string.delivery_variants_max_number_items_got_it)
                val mDialog = mBuilder.build()
                val mDiaTitle = mDialog.titleView
                // Without LinkMovementMethod the clickable span in the title would not respond to
                // taps.
                mDiaTitle.movementMethod = LinkMovementMethod.getInstance()
                mDialog.show()
            } else if (type == Type.SHOW_PAYMENT_DONE_DIALOG.code) {
                val order: PickupOrder? = mActivity.intent.getParcelableExtra(INTENT_EXTRA_KEY_PICKUP_ORDER)
                // A missing pay way comes through as -1 and is passed as-is to pointsToNextTier.
                val payWay = mActivity.intent.getIntExtra(INTENT_EXTRA_KEY_PICKUP_ORDER_PAY_WAY, -1)
                if (order != null && MsrLevelUtil.pointsToNextTier(order.priceToCalculateStars(), payWay) > 0) {
                    showPaymentDoneDialog(order)
                }
            }

            // Marks the extras as consumed so later resumes of the same intent take the else
            // branch and do not show the dialogs again.
            mActivity.intent.putExtra(INTENT_EXTRA_KEY_PICKUP_ORDER_USED, true)
        } else {
            if (needRefresh) {
                // Passes true only when no orders are loaded yet, so an empty screen also searches
                // for an in-progress order.
                refresh(isMissingData())
            } else {
                needRefresh = true
            }
        }
    }

    private fun showPaymentDoneDialog(order: PickupOrder) {
        PickupOrderPaymentDoneDialogFragment.showOnly(fragmentManager!!, order, object: PickupOrderPaymentDoneDialogFragment.OnDismissCallback {
            override fun onDismiss(rect: Rect, order: PickupOrder) {
                // The view is looked up when the dialog closes, not when it opens, so it reflects
                // whatever rows are on screen at that moment.
                targetImageView = findTargetImageView(order)
                targetImageView?.let {
                    it.visibility = View.INVISIBLE

                    val screenRectF = CompatUtil.getViewLocation(mActivity, it)
                    val color = ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor())
                    StarAnimation.start(mActivity, this@PickupActivityPreviousFragment, rect, screenRectF, color)

                    // Redraws only the first row, passing true as the change payload.
                    mAdapter.notifyItemChanged(0, true)
                }
            }

            fun findTargetImageView(order: PickupOrder): View? {
                // A null order id is looked up as an empty string; -1 means the order is not in
                // the adapter.
                val pos = mAdapter.getPositionByOrderId(order.id.orEmpty())

                if (pos == -1) {
                    return null
                }

                if (mBinding.recycler.layoutManager != null) {
                    val firstVisibleItems = (mBinding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItems = (mBinding.recycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // An order that is off screen has no child view. Example: first visible 3,
                    // last visible 8, pos 5 gives child index 2, while pos 10 returns null and
                    // skips the animation.
                    if (!(firstVisibleItems <= pos && lastVisibleItems >= pos)) {
                        return null
                    }

                    // children are indexed from the first visible item, not by adapter position
                    val view = mBinding.recycler.getChildAt(pos - firstVisibleItems) ?: return null

                    return view.findViewById(R.id.image_stars)
                } else {
                    return null
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()

        dispatchByType()
    }

    /**
     * A null order list counts as empty.
     */
    fun isMissingData() = (vm.orders.value ?: listOf()).isEmpty()

    fun refresh(findFirstInProgressOrder: Boolean) {
        vm.refreshHistory(findFirstInProgressOrder)
    }

    fun refreshLocally() {
        // Rebinds every row from the adapter's current data without asking the view model to
        // reload.
        mAdapter.notifyDataSetChanged()
    }

    private fun initObservers() {
        vm.orders.observe(viewLifecycleOwner, OrdersObserver(this))

        vm.isRefreshing.observe(viewLifecycleOwner, Observer {
            d("History screen is refreshing")

            // Shows the overlay only when it is not already up, so repeated true values do not
            // stack it; false or null dismisses it.
            if (it == true) {
                if (!mActivity.isProgressOverlayShowing(mActivity)) {
                    mActivity.showProgressOverlay(mActivity)
                }
            } else {
                mActivity.dismissProgressOverlay(mActivity)
            }
        })

        // vm.error is an Rx stream, not LiveData, so its subscription goes into
        // onDestroyDisposables instead of being tied to a lifecycle owner.
        onDestroyDisposables.add(vm.error.subscribe { handleError(it) })

        vm.historyFailure.observe(viewLifecycleOwner, Observer {
            d("History screen refreshing failure")
        })
    }

    private fun handleError(error: String) {
        PickupCodeUtil.handleError(mActivity, error)
    }

    private fun initViews() {
        mBinding.recycler.adapter = mAdapter
        mBinding.recycler.setHasFixedSize(false)
        mBinding.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SoundUtil.playSound(0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // No layout manager means there are no positions to check yet.
                val layoutManager = recyclerView.layoutManager ?: return

                val totalItems = layoutManager.itemCount
                val visibleItems = layoutManager.childCount
                val firstVisibleItems = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItems = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // Keeps paging from starting while a full refresh is running.
                if (vm.isRefreshing.value == true) {
                    return
                }

                // Example: 20 items and last visible position 19 asks for the next page; a null
                // nextPageNo means no further page and nothing is requested.
                if (lastVisibleItems == totalItems - 1) {
                    vm.loadNextPageOrders(vm.nextPageNo?.toInt() ?: return)
                }
            }
        })

        mBinding.refresher.setColorSchemeResources(R.color.apron_green)
        onDestroyDisposables.add(RxSwipeRefreshLayout.refreshes(mBinding.refresher)
                .map(VoidToUnit)
                .subscribe {
                    vm.refreshHistory(false)
                    // Clears the swipe spinner at once, since progress is then shown by the
                    // overlay driven by isRefreshing.
                    mBinding.refresher.isRefreshing = false

                    SoundUtil.playSound(1)
                })


    }

    fun gotoStoreDetails(storeId: String) {
        // The overlay is dismissed on both the success path and the error path below.
        showProgressOverlay(mActivity)

        onDestroyDisposables.add(storeApiService.getDetails(storeId, MobileApp.instance().locale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    dismissProgressOverlay(mActivity)

                    if (res.isSuccessful) {
                        res.body()?.let {
                            // Only a successful HTTP response whose body has code 100 opens store
                            // details; a missing body, a failed response or any other code all
                            // show the same message.
                            if (it.code == 100) {
                                goToPickupStoreDetails(mActivity, it.data!!)
                            } else {
                                PickupCodeUtil.handleError(mActivity, "门店信息为空")
                            }
                        } ?: run {
                            PickupCodeUtil.handleError(mActivity, "门店信息为空")
                        }
                    } else {
                        PickupCodeUtil.handleError(mActivity, "门店信息为空")
                    }
                }, {
                    // A CompositeException is replaced by its second inner exception before it is
                    // checked.
                    var e = if (it is CompositeException) {
                        it.exceptions[1]
                    } else {
                        it
                    }

                    if (e is DataException) {
                        // A DataException of type "unknown error" is not shown to the user; other
                        // DataExceptions show their message.
                        if (e.type != "unknown error") {
                            e.message?.let { PickupCodeUtil.handleError(mActivity, it) }
                        }
                    } else {
                        // Non-DataException errors show the message of the original throwable, not
                        // of the unwrapped e.
                        it.message?.let { PickupCodeUtil.handleError(mActivity, it) }
                    }

                    dismissProgressOverlay(mActivity)
                })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Android delivers this before onResume, so the reload in the coming dispatchByType is
            // skipped once.
            1535 -> { needRefresh = false }
            1567 -> { targetImageView?.visibility = View.VISIBLE }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): PickupActivityPreviousFragment {
            return PickupActivityPreviousFragment()
        }

        /**
         * dispatchByType reads the order, pay way, used flag and type extras from the host
         * activity's intent under these keys.
         */
        const val INTENT_EXTRA_KEY_PICKUP_ORDER = "pickup_order"

        const val INTENT_EXTRA_KEY_PICKUP_ORDER_ID = "pickup_order_id"

        const val INTENT_EXTRA_KEY_PICKUP_ORDER_PRICE = "pickup_order_price"

        const val INTENT_EXTRA_KEY_PICKUP_ORDER_PAY_WAY = "pickup_order_pay_way"

        const val INTENT_EXTRA_KEY_PICKUP_ORDER_USED = "pickup_order_used"

        const val INTENT_EXTRA_KEY_TYPE = "type"

        const val INTENT_EXTRA_KEY_CANCELLED_ORDER_ID = "cancelled_order_id"
    }
}
