/*
 * Shows pickup orders in a RecyclerView, one row per order, with each order's products inflated
 * into the row beneath it. The fragment's view model drives the data: a full order list replaces
 * the adapter's list, and a single refreshed order replaces only its matching row. A one-second
 * ticker on the main thread rewrites the remaining-time texts on visible rows whose order is still
 * active. Row clicks go to the fragment or activity for details, reorder, pickup, pay, cancel,
 * directions and add-to-cart. Every subscription is gathered under mDisposables, which clear()
 * empties on ON_DESTROY.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import com.jaldara.cn.common.model.mop.PickupAddExtra
import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.extension.loadDeliveryFeaturedSmallImage
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.getUnavailableReasonWithImage
import com.jaldara.cn.mop.ui.PickupCodeDialogFragment
import com.jaldara.cn.ui.delivery.LifecycleCountDown
import com.jaldara.cn.ui.delivery.MsrLevelUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * mData belongs to the adapter: setData empties it and copies the new orders in, so later changes
 * to the caller's list do not reach the rows.
 */
class PickupHistoryAdapter(private val mActivity: PickupActivity,
                           private val mFragment: PickupActivityPreviousFragment,
                           private val mRecyclerView: RecyclerView,
                           private val mDataManager: DataManager,
                           private val mData: MutableList<PickupOrder> = mutableListOf<PickupOrder>()

) : RecyclerView.Adapter<PickupHistoryAdapter.ViewHolder>(),
    LifecycleObserver,
    GaProvider, LoggingProvider,
    ProgressOverlayProvider,
    NavigationProvider {

    /**
     * Read only to check mApp.earth.selectionPickupStore, which gates the reorder and pickup
     * buttons.
     */
    private val mApp: MobileApp by lazy { mActivity.application as MobileApp }

    /**
     * The cast runs on the first tick, so the RecyclerView must already hold a LinearLayoutManager
     * by then or this throws.
     */
    private val mLayoutManager: LinearLayoutManager by lazy { mRecyclerView.layoutManager as LinearLayoutManager }

    /**
     * Holds the ticker and every holder's composite, which is added at creation, so one clear()
     * disposes all of them.
     */
    private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    init {
        // The activity is the lifecycle owner, and a null list becomes an empty one so stale rows
        // are removed rather than kept.
        mFragment.vm.orders.observe(mActivity, Observer {
            it?.let { setData(it) } ?: setData(emptyList())
        })
        // A null single order is ignored, and a non-null one goes to updateData, which finds its
        // row by id.
        mFragment.vm.singleRefreshOrder.observe(mActivity, Observer {
            it?.let { updateData(it) }
        })
        // Emits at once, then every second, on the main thread because it writes to views; with a
        // count of Long.MAX_VALUE it does not complete on its own.
        mDisposables.add(Observable.intervalRange(0, Long.MAX_VALUE, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe({
            // With no rows laid out, both finders return NO_POSITION (-1), so the range is -1..-1
            // and the bounds check below skips it.
            for (pos in mLayoutManager.findFirstVisibleItemPosition()..mLayoutManager.findLastVisibleItemPosition()) {
                // Also guards against mData shrinking between a layout pass and a tick.
                if (pos >= 0 && pos < mData.size) {
                    val order = mData[pos]
                    val orderStatus = order?.orderStatus
                    // These four statuses match the active branch in onBindViewHolder; other rows
                    // keep the time text set at bind.
                    if ((orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code ||
                                orderStatus == PickupOrder.OrderStatus.PAYMENT_DONE.code ||
                                orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code ||
                                orderStatus == PickupOrder.OrderStatus.DELIVERING.code)) {
                        // Null for a position with no laid-out view, in which case the row is
                        // skipped.
                        mLayoutManager.findViewByPosition(pos)?.let {
                            // Copies order.pickupTime and pickupTitle as they stand now. Nothing
                            // is counted down here, so the text moves only when those fields
                            // change or the order is replaced.
                            it.findViewById<TextView>(R.id.text_time_remaining).let {
                                it.text = order.pickupTime
                            }
                            it.findViewById<TextView>(R.id.text_time_remaining_title).let {
                                it.text = order.pickupTitle
                            }
                        }
                    }
                }
            }

        }, {
            // After an error the Rx subscription ends, so the ticker stops until a new adapter is
            // created.
            e(it)
        }, {
        }))
        // Passes this adapter to the fragment's addLifecycleObservers; clear() carries the
        // ON_DESTROY annotation.
        mFragment.addLifecycleObservers(this)
    }

    /**
     * The full bind always runs first, and the pulse plays only when the payload list is
     * non-empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
        if (payloads.isNotEmpty()) {
            bubbleAnimation(holder.bubble)
        }
    }

    /**
     * Starts 500 ms after the call, scales to 1.2 over 200 ms, then back to 1 over 200 ms, so the
     * pulse ends about 900 ms after the call.
     */
    private fun bubbleAnimation(bubble: View) {
        // pulse the bubble once
        bubble.postDelayed({
            bubble.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).withEndAction {
                bubble.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            }.start()
        }, 500)
    }

    /**
     * Holders are recycled, so every view touched here must be set on every path, or it keeps the
     * previous order's state. Click subscriptions made here are held by the holder's disposables,
     * which are cleared on each rebind and released together in clear().
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val order = mData[position]
        // clear() disposes the previous order's click handlers but leaves the composite open for
        // new ones; without it a recycled row would act on its old order.
        holder.disposables.clear()

        // Two visibility groups: pay views show for WAITING_PAYMENT or PAYMENT_DONE and are GONE
        // otherwise. Star-label views show for STORE_CONFIRMED or DELIVERING and are INVISIBLE
        // otherwise, keeping their space. For example, PAYMENT_DONE makes payStatusLayout visible,
        // code invisible and space gone.
        holder.payStatusLayout.visibility = getPayButtonVisibility(order)
        holder.textCode.visibility = getStarLabelVisibility(order)
        holder.infoIcon.visibility = getStarLabelVisibility(order)
        holder.code.visibility = getStarLabelVisibility(order)
        holder.orderContent.visibility = getStarLabelVisibility(order)

        holder.inProgress.visibility = getPayButtonVisibility(order)
        holder.inProgressContent.visibility = getPayButtonVisibility(order)
        holder.space.visibility = getSpaceVisibility(order)
        holder.timeRemainingLayout.visibility = getStarLabelVisibility(order)
        holder.pickupStore.visibility = getStarLabelVisibility(order)
        holder.inProgressTimeRemaining.visibility = getPayButtonVisibility(order)

        // Confirmed or delivering orders show stars earned. Any other order shows a status label
        // and hands bubble, toDetails2 and inProgressTime to LifecycleCountDown. Bubble and
        // toDetails2 visibility is set again further down on every path, so those later lines
        // decide it.
        if (getStatus(order)) {
            holder.textStarsTitle.text = mActivity.getString(R.string.pickup_stars_earned)
            holder.stars.text = order?.starsEarnedStr
            holder.imageStars.visibility = View.VISIBLE
        } else {
            holder.textStarsTitle.text = mActivity.getString(R.string.delivery_history_status)
            holder.stars.text = mActivity.getString(R.string.pickup_order_status)
            holder.imageStars.visibility = View.GONE

            LifecycleCountDown.updateRemainingTime(order, holder.bubble, holder.toDetails2, holder.inProgressTime, mActivity)
        }

        holder.layoutGo.visibility = getStarLabelVisibility(order)

        // Tinted on every bind with the color from MsrLevelUtil.getLevelColor().
        CompatUtil.tintColor(holder.imageStars, ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor()))

        // Shown only when a pickup store is selected and the order is reorderable; the click is
        // subscribed either way.
        holder.reorder.isVisible(mApp.earth.selectionPickupStore.value != null && order.isReordeable)
        holder.disposables.add(holder.reorder.clicks().subscribe {
            mFragment.reorder(order)
        })
        holder.disposables.add(holder.pickup.clicks().subscribe {
            mFragment.pickup(order)
        })
        // Visible only when a pickup store is selected and showPickupBtn is exactly 1.
        holder.pickup.isVisible(mApp.earth.selectionPickupStore.value != null && order.showPickupBtn == 1)
        holder.status.text = order.getOrderStatusString(mActivity)
        val orderStatus = order?.orderStatus
        // Active orders get NOW as their time, the flowId as their code, detail links, directions,
        // the info dialog and pay or cancel from bindSub.
        if (orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code ||
            orderStatus == PickupOrder.OrderStatus.PAYMENT_DONE.code ||
            orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code ||
            orderStatus == PickupOrder.OrderStatus.DELIVERING.code) {

            if (getStatus(order)) {
                holder.bubble.visibility = View.VISIBLE
                holder.toDetails2.visibility = View.GONE
            } else {
                // A null payRestTime counts as 0. For example, 30 shows the bubble, while 0 or
                // null hides it and shows the see-details link.
                if ((order.payRestTime ?: 0L) > 0) {
                    holder.bubble.visibility = View.VISIBLE
                    holder.toDetails2.visibility = View.GONE
                } else {
                    holder.bubble.visibility = View.GONE
                    holder.toDetails2.visibility = View.VISIBLE
                }
            }


            holder.time.text = mActivity.getString(R.string.NOW)
            holder.address.text = order.storeName
            holder.code.text = order.flowId
            // adapterPosition is read when the click happens, not at bind, so selectPos follows
            // the row if it has moved since binding.
            holder.disposables.add(holder.toDetails2.clicks().subscribe {
                openDetail(order.id.orEmpty())
                mFragment.selectPos = holder.adapterPosition
            })
            holder.disposables.add(holder.toDetails.clicks().subscribe {
                openDetail(order.id.orEmpty())
                mFragment.selectPos = holder.adapterPosition
            })
            holder.disposables.add(holder.viewDetails.clicks().subscribe {
                openDetail(order.id.orEmpty())
                mFragment.selectPos = holder.adapterPosition
            })
            holder.disposables.add(holder.getDirections.clicks().subscribe {
                mFragment.gotoMap(order?.id)
            })
            holder.disposables.add(holder.viewDetails2.clicks().subscribe {
                openDetail(order.id.orEmpty())
                mFragment.selectPos = holder.adapterPosition
            })
            holder.disposables.add(holder.infoIcon.clicks().subscribe {
                // Each click shows a new dialog instance under the same tag.
                PickupCodeDialogFragment.getInstance().show(mActivity.supportFragmentManager, "PickupCodeDialogFragment")
            })

            bindSub(holder, order)
        } else {
            // Ended or other orders never show the bubble, and the time is blanked when createTime
            // is null so a recycled row does not keep the old text.
            holder.bubble.visibility = View.GONE
            if (order?.createTime != null) {
                holder.time.text = order.createTime
            } else {
                holder.time.text = ""
            }
            holder.toDetails2.visibility = View.VISIBLE
            holder.disposables.add(holder.toDetails2.clicks().subscribe {
                openDetail(order.id.orEmpty())
                mFragment.selectPos = holder.adapterPosition
            })
            holder.disposables.add(holder.viewDetails2.clicks().subscribe {
                openDetail(order.id.orEmpty())
                mFragment.selectPos = holder.adapterPosition
            })
            holder.disposables.add(holder.getDirections.clicks().subscribe {
                mFragment.gotoMap(order?.id)
            })
        }

        // Product rows are rebuilt from scratch on each bind because the container may still hold
        // a previous order's products.
        holder.products.removeAllViews()
        order?.products?.let {
            for ((posProducts, product) in it.withIndex()) {
                val view = mLayoutInflater.inflate(R.layout.adapter_pickup_previous_product, null, false)
                view.tag = product
                // Computed once per product; it picks the image style and whether the unavailable
                // label shows.
                val available = product.stockAvailable()
                // The code, the name and the image click are set only when the image view exists
                // in the inflated layout.
                view.findViewById<RoundedImageView>(R.id.image)?.let { imageView ->
                    mActivity.picasso.loadDeliveryFeaturedSmallImage(product.defaultImage, 6, imageView, available)

                    view.findViewById<TextView>(R.id.code)?.let {
                        it.text = product.code
                    }
                    view.findViewById<TextView>(R.id.name)?.let {
                        it.text = product.name
                    }
                    // Registered on holder.disposables so a rebind drops it. The position is
                    // worked out at click time as an index across all orders' products.
                    imageView.onNoDoubleClick(holder.disposables) {
                        handleClick(product, calculateProductPosition(holder.adapterPosition, posProducts), order.isStoreClosed, imageView)
                    }
                }
                // Hidden when qty is null, 0 or 1. For example, qty 3 shows "x3".
                view.findViewById<TextView>(R.id.count).let {
                    it.isVisible((product.qty ?: 0) > 1)
                    it.text = "x" + product.qty
                }
                // Shown only in the NORMAL state. The click passes posProducts, the index inside
                // this order, not the list-wide position the image click uses.
                view.findViewById<IconicsImageView>(R.id.add).let {
                    val state = getState(product, order!!.isStoreClosed)
                    it.isVisible(state == State.NORMAL.code)
                    holder.disposables.add(it.clicks().subscribe {
                        handleClickForPlus(product, posProducts, order!!.isStoreClosed)
                    })
                }
                view.findViewById<IconicsTextView>(R.id.unavailable_now).let {
                    // When unavailable, the label text comes from the product's unavailable
                    // reason.
                    it.visibility = if (available) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (!available) {
                        it.text = mActivity.getString(product.getUnavailableReasonWithImage())
                    }
                }
                view.findViewById<TextView>(R.id.custom)?.let {
                    it.text = product.combineSpecAndExtra()
                }
                view.findViewById<View>(R.id.divider).let {
                    // Only the last product shows a divider; with 3 products, only index 2 matches
                    // size minus 1.
                    it.isVisible(posProducts == order?.products?.size?.minus(1))
                }
                holder.products.addView(view)
            }
        }
    }

    /**
     * Checks run in order: off-shelf comes first, then a closed store, then no inventory. A closed
     * store reports OUT_OF_INVENTORY. For example, an off-shelf product in a closed store gives
     * OUT_OF_SHELF.
     */
    private fun getState(product: PickupProductInOrder, isStoreClosed: Boolean): Int {
        return when {
            product.outOfShelf() -> PickupHistoryAdapter.State.OUT_OF_SHELF.code
            isStoreClosed -> PickupHistoryAdapter.State.OUT_OF_INVENTORY.code
            product.outOfInventory() -> PickupHistoryAdapter.State.OUT_OF_INVENTORY.code
            else -> PickupHistoryAdapter.State.NORMAL.code
        }
    }

    @JvmOverloads
    private fun handleClick(product: PickupProductInOrder, pos: Int, isStoreClosed: Boolean, view: View? = null) {
        val state = getState(product, isStoreClosed)
        when (state) {
            State.OUT_OF_SERVICE.code -> PickupCodeUtil.handleOutOfRange(mActivity, this)
            State.OUT_OF_SHELF.code -> PickupCodeUtil.handleOutOfShelf(mActivity)
            State.OUT_OF_INVENTORY.code -> {
                if (view != null) {
                    goToPickupProduct(mDataManager, this, mActivity, product.id.orEmpty(), view = view, fromList = mActivity.getString(R.string.delivery_history_previous), fromPosition = pos)
                }
            }
            State.NORMAL.code -> if (view != null) {
                goToPickupProduct(mDataManager, this, mActivity, product.id.orEmpty(), view = view, fromList = mActivity.getString(R.string.delivery_history_previous), fromPosition = pos)
            }
        }
    }

    /**
     * Unlike the image click, an out-of-inventory product shows the out-of-stock handler here, and
     * only NORMAL adds the product to the order.
     */
    private fun handleClickForPlus(product: PickupProductInOrder, pos: Int, isStoreClosed: Boolean) {
        val state = getState(product, isStoreClosed)
        when (state) {
            State.OUT_OF_SERVICE.code -> PickupCodeUtil.handleOutOfRange(mActivity, this)
            State.OUT_OF_SHELF.code -> PickupCodeUtil.handleOutOfShelf(mActivity)
            State.OUT_OF_INVENTORY.code -> PickupCodeUtil.handleOutOfStock(mActivity)
            State.NORMAL.code -> openCustomizationOrAddToCart(product, pos)
        }
    }

    /**
     * Null ids become "" and null quantities become 0. Each extra maps one-to-one, and the product
     * code fills two constructor arguments.
     */
    private fun getPickupAddProduct(product: PickupProductInOrder) : PickupAddProduct {
        val PickupAddExtras = mutableListOf<PickupAddExtra>()
        product.addExtra.orEmpty().forEach {
            PickupAddExtras.add(PickupAddExtra(it.id.orEmpty(), it.code, (it.qty ?: 0)))
        }
        val pickupAddProduct = PickupAddProduct(
            product.id.orEmpty(),
            product.specId,
            product.code.orEmpty(),
            product.code.orEmpty(),
            (product.qty ?: 0),
            PickupAddExtras
        )
        return pickupAddProduct
    }

    /**
     * Wraps the one product in a request for the store id held by DataManager, and passes it with
     * the source product to the activity's view model.
     */
    private fun openCustomizationOrAddToCart(product: PickupProductInOrder, pos: Int) {
        val pickupAddProducts = mutableListOf<PickupAddProduct>()
        pickupAddProducts.add(getPickupAddProduct(product))
        val pickupAddProductRequest = PickupAddProductRequest(mDataManager.getPickupStoreId(), pickupAddProducts)
        mActivity.vm.addToOrder(pickupAddProductRequest, product)
    }

    private fun openDetail(id: String) {
        // Passes the constant 1 along with the order id to goToPickupOrderStatus.
        goToPickupOrderStatus(mActivity, mFragment, 1, id)
    }

    /**
     * WAITING_PAYMENT shows pay and cancel, and pay opens confirmation with a reviewed copy of
     * this order. PAYMENT_DONE hides pay, and its cancel goes to paidCancel with the store-closed
     * flag. Both cancels read adapterPosition at click time and send "" for a null id.
     */
    private fun bindSub(holder: ViewHolder, order: PickupOrder) {
        val orderStatus = order.orderStatus
        if (orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code) {
            holder.pay.isVisible(true)
            holder.disposables.add(holder.pay.clicks().subscribe {
                mFragment.goToPickupConfirmOrder(null, PickupReviewedOrder.newInstance(order))
            })
            holder.cancel.isVisible(true)
            holder.disposables.add(holder.cancel.clicks().subscribe {
                mFragment.cancel(holder.adapterPosition, order.id ?: "")
            })
        } else if (orderStatus == PickupOrder.OrderStatus.PAYMENT_DONE.code) {
            holder.pay.isVisible(false)
            holder.cancel.isVisible(true)
            holder.disposables.add(holder.cancel.clicks().subscribe {
                mFragment.paidCancel(holder.adapterPosition, order.id ?: "", order.isStoreClosed)
            })
        } else if (orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code || orderStatus == PickupOrder.OrderStatus.DELIVERING.code) {
            //nothing
        }
    }

    /**
     * VISIBLE for WAITING_PAYMENT or PAYMENT_DONE, else GONE; a null order gives GONE.
     */
    private fun getPayButtonVisibility(order: PickupOrder?): Int {
        val orderStatus = order?.orderStatus
        return if (orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code ||
            orderStatus == PickupOrder.OrderStatus.PAYMENT_DONE.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * VISIBLE for STORE_CONFIRMED or DELIVERING, else GONE, so the space takes no room for other
     * statuses.
     */
    private fun getSpaceVisibility(order: PickupOrder?): Int  {
        val orderStatus = order?.orderStatus
        return if (orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code ||
            orderStatus == PickupOrder.OrderStatus.DELIVERING.code) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Same statuses as getSpaceVisibility, but other statuses give INVISIBLE, so the views keep
     * their layout space.
     */
    private fun getStarLabelVisibility(order: PickupOrder?): Int  {
        val orderStatus = order?.orderStatus
        return if (orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code ||
            orderStatus == PickupOrder.OrderStatus.DELIVERING.code) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * True only for STORE_CONFIRMED or DELIVERING; a null order gives false.
     */
    private fun getStatus(order: PickupOrder?): Boolean {
        val orderStatus = order?.orderStatus
        return orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code ||
            orderStatus == PickupOrder.OrderStatus.DELIVERING.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupHistoryAdapter.ViewHolder {
        val itemViewHolder = mLayoutInflater.inflate(R.layout.adapter_pickup_previous, parent, false)
        // Each new holder's composite joins mDisposables, so clear() reaches every holder's click
        // subscriptions.
        return ViewHolder(itemViewHolder).also { mDisposables.add(it.disposables) }
    }

    override fun getItemId(position: Int): Long {
        // Ids must be numeric strings; an empty or non-numeric id throws NumberFormatException.
        return mData[position].id.orEmpty().toLong()
    }

    override fun getItemCount() = mData.size

    fun setData(newData: List<PickupOrder>) {
        mData.clear()
        mData.addAll(newData)
        // The whole list is rebound, so no per-row animation or payload applies.
        notifyDataSetChanged()
    }

    /**
     * The row is found again by order id, and nothing changes if the order is no longer listed.
     * notifyItemChanged carries no payload here, so no pulse is played.
     */
    private fun updateData(order: PickupOrder) {
        val index = getPositionByOrderId(order.id.orEmpty())
        if (index < 0) return
        mData[index] = order
        notifyItemChanged(index)
    }

    fun getPositionByOrderId(orderId: String): Int {
        // An empty id returns -1 without scanning, and with duplicate ids the first match wins.
        if (orderId.isNotEmpty()) {
            for ((index, order) in mData.withIndex()) {
                if (order.id == orderId) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Adds the product counts of every order before orderPos to productPos. For example, orders
     * with 2 and 3 products and product 1 of the third order give 2+3+1 = 6. An orderPos of -1
     * counts no orders.
     */
    private fun calculateProductPosition(orderPos: Int, productPos: Int): Int {
        var position = productPos
        mData.forEachIndexed { index, order ->
            if (index < orderPos) {
                position += order.products.orEmpty().size
            }
        }
        d("history overall-position $position")
        return position
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        // clear() rather than dispose(), so the composite stays usable; it disposes the ticker and
        // every holder composite.
        mDisposables.clear()
    }

    /**
     * getState and the click handlers compare these by code, not by enum identity.
     */
    enum class State(val code: Int) {
        OUT_OF_SERVICE(0),
        OUT_OF_SHELF(1),
        OUT_OF_INVENTORY(2),
        NORMAL(3)
    }

    /**
     * cache findViewById results into ViewHolder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bubble: ConstraintLayout = itemView.findViewById(R.id.bubble)
        val code: TextView = itemView.findViewById(R.id.code)
        val remainingTitle: TextView = itemView.findViewById(R.id.text_time_remaining_title)
        val remaining: TextView = itemView.findViewById(R.id.text_time_remaining)
        val address: TextView = itemView.findViewById(R.id.text_address)
        val pay: Button = itemView.findViewById(R.id.button_pay)
        val cancel: Button = itemView.findViewById(R.id.button_cancel)
        val toDetails: IconicsCheckableTextView = itemView.findViewById(R.id.view_details)
        val toDetails2: TextView = itemView.findViewById(R.id.text_see_details)
        val time: TextView = itemView.findViewById(R.id.text_time)

        val status: TextView = itemView.findViewById(R.id.text_order_status)
        val products: LinearLayout = itemView.findViewById(R.id.linear_products)
        val stars: TextView = itemView.findViewById(R.id.text_stars)
        val imageStars: IconicsImageView = itemView.findViewById(R.id.image_stars)
        val reorder: Button = itemView.findViewById(R.id.button_reorder)
        val pickup: Button = itemView.findViewById(R.id.button_pickup)
        val payStatusLayout = itemView.findViewById<View>(R.id.pay_status_layout)
        val layoutGo = itemView.findViewById<View>(R.id.layout_go)
        /**
         * Reads the same view_details id as toDetails, so both fields refer to one view.
         */
        val viewDetails = itemView.findViewById<View>(R.id.view_details)
        val viewDetails2 = itemView.findViewById<View>(R.id.pay_view_details)
        val getDirections = itemView.findViewById<View>(R.id.get_directions)
        val textCode = itemView.findViewById<View>(R.id.text_code)
        val infoIcon = itemView.findViewById<View>(R.id.infoIcon)
        val textStarsTitle = itemView.findViewById<TextView>(R.id.text_stars_title)
        val orderContent = itemView.findViewById<View>(R.id.order_content)
        val inProgress = itemView.findViewById<View>(R.id.in_progress)
        val inProgressContent = itemView.findViewById<View>(R.id.int_progress_content)
        val space = itemView.findViewById<View>(R.id.image_rider_space)
        val timeRemainingLayout = itemView.findViewById<View>(R.id.time_remaining_layout)
        val pickupStore = itemView.findViewById<View>(R.id.pickup_store)
        val inProgressTimeRemaining = itemView.findViewById<View>(R.id.in_progress_time_remaining)
        val inProgressTime = itemView.findViewById<TextView>(R.id.in_progress_text_time_remaining)
        /**
         * Cleared at the start of every bind and added to the adapter's mDisposables when the
         * holder is created.
         */
        val disposables = CompositeDisposable()
    }
}
