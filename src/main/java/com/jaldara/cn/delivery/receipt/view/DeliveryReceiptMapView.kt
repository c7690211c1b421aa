/*
 * Shows a delivery order on an AMap map view, with store, consignee and rider markers, a cycling
 * route, and a custom info window over the rider. bindOrderInfo is the entry point: it stores the
 * order and delivery data, computes the rider distance, and redraws markers only when a status
 * changes. showStoreAndConsignee or showDeliveringMarkers then add the markers and call
 * updateBounds, which stores the bounds that updateCameraBounds fits. The view also observes a
 * lifecycle owner, and ON_CREATE runs initialize, which creates the map and registers the route
 * and info-window listeners, so routes and info windows only work after it. Route results arrive
 * asynchronously in that listener, which draws the overlay and fits the camera once.
 */
package com.jaldara.cn.delivery.receipt.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.mod.R
import app.core.MainApplication
import app.delivery.binding2.DeliveryMarkerRiderBinding
import app.delivery.geo.consigneeLatLng
import app.delivery.geo.consigneeRiderDistance
import app.delivery.geo.riderLatLng
import app.delivery.geo.riderStoreDistance
import app.delivery.geo.storeLatLng
import app.delivery.widget.map.RideRouteOverlay
import app.core.main.common.util.dpToPx
import app.util2.getColorValue
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util3.LanguageManager
import delivery.receipt.map.AddressMarkerProvider
import delivery.receipt.map.RouteSearchProvider
import delivery.receipt.map.StoreMarkerProvider
import java.net.HttpURLConnection
import java.net.URL

/**
 * Map view that also observes a lifecycle; the hosting owner must add it as an observer so the
 * annotated handlers below forward create, resume, pause and destroy to the MapView.
 */
