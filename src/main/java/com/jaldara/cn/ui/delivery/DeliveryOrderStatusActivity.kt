/*
 * Shows the live status of one delivery order: a map with the rider's route, a progress bar with
 * the estimated delivery time, the list of ordered products, and support and back actions. The
 * order id comes from a deep-link query parameter or an intent extra. The ViewModel is initialised
 * with it, and everything after that is driven by the orderToInfo LiveData. Each emission rebinds
 * the layout and updates the map. When the delivery status calls for it, it starts an asynchronous
 * ride-route search whose result is drawn as an overlay. Leaving the screen always goes through
 * closeAndRefresh, so the caller gets RESULT_CODE_REFRESH.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jakewharton.rxbinding2.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.getConsigneeLatLonPoint
import com.jaldara.cn.core.extension.getRiderLatLonPoint
import com.jaldara.cn.core.extension.getStoreLatLonPoint
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.extension.loadDeliveryFeaturedSmallImage
import com.jaldara.cn.core.extension.price
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.ActivityDeliveryOrderStatusBinding
import com.jaldara.cn.databinding.ActivityDeliveryOrderStatusDeliveryBinding
import com.jaldara.cn.ui.account.OnlineChatActivity
import com.amap.api.maps.overlay.RideRouteOverlay
import javax.inject.Inject

/**
 * Acts as its own route-search listener, map callback, info-window adapter and ViewModel
 * navigator, so map and search results all come back into this one activity.
 */
@SuppressLint("RxSubscribeOnError")
class DeliveryOrderStatusActivity: BaseActivity(), RouteSearch.OnRouteSearchListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter, NavigationProvider, ProgressOverlayProvider, DeliveryOrderStatusViewModel.DeliveryOrderStatusNavigator, ActivityCompat.OnRequestPermissionsResultCallback {
  @Inject
  lateinit var factory: NewViewModelFactory

  @Inject
  lateinit var picasso: Picasso

  /**
   * Built lazily through the injected factory, so the first access must come after injection;
   * onCreate first touches it after super.onCreate.
   */
  val vm: DeliveryOrderStatusViewModel by lazy {
    ViewModelProviders.of(this, factory).get(DeliveryOrderStatusViewModel::class.java)
  }

  private val mRouteSearch: RouteSearch by lazy { RouteSearch(this) }

