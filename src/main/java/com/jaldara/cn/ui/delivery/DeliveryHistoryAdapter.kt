/*
 * Binds DeliveryOrder rows into a RecyclerView, each row showing the order's status, its action
 * buttons and an inflated list of its products. Data comes from the fragment's view-model
 * LiveData: full lists go through setData and DiffUtil, and a single refreshed order replaces its
 * row by id in updateData. A one-second Rx timer rewrites the countdown text on visible
 * in-progress rows and asks for a reload when a countdown runs out. Click subscriptions live in
 * per-holder CompositeDisposables nested inside mDisposables, which clear() empties on ON_DESTROY.
 * getState decides what a product tap or plus tap does.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsCheckableTextView
import com.mikepenz.iconics.view.IconicsImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrder.DeliveryStatus.DONE
import com.jaldara.cn.common.model.delivery.DeliveryOrder.DeliveryStatus.RIDER_ACCEPTED
import com.jaldara.cn.common.model.delivery.DeliveryOrder.DeliveryStatus.RIDER_AT_STORE
import com.jaldara.cn.common.model.delivery.DeliveryOrder.DeliveryStatus.RIDER_TO_USER
import com.jaldara.cn.common.model.delivery.DeliveryOrder.OrderStatus.CANCELLED
import com.jaldara.cn.common.model.delivery.DeliveryOrder.OrderStatus.COMPLETED
import com.jaldara.cn.common.model.delivery.DeliveryOrder.OrderStatus.DELIVERING
import com.jaldara.cn.common.model.delivery.DeliveryOrder.OrderStatus.PAYMENT_DONE
import com.jaldara.cn.common.model.delivery.DeliveryOrder.OrderStatus.STORE_CONFIRMED
import com.jaldara.cn.common.model.delivery.DeliveryOrder.OrderStatus.WAITING_PAYMENT
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.getStarsString
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.extension.loadDeliveryFeaturedSmallImage
import com.jaldara.cn.core.extension.toGaImpressionProduct
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.alvidex.custom.EllipsizingTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import pl.droidsonroids.gif.GifImageView

import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class DeliveryHistoryAdapter constructor(internal val mActivity: DeliveryActivity,
                                         internal val mFragment: DeliveryHistoryFragment,
                                         private val mRecyclerView: RecyclerView,
                                         internal val mDataManager: DataManager,
                                         private val mData: MutableList<DeliveryOrder> = ArrayList()) :
        RecyclerView.Adapter<DeliveryHistoryAdapter.ViewHolder>(),
        LifecycleObserver, GaProvider, LoggingProvider, ProgressOverlayProvider, NavigationProvider
{
    internal val mApp by lazy { MobileApp.instance() }
    // The cast assumes the RecyclerView was given a LinearLayoutManager before the first access;
    // the timer needs it to find the visible rows.
    private val mLayoutManager by lazy { mRecyclerView.layoutManager as LinearLayoutManager }
    // Holds the countdown timer and every holder's own CompositeDisposable, so one clear() stops
    // all of them.
    internal val mDisposables by lazy { CompositeDisposable() }
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    init {
        // A null list is turned into an empty one, so setData never receives null and the adapter
        // simply shows no rows.
        mFragment.vm.orders.observe(mFragment, Observer { value: List<DeliveryOrder>? ->
            if (value != null) {
                setData(value)
            } else {
                setData(emptyList())
            }
        })
        // Only non-null refreshed orders are applied; updateData ignores an order whose id is no
        // longer in the list.
        mFragment.vm.singleRefreshOrder.observe(mFragment, Observer { value: DeliveryOrder? ->
            if (value != null) {
                updateData(value)
            }
        })

        // Ticks every second on the main thread, starting at once, with a count so large it never
        // completes in practice. Each tick walks the visible positions only. When the list is
        // empty, both find calls return -1, so the range -1..-1 runs once and the bounds check
        // below skips it.
        mDisposables.add(
                Observable.intervalRange(0L, Long.MAX_VALUE, 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(
                                { _ ->
                                    for (pos in mLayoutManager.findFirstVisibleItemPosition()..mLayoutManager.findLastVisibleItemPosition()) {
                                        if (pos >= 0 && pos < mData.size) {
                                            val orderData = mData[pos]
                                            // Only these four in-progress statuses carry a
                                            // countdown. Completed or cancelled rows are left
                                            // untouched by the timer.
                                            if (orderData.orderStatus == WAITING_PAYMENT.code ||
                                                    orderData.orderStatus == PAYMENT_DONE.code ||
                                                    orderData.orderStatus == STORE_CONFIRMED.code ||
                                                    orderData.orderStatus == DELIVERING.code) {
                                                // A visible position can still have no attached view
                                                // during layout changes, hence the null check.
                                                val view = mLayoutManager.findViewByPosition(pos)
                                                if (view != null) {
                                                    val viewRemaining = view.findViewById<TextView>(R.id.text_time_remaining)
                                                    val remainingTime = orderData.getRemainingTimeLong()
                                                    // A positive remaining value shows the live
                                                    // countdown built from that value.
                                                    if (remainingTime > 0) {
                                                        viewRemaining.text = orderData.getRemainingTime(mActivity, remainingTime)
                                                    } else {
                                                        // reload the order once its countdown has just run out
                                                        if (remainingTime in -1000L..0L) {
                                                            // Example: a remaining value of -400 falls inside
                                                            // -1000..0 and requests a reload. A value of -1500
                                                            // only resets the text. This window keeps the
                                                            // request from repeating on every later tick.
                                                            mFragment.vm.refreshSingleHistory(orderData.id)
                                                        }
                                                        viewRemaining.text = orderData.getRemainingTime(mActivity)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                { err -> e(err) },
                                { /* onComplete */ }
                        )
        )
        // Registers the adapter with the fragment; clear() below is annotated to run on
        // ON_DESTROY.
        mFragment.addLifecycleObservers(this)
    }

    // Does a full bind first, then runs the pulse only when a payload was passed. Plain
    // notifyItemChanged calls, such as the one in updateData, bring an empty payload list and do
    // not pulse.
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
        if (payloads.isNotEmpty()) {
            bubbleAnimation(holder.bubble)
        }
    }

    // Pulses the view six times, 500 ms apart, starting 500 ms after the call. Odd counts scale it
    // to 1.1 and even counts back to 1. It stops at count 6, so the view always ends at its normal
    // size.
    private fun bubbleAnimation(view: View) {
        val runnable = object : Runnable {
            var count = 0
            override fun run() {
                count += 1
                val scale = if (count % 2 == 1) 1.1f else 1f
                view.scaleX = scale
                view.scaleY = scale
                if (count < 6) {
                    view.postDelayed(this, 500)
                }
            }
        }
        view.postDelayed(runnable, 500)
    }

    // Holders are recycled, so every visibility and text set here must be reset for each order,
    // not only set in one branch.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        // Drops the click subscriptions left from the order this holder showed before, so old
        // buttons cannot act on the wrong order. Impressions are then sent, one per product and
        // per bind, using the overall product position.
        holder.disposables.clear()
        // GA: Impression
        item.products.forEachIndexed { index, productInOrder ->
            sendGaEEImpression(mActivity.getString(R.string.delivery_history_previous), productInOrder.toGaImpressionProduct(calculateProductPosition(holder.adapterPosition, index)))
        }
        holder.name.text = getStatusInfo(item)
        holder.pay.visibility = getPayButtonVisibility(item)
        holder.cancel.visibility = getCancelButtonVisibility(item)
        // INVISIBLE rather than GONE keeps the star row's space, so the layout does not shift
        // between statuses.
        holder.starsContainer.visibility = getStarLabelVisibility(item)
        holder.stars.text = getStarsString(item.priceToCalculateStars(), item.payWay)
        CompatUtil.tintColor(holder.imageStars, ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor()))
        // Hidden by default; only the completed or cancelled branch below can show it again.
        holder.reorder.isVisible(false)

        holder.disposables.add(holder.reorder.clicks()
                .subscribe {
                    // Adds each product of this order to the activity's current order, one call
                    // per product.
                    item.products.forEach { mActivity.vm.addToOrder(it) }
                }
        )

        holder.status.text = item.getOrderStatusString(mActivity)
        // Same in-progress set as the timer. These rows get the bubble, a "now" time label, the
        // delivery-time tip and the detail links. Other rows show their creation time instead.
        if (item.orderStatus == WAITING_PAYMENT.code
                || item.orderStatus == PAYMENT_DONE.code
                || item.orderStatus == STORE_CONFIRMED.code
                || item.orderStatus == DELIVERING.code) {
            holder.bubble.visibility = View.VISIBLE
            holder.time.text = mActivity.getString(R.string.NOW)
            holder.toDetails2.visibility = View.GONE
            UiUtil.setDeliveryOnTimeText(mActivity, holder.mbpTip, R.drawable.ic_mbp, if (item.supportMbp()) R.string.delivery_mbp_guaranteed else R.string.delivery_mbp_not_applicable, R.drawable.ic_vec_help_outline)
            holder.disposables.add(holder.rider.clicks()
                    .subscribe {
                        openDetail(item.id)
                    }
            )
            // The pivot is set once the GIF has been laid out, because its width is still 0 before
            // layout.
            holder.rider.viewTreeObserver.addOnGlobalLayoutListener(SingleOnGlobalLayoutListener(holder.rider) {
                holder.rider.pivotX = holder.rider.width / 2f
            })
            holder.status2.text = item.getOrderStatusPhrase(mActivity)
            holder.disposables.add(holder.toDetails.clicks()
                    .subscribe {
                        openDetail(item.id)
                    }
            )
            holder.disposables.add(holder.mbpTip.clicks()
                    .subscribe {
                        sendGaEvent(GaEnum.previous_orders_tap_to_view_delivery_time_terms)
                        // A tap on the tip also logs the GA event before the popup opens.
                        gotoDeliveryTimePopup(mActivity)
                    }
            )
            // Adds the pay and cancel click handlers, which depend on the exact status.
            bindSub(holder, item)
        } else {
            holder.bubble.visibility = View.GONE
            // A missing createTime leaves the label empty instead of failing.
            holder.time.text = item.createTime?.let { DateTimeUtil.getDeliveryOrderTimeString(mActivity, it, MobileApp.instance().isChinese()) } ?: ""
            holder.toDetails2.visibility = View.VISIBLE
            holder.disposables.add(holder.toDetails2.clicks()
                    .subscribe {
                        openDetail(item.id)
                    }
            )
            // Reorder is offered only on finished or cancelled orders, and only when a delivery
            // store is selected and the order is reorderable.
            if (item.orderStatus == COMPLETED.code || item.orderStatus == CANCELLED.code) {
                holder.reorder.isVisible(mApp.earth.selectedDeliveryStore.value != null && item.isReordeable())
            }
        }
        // Product views from an earlier bind are removed before the list is rebuilt.
        holder.products.removeAllViews()
        for ((index, product) in item.products.withIndex()) {
            val view = mLayoutInflater.inflate(R.layout.item_delivery_order_product, null, false)
            view.tag = product
            // A product counts as available only when it is in stock and the order's store is
            // open. This drives both the image styling and the unavailable notice.
            val available = product.stockAvailable() && !item.isStoreClosed()
            view.findViewById<RoundedImageView>(R.id.image)?.let { imageCover ->
                val imageUrl = product.defaultImage
                mActivity.picasso.loadDeliveryFeaturedSmallImage(imageUrl, 6, imageCover, available)
                view.findViewById<EllipsizingTextView>(R.id.name)?.let { text ->
                    text.text = product.name
                    text.maxLines = 2
                }
                // Product taps use the overall position across all orders, worked out at click
                // time from the holder's current adapterPosition.
                imageCover.onNoDoubleClick(holder.disposables) {
                    handleClick(product, calculateProductPosition(holder.adapterPosition, index), item.isStoreClosed(), imageCover)
                }
            }
            val count = view.findViewById<TextView>(R.id.count)
            // The quantity badge appears only for quantities above 1, e.g. "x3"; a single item
            // shows no badge.
            count.isVisible(product.qty > 1)
            count.text = "x${product.qty}"
            val add = view.findViewById<IconicsImageView>(R.id.add)
            val state = getState(product, item.isStoreClosed())
            // The plus button shows only in the NORMAL state. Its click handler is still wired,
            // and handleClickForPlus checks the state again.
            add.isVisible(state == State.NORMAL.code)
            holder.disposables.add(add.clicks()
                    .subscribe {
                        handleClickForPlus(product, calculateProductPosition(holder.adapterPosition, index), item.isStoreClosed())
                    }
            )

            view.findViewById<IconicsTextView>(R.id.unavailable_now).let { unavailable ->
                unavailable.visibility = if (available) View.GONE else View.VISIBLE
                if (!available) {
                    // The reason text depends on whether the store is closed as well as on the
                    // product itself.
                    unavailable.text = mActivity.getString(product.getUnavailableReasonWithImage(item.isStoreClosed()))
                }
            }
            view.findViewById<TextView>(R.id.custom)?.run {
                this.text = product.combineSpecAndExtra()
            }
            val divider = view.findViewById<View>(R.id.divider)
            // Every product but the last gets a divider.
            divider.isVisible(index != item.products.size - 1)
            holder.products.addView(view)
        }
    }

    // Checks run in order and the first match wins. For example, a product that is off the shelf
    // while its store is closed reports OUT_OF_SHELF, not OUT_OF_INVENTORY. A missing store
    // selection or the out-of-service check outranks everything else.
    private fun getState(productInOrder: ProductInOrder, isStoreClosed: Boolean): Int {
        return when {
            mApp.earth.selectedDeliveryStore.value == null -> State.OUT_OF_SERVICE.code
            DeliveryCodeUtil.isOutOfServiceTime() -> State.OUT_OF_SERVICE.code
            productInOrder.outOfShelf() -> State.OUT_OF_SHELF.code
            isStoreClosed -> State.OUT_OF_INVENTORY.code
            productInOrder.outOfInventory() -> State.OUT_OF_INVENTORY.code
            else -> State.NORMAL.code
        }
    }

    // Logs the product click, then acts on the state. OUT_OF_INVENTORY and NORMAL both open the
    // product page, but only when a view is passed. With the default null view those two states do
    // nothing beyond the GA event.
    internal fun handleClick(product: ProductInOrder, position: Int, isStoreClosed: Boolean, view: View? = null) {
        sendGaEEProductClickEvent(mActivity.getString(R.string.delivery_history_previous), product.name, product.toGaImpressionProduct(position))
        val state = getState(product, isStoreClosed)
        when {
            state == State.OUT_OF_SERVICE.code -> DeliveryCodeUtil.handleOutOfRange(mActivity, this)
            state == State.OUT_OF_SHELF.code -> DeliveryCodeUtil.handleOutOfShelf(mActivity)
            state == State.OUT_OF_INVENTORY.code -> {
                view?.let {
                    goToDeliveryProduct(mDataManager, this, mActivity, product.id, view = it, fromList = mActivity.getString(R.string.delivery_history_previous), fromPosition = position)
                }
            }
            state == State.NORMAL.code -> {
                view?.let {
                    goToDeliveryProduct(mDataManager, this, mActivity, product.id, view = it, fromList = mActivity.getString(R.string.delivery_history_previous), fromPosition = position)
                }
            }
        }
    }

    // Unlike handleClick, an out-of-inventory product shows a stock notice here, and a NORMAL one
    // is added to the order straight away.
    internal fun handleClickForPlus(product: ProductInOrder, position: Int, isStoreClosed: Boolean) {
        sendGaEEProductClickEvent(mActivity.getString(R.string.delivery_history_previous), product.name, product.toGaImpressionProduct(position))

        sendGaEvent("Delivery", "Order information", String.format("Previous orders - Tap to add %s from previous order", product.name))
        val state = getState(product, isStoreClosed)
        when {
            state == State.OUT_OF_SERVICE.code -> DeliveryCodeUtil.handleOutOfRange(mActivity, this)
            state == State.OUT_OF_SHELF.code -> DeliveryCodeUtil.handleOutOfShelf(mActivity)
            state == State.OUT_OF_INVENTORY.code -> {
                DeliveryCodeUtil.handleOutOfStock(mActivity)
            }
            state == State.NORMAL.code -> {
                openCustomizationOrAddToCart(product, position)
            }
        }
    }

    // Adds the product directly to the activity's order and reports it with the variant
    // "Customization: No".
    private fun openCustomizationOrAddToCart(product: ProductInOrder, position: Int) {
        mActivity.vm.addToOrder(product)
        sendGaEEAddToOrderEvent(product.toGaImpressionProduct(position, variant = "Customization: No"), mActivity.getString(R.string.delivery_history_previous))
    }

    internal fun openDetail(id: String) {
        goToDeliveryOrderStatus(mActivity, mFragment, 1, id)
    }

    // Waiting-payment orders get both pay and cancel handlers, and paid orders get only cancel.
    // Store-confirmed and delivering orders get neither.
    private fun bindSub(holder: ViewHolder, item: DeliveryOrder) {
        if (item.orderStatus == WAITING_PAYMENT.code) {
            holder.pay.isVisible(true)
            holder.disposables.add(holder.pay.clicks()
                    .subscribe {
                        openDetail(item.id)
                    }
            )
            holder.cancel.isVisible(true)
            holder.disposables.add(holder.cancel.clicks()
                    .subscribe {
                        mFragment.vm.cancelOrder(item.id)
                    }
            )
        } else if (item.orderStatus == PAYMENT_DONE.code) {
            holder.cancel.isVisible(true)
            holder.disposables.add(holder.cancel.clicks()
                    .subscribe {
                        mFragment.vm.cancelOrder(item.id)
                    }
            )
        } else if (item.orderStatus == STORE_CONFIRMED.code || item.orderStatus == DELIVERING.code) {
        }
    }

    // Mirrors bindSub, so the initial visibility matches the handlers it attaches.
    private fun getPayButtonVisibility(item: DeliveryOrder): Int {
        return if (item.orderStatus == WAITING_PAYMENT.code) View.VISIBLE else View.GONE
    }

    private fun getCancelButtonVisibility(item: DeliveryOrder): Int {
        return if (item.orderStatus == WAITING_PAYMENT.code || item.orderStatus == PAYMENT_DONE.code) View.VISIBLE else View.GONE
    }

    private fun getStarLabelVisibility(item: DeliveryOrder): Int {
        // Stars show only once the store has confirmed or the order is on its way.
        return if (item.orderStatus == STORE_CONFIRMED.code || item.orderStatus == DELIVERING.code) View.VISIBLE else View.INVISIBLE
    }

    // A greeting chosen by status. A delivering order shows the greeting only for the four listed
    // rider states. Any other rider state, and any other order status, gives an empty string.
    private fun getStatusInfo(item: DeliveryOrder): String {
        return when {
            item.orderStatus == WAITING_PAYMENT.code -> mActivity.getString(R.string.delivery_history_bubble_in_progress)
            item.orderStatus == PAYMENT_DONE.code -> mActivity.getString(R.string.delivery_order_cancel_at_history_please_wait)
            item.orderStatus == STORE_CONFIRMED.code -> mActivity.getString(R.string.delivery_history_see_you, item.firstName)
            item.orderStatus == DELIVERING.code -> {
                val deliveryStatus = item.deliveryStatus
                if (deliveryStatus == RIDER_ACCEPTED.code || deliveryStatus == RIDER_AT_STORE.code || deliveryStatus == RIDER_TO_USER.code || deliveryStatus == DONE.code) {
                    mActivity.getString(R.string.delivery_history_see_you, item.firstName)
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    // Looks up the row's views once per holder. disposables collects the click subscriptions of
    // the current bind and is nested into the adapter's mDisposables when the holder is created.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bubble: ConstraintLayout = view.findViewById(R.id.bubble)
        val name: TextView = view.findViewById(R.id.text_greeting)
        /**
         * The timer finds this same view by id through the layout manager, not through the holder.
         */
        val remaining: TextView = view.findViewById(R.id.text_time_remaining)
        val status2: TextView = view.findViewById(R.id.text_status)
        val pay: Button = view.findViewById(R.id.button_pay)
        val cancel: Button = view.findViewById(R.id.button_cancel)
        val toDetails: IconicsCheckableTextView = view.findViewById(R.id.text_details)
        val toDetails2: TextView = view.findViewById(R.id.text_see_details)
        val rider: GifImageView = view.findViewById(R.id.image_rider)
        val time: TextView = view.findViewById(R.id.text_time)
        val status: TextView = view.findViewById(R.id.text_order_status)
        val products: LinearLayout = view.findViewById(R.id.linear_products)
        val starsContainer: LinearLayout = view.findViewById(R.id.linear_stars_container)
        val stars: TextView = view.findViewById(R.id.text_stars)
        val imageStars: IconicsImageView = view.findViewById(R.id.image_stars)
        val reorder: Button = view.findViewById(R.id.button_reorder)
        val mbpTip: TextView = view.findViewById(R.id.text_mbp)
        val disposables = CompositeDisposable()
    }

    // Parses the order id string as a Long; a non-numeric id throws NumberFormatException here.
    override fun getItemId(position: Int): Long {
        return mData[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = mLayoutInflater
        val view = inflater.inflate(R.layout.item_delivery_order, parent, false)
        // Links the holder's subscriptions to the adapter-wide composite, so the ON_DESTROY clear
        // also reaches them.
        return ViewHolder(view).also { mDisposables.add(it.disposables) }
    }

    fun setData(newData: List<DeliveryOrder>) {
        // DiffUtil compares the current rows with the new list through DeliveryOrderDiffCallback
        // and dispatches only the inserts, removals, moves and changes it finds.
        val diffCallback = DeliveryOrderDiffCallback(mData, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        diffResult.dispatchUpdatesTo(this)
        mData.clear()
        mData.addAll(newData)
    }

    // The row is found again by id, and nothing changes if the order is no longer listed.
    private fun updateData(item: DeliveryOrder) {
        val index = getPositionByOrderId(item.id)
        if (index < 0) return
        // The list slot is replaced in place and only that row is rebound, without a payload.
        mData[index] = item
        notifyItemChanged(index)
    }

    fun getPositionByOrderId(orderId: String): Int {
        // An empty id returns -1 without searching, the same result as an id that is not found.
        return if (orderId.isNotEmpty()) {
            mData.indexOfFirst { it.id == orderId }
        } else {
            -1
        }
    }

    // Counts the products of every order above orderPos, then adds the index inside the order.
    // Example: orders with 3, 2 and 4 products, orderPos 2, productPos 1 gives 3 + 2 + 1 = 6. A
    // negative orderPos, such as NO_POSITION, counts no orders and returns productPos.
    internal fun calculateProductPosition(orderPos: Int, productPos: Int): Int {
        var position = productPos
        mData.forEachIndexed { index, deliveryOrder ->
            if (index < orderPos) {
                val products = deliveryOrder.products.size
                position += products
            }
        }
        d("history overall-position $position")
        return position
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        // Disposes the timer and every holder's click subscriptions together.
        mDisposables.clear()
    }

    // Codes are what getState returns and what the click handlers and the plus button visibility
    // compare against.
    enum class State(val code: Int) {
        OUT_OF_SERVICE(0),
        OUT_OF_SHELF(1),
        OUT_OF_INVENTORY(2),
        NORMAL(3),
    }
}