class DeliveryReceiptMapView(
    context: Context,
    attributes: AttributeSet
) : MapView(context, attributes), LifecycleObserver {

    /**
     * Built on first use, so the provider runs only when the first consignee marker is added, and
     * the same descriptor is reused for every later one.
     */
    private val consigneeMarkerIcon: BitmapDescriptor by lazy {
        AddressMarkerProvider(this).invoke()
    }

    private val storeMarkerIcon: BitmapDescriptor by lazy {
        StoreMarkerProvider(this).invoke()
    }


    /**
     * Created lazily and shared by planRideRoute and initialize; the listener is attached in
     * initialize, so a query sent before that has no handler for its result.
     */
    private val routeSearchLazy: RouteSearch by lazy {
        RouteSearchProvider(this).invoke()
    }

    /**
     * Last drawn route, kept so the next successful result can clear it first and leave a single
     * route on the map.
     */
    private var routeOverlay: RideRouteOverlay? = null
    /**
     * Read by addRiderMarker, so a change made by updateRiderIcon shows only on rider markers
     * added afterwards.
     */
    private var riderIcon = BitmapDescriptorFactory.fromResource(R.drawable.mod_icon_map_two_wheel_car)
    /**
     * Set each time addRiderMarker runs and used by isRiderMarker to pick out the rider in the
     * info-window adapter.
     */
    private var riderMarker: Marker? = null
    /**
     * Lets the first drawn route fit the camera; it is set false after that and nothing here sets
     * it back.
     */
    private var autoFitPending = true
    /**
     * Holds the box-temperature info window inflated in getInfoWindow, so bindOrderInfo can
     * refresh its data in place.
     */
    private var binding: DeliveryMarkerRiderBinding? = null
    /**
     * Written by updateBounds and reused by updateCameraBounds on route results and map clicks.
     */
    private var bounds: LatLngBounds? = null
    /**
     * Starts at -1 so the first bindOrderInfo call with data sees a change and draws markers.
     */
    private var lastDeliveryStatus = -1
    private var lastOrderStatus = -1
    private var deliveryInfo: DeliveryInfo? = null
    private var orderData: DeliveryOrderData? = null
    /**
     * Distance from the rider to the current target, set in bindOrderInfo and shown in the rider
     * info window in metres or km.
     */
    var distance = 0

    //更新地图显示区域
    fun updateCameraBounds() {
        // With a box-temperature annotation, padding grows on the rider's side. For example, rider
        // longitude 121.40 and consignee longitude 121.50 put the rider to the west, giving left
        // 80dp and right 50dp. A rider north of the consignee gets 134dp at the top instead of
        // 50dp.
        if (deliveryInfo?.boxTemperatureAnnotation != null) {
            val riderLongitude =
                deliveryInfo?.riderLongitude?.toDoubleOrNull().toDoubleOrZero()
            val consigneeLongitude =
                deliveryInfo?.consigneeLongitude?.toDoubleOrNull().toDoubleOrZero()
            val left = if (riderLongitude < consigneeLongitude) {
                dpToPx(80)
            } else {
                dpToPx(50)
            }.toInt()

            val right = if (riderLongitude < consigneeLongitude) {
                dpToPx(50)
            } else {
                dpToPx(80)
            }.toInt()

            val riderLatitude = deliveryInfo?.riderLatitude?.toDoubleOrNull().toDoubleOrZero()
            val consigneeLatitude =
                deliveryInfo?.consigneeLatitude?.toDoubleOrNull().toDoubleOrZero()
            val top = if (riderLatitude > consigneeLatitude) {
                dpToPx(134)
            } else {
                dpToPx(50)
            }.toInt()

            // newLatLngBoundsRect takes left, right, top and bottom paddings in pixels, hence the
            // dp conversions; the bottom is 12dp in both branches.
            map.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    bounds, left, right,
                    top, dpToPx(12).toInt()
                )
            )
        } else {
            // Without the annotation the padding is fixed at 20dp on each side, 50dp on top and
            // 12dp at the bottom.
            map.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    bounds, dpToPx(20).toInt(), dpToPx(20).toInt(),
                    dpToPx(50).toInt(), dpToPx(12).toInt()
                )
            )
        }
    }

    //按配送状态计算骑手的距离
    fun resolveStatusCode(deliveryInfo: DeliveryInfo?): Int {
        // Picks which distance to show from the delivery status. While waiting for a rider or
        // after acceptance it is rider-to-store; once the rider is at the store or heading out it
        // is consignee-to-rider. Any other status, or null info, gives 0.
        return when (deliveryInfo?.status) {
            DeliveryOrderData.DeliveryStatus.WAITING_RIDER.code -> {
                // 等待骑手接单, 计算骑手到门店的距离
                deliveryInfo.riderStoreDistance()
            }
            DeliveryOrderData.DeliveryStatus.RIDER_ACCEPTED.code -> {
                // 骑手已接单，计算骑手到门店的距离
                deliveryInfo.riderStoreDistance()
            }
            DeliveryOrderData.DeliveryStatus.RIDER_AT_STORE.code -> {
                // 骑手已到店，计算骑手到用户的距离
                deliveryInfo.consigneeRiderDistance()
            }
            DeliveryOrderData.DeliveryStatus.RIDER_TO_USER.code -> {
                //骑手已出发，计算骑手到用户的距离
                deliveryInfo.consigneeRiderDistance()
            }
            else -> 0
        }
    }

    //添加用户标记
    fun addConsigneeMarker(latLng: LatLng) {
        // Anchor 0.5, 1 puts the bottom centre of the pin on the coordinate.
        val options = MarkerOptions()
            .position(latLng)
            .icon(consigneeMarkerIcon)
            .anchor(0.5f, 1f)
        map.addMarker(options)
    }

    //配送中时 骑手与用户的标记
    fun showDeliveringMarkers(deliveryInfo: DeliveryInfo?) {
        // 如果订单配送中, 获取骑手经纬度, 添加骑手 Marker
        // 订单配送中, 获取用户经纬度, 添加用户 Marker
        deliveryInfo?.let { info ->
            info.riderLatLng()
                ?.let(::addRiderMarker)
            // Each marker is optional: a null coordinate skips only that marker, while
            // updateBounds still receives both values.
            info.consigneeLatLng()
                ?.let(::addConsigneeMarker)
        }
        //更新地图显示区域
        updateBounds(
            deliveryInfo?.consigneeLatLng(),
            deliveryInfo?.riderLatLng()
        )
    }

    //添加骑手标记
    fun addRiderMarker(latLng: LatLng) {
        val markerOptions = MarkerOptions()
            .title("")
            .snippet("")
            .position(latLng)
            .icon(riderIcon)
        // The info window is shown at once, which makes the adapter set up in initialize build the
        // rider's view.
        riderMarker = map.addMarker(markerOptions).apply {
            showInfoWindow()
        }
    }


    //等待付款等待接单 显示门店 与 顾客的位置
    fun showStoreAndConsignee(deliveryInfo: DeliveryInfo) {
        // 如果订单等待支付, 等待接单, 获取门店经纬度, 添加门店 Marker
        deliveryInfo.storeLatLng()
            ?.let(::addStoreMarker)

        // 等待支付, 等待接单, 获取用户经纬度, 添加用户 Marker
        deliveryInfo.consigneeLatLng()
            ?.let(::addConsigneeMarker)

        //更新地图显示区域
        updateBounds(
            deliveryInfo.storeLatLng(),
            deliveryInfo.consigneeLatLng()
        )
    }

    //显示门店的pin
    fun addStoreMarker(latLng: LatLng) {
        val options = MarkerOptions()
            .title("")
            .snippet("")
            .position(latLng)
            .period(2)
            .icon(storeMarkerIcon)
            .anchor(0.5f, 1f)
        map.addMarker(options)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        Log.i(DeliveryReceiptMapView::class.java.simpleName, "onCreate()##")
        // Runs the map setup when the owner reaches ON_CREATE.
        initialize()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        Log.i(DeliveryReceiptMapView::class.java.simpleName, "onDestroy()##")
        // Calls the MapView's own no-argument onDestroy, not this overload, so the map is released
        // together with the owner.
        onDestroy()
    }

    /**
     * Keeps the parent from taking over gestures while the finger stays on the map.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onInterceptTouchEvent(ev)
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            // On touch down the parent is told not to intercept, so a scrolling container lets the
            // map pan.
            MotionEvent.ACTION_DOWN ->
                parent.requestDisallowInterceptTouchEvent(true)
            // Event coordinates are local to this view; adding left and top converts them to the
            // parent's frame, where they are checked against this view's edges. Once the finger
            // leaves, the parent may intercept again. Example: left 0, top 300, height 400; a move
            // at local y 450 becomes 750, past bottom 700, so control goes back to the parent.
            MotionEvent.ACTION_MOVE ->
                if (!isPointInside(x + left, y + top)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
        }
        // The view itself never intercepts here; only the parent's permission changes.
        return super.onInterceptTouchEvent(ev)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        // Forwards to MapView.onPause.
        onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        Log.i(DeliveryReceiptMapView::class.java.simpleName, "onResume()##")
        onResume()
    }

    /**
     * Expects coordinates in the parent's frame; all four edges count as inside.
     */
    fun isPointInside(x: Float, y: Float): Boolean {
        return x >= left && x <= right &&
            y >= top && y <= bottom
    }

    /**
     * Fetches and decodes an image on the calling thread. A null or bad URL, a network failure or
     * any other exception is printed and gives null, and decodeStream also gives null for data it
     * cannot decode.
     */
    fun loadBitmap(url: String?): Bitmap? {
        return try {
            val connection = URL(url).openConnection()
            // The finally block disconnects HTTP connections whether decoding succeeded or threw.
            try {
                connection.connect()
                return connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    //是否是骑手的标记
    fun isRiderMarker(marker: Marker?): Boolean {
        // False until a rider marker exists; after that markers match by id, so a null marker
        // never matches.
        val riderMarker = riderMarker ?: return false
        return riderMarker.id == marker?.id
    }

    //路径规划方法
    fun planRideRoute(startLatLonPoint: LatLonPoint?, endLatLonPoint: LatLonPoint?) {
        // The query runs asynchronously, and its result is handled in onRideRouteSearched, which
        // is registered in initialize.
        val routeQuery = RouteSearch.RideRouteQuery(
            RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint), 0
        )
        routeSearchLazy.calculateRideRouteAsyn(routeQuery)
    }

    //更新想要的骑手图标
    fun updateRiderIcon(isFastMotor: Boolean, deliveryInfo: DeliveryInfo?) {
        // Cold-chain orders try the remote icon from the box-temperature annotation and fall back
        // to the two-wheel icon if it cannot be loaded. Other orders get four-wheel for a fast
        // motor and two-wheel otherwise.
        riderIcon = if (deliveryInfo?.isColdChain.toBooleanOrFalse()) {
            val url = deliveryInfo?.boxTemperatureAnnotation?.riderIcon
            val bitmap = loadBitmap(url)
            bitmap?.let {
                BitmapDescriptorFactory.fromBitmap(it)
            } ?: BitmapDescriptorFactory.fromResource(R.drawable.mod_icon_map_two_wheel_car)
        } else {
            if (isFastMotor) {
                BitmapDescriptorFactory.fromResource(R.drawable.mod_icon_map_four_wheel_car)
            } else {
                BitmapDescriptorFactory.fromResource(R.drawable.mod_icon_map_two_wheel_car)
            }
        }
    }

    /**
     * The map language follows the app language: Chinese gives "zh_cn", anything else gives "en".
     */
    fun configureMap() {
        // init map
        map?.apply {
            // zh_cn 中文， en 英文
            val language = if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) "zh_cn" else "en"
            setMapLanguage(language)

            // 设置是否显示缩放控件
            uiSettings?.isZoomControlsEnabled = false

            // 设置是否允许手势俯仰（倾斜）地图
            uiSettings?.isTiltGesturesEnabled = false

            // 是否显示实时路况图层
            isTrafficEnabled = false


            // 是否显示定位图层
            isMyLocationEnabled = false
        }
    }

    //更新地图显示区域
    fun updateBounds(first: LatLng?, second: LatLng?) {
        // Saves the box around both points for later refits and moves the camera right away.
        bounds = LatLngBounds.builder()
            .include(first)
            .include(second)
            .build()
        updateCameraBounds()
    }

    fun initialize() {
        // The cast selects MapView.onCreate(Bundle) over this class's onCreate(LifecycleOwner),
        // since a bare null would match both. The map must be created before configureMap and the
        // listeners use it.
        onCreate(null as Bundle?)
        configureMap()
        routeSearchLazy.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onRideRouteSearched(
                result: RideRouteResult?,
                errorCode: Int
            ) {
                // Only error code 1000 with at least one path draws a route; every other result is
                // dropped and the previous route stays.
                if (errorCode == 1000) {
                    if (result != null && result.paths != null) {
                        if (result.paths.size > 0) {
                            // The old overlay is cleared before the new one is built so routes do
                            // not stack.
                            if (routeOverlay != null) {
                                routeOverlay!!.clear()
                            }
                            // Only the first path of the result is drawn.
                            routeOverlay = RideRouteOverlay(
                                context, map, result.paths[0],
                                result.startPos,
                                result.targetPos
                            ).apply {
                                setMarkersVisible(false)
                                drawRideRoute()
                            }
                            // Fits the camera only after the first route; later routes leave the
                            // user's current view as it is.
                            if (autoFitPending) {
                                updateCameraBounds()
                                autoFitPending = false
                            }
                        }
                    }
                }
            }

            // Only ride routes are requested, so the other callbacks are left empty.
            override fun onWalkRouteSearched(
                result: WalkRouteResult?,
                errorCode: Int
            ) {
            }

            override fun onDriveRouteSearched(
                result: DriveRouteResult?,
                errorCode: Int
            ) {
            }

            override fun onBusRouteSearched(
                result: BusRouteResult?,
                errorCode: Int
            ) {
            }

        })

        //信息框
        map.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            // For the rider, shows a box-temperature panel when the delivery is annotated, or
            // otherwise a distance label when the order is going to the customer. Any other
            // marker, or a rider with neither case, gets an empty transparent frame instead of
            // null.
            override fun getInfoWindow(marker: Marker?): View? {
                if (isRiderMarker(marker)) {
                    if (deliveryInfo != null) {
                        if (deliveryInfo?.boxTemperatureAnnotation != null) {
                            // Kept in binding so bindOrderInfo can update it; a new one is
                            // inflated every time the window is built.
                            binding = DeliveryMarkerRiderBinding.inflate(LayoutInflater.from(context), null)
                            binding?.setBoxTemperature(deliveryInfo?.boxTemperatureAnnotation)
                            binding?.setFlag(deliveryInfo?.isColdChain)
                            return binding?.root
                        }
                    }
                }
                if (isRiderMarker(marker)) {
                    if (orderData != null && orderData?.isDeliveryToCustomer().toBooleanOrFalse()) {
                        val layoutInflater = LayoutInflater.from(context).inflate(R.layout.layout_rider_info, null, false)
                        val textView = layoutInflater.findViewById<TextView>(R.id.distance)
                        // Over 999 metres shows km with one decimal: 1530 gives "1.5km", while 999
                        // gives "999m".
                        val distances = if (distance > 999) {
                            ("%.1f".format(distance * 1.0 / 1000)) + "km"
                        } else {
                            "${distance}m"
                        }
                        textView.setText(distances)
                        return layoutInflater
                    }
                }
                val layout = FrameLayout(context)
                layout.setBackgroundColor(getColorValue(R.color.transparent))
                return layout
            }

            override fun getInfoContents(p0: Marker?): View? {
                // Returns null because getInfoWindow already supplies the whole view.
                return null
            }
        })

        //点击监听
        map.setOnMapClickListener {
            //点击后显示全部（骑手与用户）Marker点
            updateCameraBounds()
            // Hides the info windows of markers on screen, including the rider's.
            for (marker in map.getMapScreenMarkers()) {
                marker?.hideInfoWindow()
            }
        }
    }

    fun bindOrderInfo(orderToInfo: Pair<DeliveryOrderData?, DeliveryInfo?>) {
        // Stored in fields first so the info-window adapter reads current data even when no redraw
        // follows.
        orderData = orderToInfo.first
        deliveryInfo = orderToInfo.second

        val orderData: DeliveryOrderData? = orderToInfo.first
        val deliveryInfo: DeliveryInfo? = orderToInfo.second
        // Recomputed on every call, so the rider window shows the new value the next time it is
        // built.
        distance = resolveStatusCode(deliveryInfo)
        // Redraws only when the order or delivery status changes; the same status with new
        // positions leaves the markers as they are.
        if ((orderData != null && orderData.status?.orderStatus != lastOrderStatus) ||
                (deliveryInfo != null && deliveryInfo.status != lastDeliveryStatus)
        ) {

            // clear removes all markers and the drawn route before redrawing.
            map.clear()
            // A null status is stored as -1 for the order and as 0 for the delivery.
            lastOrderStatus = orderData?.status?.orderStatus ?: -1
            lastDeliveryStatus = deliveryInfo?.status ?: 0
            // Before delivery, the store and consignee are shown; while delivering, the rider and
            // consignee. Any other order status leaves the map empty after the clear.
            when (orderData?.status?.orderStatus) {
                DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code,
                DeliveryOrderData.OrderStatus.PAYMENT_DONE.code,
                DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code -> {
                    //显示用户与门店的位置
                    deliveryInfo?.let {
                        showStoreAndConsignee(it)
                    }
                }
                DeliveryOrderData.OrderStatus.DELIVERING.code -> {
                    showDeliveringMarkers(deliveryInfo)
                }
            }

        }
        // Refreshes an already-built box-temperature window even when nothing was redrawn.
        binding?.let {
            it.setBoxTemperature(deliveryInfo?.boxTemperatureAnnotation)
            it.setFlag(deliveryInfo?.isColdChain)
            it.executePendingBindings()
        }
    }
}