  private val mLayoutInflater: LayoutInflater by lazy {
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  private val mDeliveryLayout: ViewGroup by lazy { findViewById<ViewGroup>(R.id.layout_delivery) }

  /**
   * The first access inflates the layout and sets it as the content view, so any
   * findViewById-based field must not be read before this happens.
   */
  internal val mBinding: ActivityDeliveryOrderStatusBinding by lazy {
    DataBindingUtil.setContentView<ActivityDeliveryOrderStatusBinding>(this, R.layout.activity_delivery_order_status)
  }

  /**
   * Binds the included delivery layout found through mDeliveryLayout, which exists only after
   * mBinding has set the content view; initViews runs before initObservers reads this.
   */
  private val bindingSub: ActivityDeliveryOrderStatusDeliveryBinding? by lazy { DataBindingUtil.bind<ActivityDeliveryOrderStatusDeliveryBinding>(mDeliveryLayout) }

  /**
   * A deep link such as a URI ending in ?id=123 yields "123", and a URI without id yields an empty
   * string; otherwise the id is read from the intent extra.
   */
  private val mOrderId: String by lazy {
    if (intent.data is Uri) intent?.data?.getQueryParameter("id")?.toString() ?: ""
    else intent.getStringExtra(INTENT_EXTRA_KEY_ORDER_ID)
  }

  /**
   * Looked up in the ViewModel, so it may only be read after vm.init has run with the same id.
   */
  private val mOrder: DeliveryOrder by lazy { vm.getOrder(mOrderId)!! }

  private val mHelpImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.help) }

  /**
   * The steps run in a fixed order: full-screen mode before super, the route listener before any
   * search, vm.init before initViews reads mOrder, and initViews before initObservers needs the
   * bound views. Bars are 70dp plus the notch inset.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    enableFullScreenBeforeContent(false)
    super.onCreate(savedInstanceState)
    mRouteSearch.setRouteSearchListener(this)
    vm.init(this, mOrderId)
    sendGaScreenName("Delivery status")
    initViews()
    initBottomSheet()
    initObservers()
    initNotchEx {
      mBinding.appbar.layoutParams?.height = UiUtil.dpToPx(70) + it
      mBinding.buttonbar.layoutParams?.height = UiUtil.dpToPx(70) + it
    }
  }

  override fun onBackPressed() {
    closeAndRefresh()
  }

  /**
   * Tapping the map recentres it and closes the info window of every marker on screen.
   */
  override fun onMapClick(p0: LatLng?) {
    mBinding.map.animToCenter()
    mBinding.map.map.mapScreenMarkers.forEach { it.hideInfoWindow() }
  }

  override fun getInfoContents(p0: Marker?): View? {
    return null
  }

  /**
   * A custom window showing vm.distance is built only for the rider marker while the bound order
   * is being delivered to the customer; every other marker gets null.
   */
  override fun getInfoWindow(marker: Marker?): View? {
    if (mBinding.map.isRiderMarker(marker) && mBinding.order != null && mBinding.order!!.isDeliveryToCustomer()) {
      val view = layoutInflater.inflate(R.layout.layout_rider_info, null, false)
      view.findViewById<TextView>(R.id.distance).text = "${vm.distance}"
      return view
    }
    return null
  }

  override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
  }

  /**
   * Holds the drawn route so that each new result replaces the previous one instead of stacking on
   * the map.
   */
  private var mRouteOverlay: RideRouteOverlay? = null

  override fun onRideRouteSearched(result: RideRouteResult?, errCode: Int) {
    when (errCode) {
      // AMap's code for a successful search
      1000 -> {
        // Only the first path is drawn. An empty or null result leaves the previous overlay in
        // place, and so does any other code.
        result?.paths?.takeIf { it.isNotEmpty() }?.let { paths ->
          mRouteOverlay?.removeFromMap()
          mRouteOverlay = RideRouteOverlay(this, mBinding.map.map, paths.first(), result.startPos, result.targetPos).apply {
            setNodeIconVisibility(false)
            addToMap()
            zoomToSpan()
          }
        }
      }
    }
  }

  override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
  }

  override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
  }

  override fun onInfoWindowClick(p0: Marker?) {

  }

  /**
   * The search is asynchronous; its result arrives in onRideRouteSearched.
   */
  private fun searchRoute(startPoint: LatLonPoint?, endPoint: LatLonPoint?) {
    val query = RouteSearch.RideRouteQuery(RouteSearch.FromAndTo(startPoint, endPoint), 0)
    mRouteSearch.calculateRideRouteAsyn(query)
  }

  private fun initObservers() {
    // first is the order and second is the delivery info, and either may be null; the map gets the
    // whole pair before the fields are checked.
    vm.orderToInfo.observe(this, Observer { pair ->
      pair?.let {
        mBinding.map.update(pair)
        pair.first?.let { order ->
          with(mBinding) {
            this@with.order = order
            vm = this@DeliveryOrderStatusActivity.vm
          }
          // The flag lives in the ViewModel, so the product rows are built once rather than on
          // every status update.
          if (!vm.productsInited) {
            initProducts(order)
            vm.productsInited = true
          }
          // A completed order closes the screen unless the rating dialog is showing. Paid orders
          // that are not completed show the progress bar and estimated time. Before payment, the
          // remaining-time text turns green.
          if (DeliveryOrder.OrderStatus.atLeastPaymentDone(order.orderStatus)) {
            if (order.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code) {
              if (supportFragmentManager.findFragmentByTag("DeliveryRatingDialogFragment") !is DeliveryRatingDialogFragment) closeAndRefresh()
            } else {
              val time = order.getEstimatedDeliveryTime()
              mBinding.progressbar.visibility = View.VISIBLE
              mBinding.progressbar.progress = order.progress().toFloat()
              mBinding.progressbar.setTimeLabel(time)
              mBinding.progressbar.setDescLabel(R.string.delivery_order_status_detail_expected_delivery_time)
              mBinding.textDeliveryTime.text = getString(R.string.delivery_order_status_detail_expected_delivery_time)
              mBinding.textTime.text = time
            }
            mBinding.textTimeRemaining.setTextColor(ContextCompat.getColor(this, R.color.black_87))
          } else {
            mBinding.textTimeRemaining.setTextColor(ContextCompat.getColor(this, R.color.alter_green))
          }
        }
        val deliveryInfo = pair.second
        with(mBinding) {
          this.deliveryInfo = deliveryInfo
        }
        val status = deliveryInfo?.status
        // Only a rider who has accepted (route to the store) or is heading to the user (route to
        // the consignee) triggers a new search; other statuses keep the last drawn route.
        when (status) {
          DeliveryOrder.DeliveryStatus.WAITING_RIDER.code -> {

          }
          DeliveryOrder.DeliveryStatus.RIDER_ACCEPTED.code -> {
            searchRoute(deliveryInfo.getRiderLatLonPoint(), deliveryInfo.getStoreLatLonPoint())
          }
          DeliveryOrder.DeliveryStatus.RIDER_AT_STORE.code -> {

          }
          DeliveryOrder.DeliveryStatus.RIDER_TO_USER.code -> {
            searchRoute(deliveryInfo.getRiderLatLonPoint(), deliveryInfo.getConsigneeLatLonPoint())
          }
        }
      }
    })
    // The overlay is shown only if it is not already up, so repeated true values do not stack
    // overlays.
    vm.isRefreshing.observe(this, Observer { refresh ->
      if (refresh == true) {
        if (!isProgressOverlayShowing(this)) showProgressOverlay(this)
      } else {
        dismissProgressOverlay(this)
      }
    })
    onDestroyDisposables.add(vm.error.subscribe { message ->
      var resId = DeliveryCodeUtil.decode(message)
      if (resId == -1) resId = when (message) {
        "cancel-error" -> R.string.err_general
        else -> R.string.err_general
      }
      if (!DeliveryCodeUtil.handle(resId, this, this)) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
      }
    })
    // Tapping the order id copies it to the clipboard and confirms with a toast.
    onDestroyDisposables.add(bindingSub!!.copyOrderIdTextView.clicks().subscribe({
      SoundUtil.playSound(0)
      copyToClipboard(mOrderId, this)
      Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }))
  }

  private fun copyToClipboard(text: String, activity: Activity) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("STARBUCKS_CLIPBOARD_LABEL", text)
    // The label only names the clip; the copied content is the order id.
    clipboard.primaryClip = clip
  }

  private fun initBottomSheet() {
    // The listener receives this activity, so it can size the bottom sheet once its layout has
    // been measured.
    mBinding.bottom.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetGlobalLayoutListener(this))
  }

  private fun initViews() {
    with(mBinding) {
      lifecycleOwner = this@DeliveryOrderStatusActivity
      vm = this@DeliveryOrderStatusActivity.vm
      order = mOrder
      activity = this@DeliveryOrderStatusActivity
      isChinese = app.isChinese()
    }
    with(mBinding.map) {
      init(this@DeliveryOrderStatusActivity)
    }
    // The bar starts full and hidden; the observer shows it only for paid orders that are not
    // completed.
    mBinding.progressbar.max = 1
    mBinding.progressbar.progress = 1F
    mBinding.progressbar.visibility = View.GONE

    UiUtil.setDeliveryOnTimeText(this@DeliveryOrderStatusActivity, mBinding.textMbp, R.drawable.ic_mbp, if (mOrder.supportMbp()) R.string.delivery_mbp_guaranteed else R.string.delivery_mbp_not_applicable, R.drawable.ic_vec_help_outline)
    onDestroyDisposables.add(mHelpImageView.clicks().subscribe({
      sendGaEvent(GaEnum.delivery_status_tap_on_customer_support_icon)
      SoundUtil.playSound(0)
      CccBottomSheetDialogFragment.newInstance(this@DeliveryOrderStatusActivity, OnlineChatActivity.FROM.ORDER_DETAIL.code, "000000000000", mOrderId).show(supportFragmentManager, "ccc-bottom-sheet")
    }))
    // Action buttons appear only for orders waiting for payment, paid or confirmed by the store,
    // and only as of screen creation; later status updates do not change them.
    when (mOrder.orderStatus) {
      DeliveryOrder.OrderStatus.WAITING_PAYMENT.code, DeliveryOrder.OrderStatus.PAYMENT_DONE.code, DeliveryOrder.OrderStatus.STORE_CONFIRMED.code -> {
        mBinding.linearButtons.isVisible(true)
      }
      else -> {

      }
    }
    onDestroyDisposables.add(mBinding.back.clicks().subscribe {
      sendGaEvent(GaEnum.delivery_status_tap_on_go_back_cta)
      onBackPressed()
    })
    onDestroyDisposables.add(mBinding.textMbp.clicks().subscribe {
      sendGaEvent(GaEnum.delivery_status_tap_to_view_delivery_time_terms)
      gotoDeliveryTimePopup(this@DeliveryOrderStatusActivity)
    })
    // Starts the remaining-time display for the order, tied to this activity's lifecycle.
    LifecycleCountDown.updateRemainingTime(mOrder, mBinding.textTimeRemaining, this@DeliveryOrderStatusActivity)
  }

  private fun initProducts(order: DeliveryOrder) {
    // The container is cleared first, so calling this again replaces the rows instead of appending
    // duplicates.
    val containerView = mBinding.bottom.findViewById<LinearLayout>(R.id.recycler)
    containerView.removeAllViews()
    order.products.forEach { item: ProductInOrder ->
      val itemView = mLayoutInflater.inflate(R.layout.item_delivery_order_status_product, null, false)
      itemView.findViewById<TextView>(R.id.name)?.text = item.name
      itemView.findViewById<RoundedImageView>(R.id.image)?.let { imageView -> picasso.loadDeliveryFeaturedSmallImage(item.defaultImage, 6, imageView) }
      // The count is shown only for quantities above one. A quantity of 3 shows "3x", and a
      // quantity of 1 stays hidden even though its text is set.
      itemView.findViewById<TextView>(R.id.count)?.let { countTextView ->
        countTextView.isVisible(item.qty > 1)
        countTextView.text = "${item.qty}x"
      }
      itemView.findViewById<TextView>(R.id.price).price(item.totalQuantityPrice)
      itemView.findViewById<TextView>(R.id.custom)?.text = item.combineSpecAndExtra()
      containerView.addView(itemView)
    }
  }

  /**
   * RESULT_CODE_REFRESH (10) tells the caller to reload its order data, and it is returned for
   * every exit path, including back.
   */
  override fun closeAndRefresh() {
    setResult(RESULT_CODE_REFRESH)
    finish()
  }

  companion object {
    const val INTENT_EXTRA_KEY_ORDER_ID = "order_id"
    const val INTENT_EXTRA_KEY_ORDER = "order"

    const val RESULT_CODE_REFRESH = 10

    const val REQUEST_CODE = 1
  }
}
