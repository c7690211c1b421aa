/*
 * Draws the store, consignee and rider markers for one delivery order on a map, choosing which to
 * show from the order status and the delivery status, and then moves the camera to frame the drawn
 * points. The host activity calls init once. init creates the map, applies the UI settings and
 * registers this view as a lifecycle observer, so resume, pause and destroy events reach the map.
 * The activity also acts as the info window adapter and the click listener. Each update call
 * redraws from scratch, but only when one of the two statuses differs from the pair last drawn.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.content.Context
import android.util.AttributeSet

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryInfo
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.extension.getConsigneeLatLng
import com.jaldara.cn.core.extension.getRiderLatLng
import com.jaldara.cn.core.extension.getStoreLatLng
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity

/**
 * A map view that also observes a lifecycle, so the owning activity's events drive the map's own
 * onResume, onPause and onDestroy.
 */
class DeliveryOrderStatusMapView : MapView, LifecycleObserver {


    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defAttributes: Int) : super(context, attributes, defAttributes)

    /**
     * Read only by setUISettings, to pick the map language.
     */
    private val mApp : MobileApp by lazy {
        MobileApp.instance()
    }

    /**
     * Marker icons are decoded on first use and then reused for every later redraw.
     */
    private val mMarkerConsigneeLocation: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_consignee)
    }

    private val mMarkerStoreLocation: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_store)
    }

    private val mMarkerRider: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_rider_new)
    }

    /**
     * Set only by setVisibleArea, so calling animToCenter before any setVisibleArea throws because
     * the lateinit field is not yet initialized.
     */
    private lateinit var mBounds : LatLngBounds

    /**
     * Each of these keeps the last marker added of its kind; map.clear in update does not reset
     * them.
     */
    private lateinit var mConsigneeMarker: Marker
    private lateinit var mRiderMarker: Marker
    private lateinit var mStoreMarker: Marker

    /**
     * Built eagerly when the view is constructed, unlike the lazy icons above.
     */
    private val mRiderDayLeftFrames = arrayListOf(
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_0),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_4),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_8),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_12),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_16),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_20),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_24),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_28),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_32),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_36),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_40),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_44),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_48),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_52),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_56),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_60),
            BitmapDescriptorFactory.fromResource(R.drawable.rider_anim_day_left_64)
    )


    /**
     * -1 marks that nothing has been drawn yet, so the first update with a non-null order and info
     * always redraws.
     */
    private var mOrderStatus = -1
    private var mDeliveryStatus = -1

    /**
     * Call once, after the view is attached to the activity; onCreate(null) must come first so the
     * map exists before setUISettings and the listener setup use it.
     */
    fun init(owner: DeliveryOrderStatusActivity) {
        this.onCreate(null)
        setUISettings()

        // Registering an observer replays the events up to the owner's current state, so a resumed
        // activity still triggers callOnResume.
        owner.lifecycle.addObserver(this)
        map.setInfoWindowAdapter(owner)
        map.setOnMapClickListener(owner)
        map.setOnInfoWindowClickListener(owner)
    }

    /**
     * Does nothing unless both values are non-null and at least one status changed. For example,
     * with the last draw at (STORE_CONFIRMED, WAITING_RIDER), a new pair with the same statuses
     * but a moved rider is ignored.
     */
    fun update(orderToInfo: Pair<DeliveryOrder?, DeliveryInfo?>) {
        orderToInfo.first.let inner@{ deliveryOrder ->
            orderToInfo.second.let inner@{ deliveryInfo ->
                if(deliveryOrder is DeliveryOrder && deliveryInfo is DeliveryInfo && ((deliveryOrder.orderStatus != mOrderStatus ) ||
                        (deliveryInfo.status != mDeliveryStatus))) {
                    // Removes every marker so each redraw shows only the points for the current
                    // status.
                    map.clear()

                    // These are saved before drawing, so the comparison at the next update uses
                    // this pair.
                    mOrderStatus = deliveryOrder!!.orderStatus
                    mDeliveryStatus = deliveryInfo!!.status


                    // Before the store confirms, show the store and the consignee.
                    if(deliveryOrder.orderStatus == DeliveryOrder.OrderStatus.WAITING_PAYMENT.code ||
                            deliveryOrder.orderStatus == DeliveryOrder.OrderStatus.PAYMENT_DONE.code) {
                        deliveryInfo.getStoreLatLng()?.let { storeLatLng ->
                            addStoreLocationMarker(storeLatLng)
                        }
                        deliveryInfo.getConsigneeLatLng()?.let { consigneeLatLng ->
                            addConsigneeLocationMarker(consigneeLatLng)
                        }
                        // The camera frames the same two points that were just marked.
                        setVisibleArea(deliveryInfo.getStoreLatLng(), deliveryInfo.getConsigneeLatLng())
                    }
                    else if(deliveryOrder.orderStatus == DeliveryOrder.OrderStatus.STORE_CONFIRMED.code) {
                        // After store confirmation and while waiting for a rider, the map looks
                        // the same as in the payment stages.
                        if(deliveryInfo.status == DeliveryOrder.DeliveryStatus.WAITING_RIDER.code) {
                            deliveryInfo.getStoreLatLng()?.let { storeLatLng ->
                                addStoreLocationMarker(storeLatLng)
                            }
                            deliveryInfo.getConsigneeLatLng()?.let { consigneeLatLng ->
                                addConsigneeLocationMarker(consigneeLatLng)
                            }

                            setVisibleArea(deliveryInfo.getStoreLatLng(), deliveryInfo.getConsigneeLatLng())
                        }
                        else if(deliveryInfo.status == DeliveryOrder.DeliveryStatus.RIDER_ACCEPTED.code ||
                                deliveryInfo.status == DeliveryOrder.DeliveryStatus.RIDER_AT_STORE.code) {
                            // Once a rider has accepted or reached the store, show the rider and
                            // the store and frame those two points.
                            deliveryInfo.getRiderLatLng()?.let { riderLatLng ->
                                addRiderLocationMarker(riderLatLng)
                            }
                            deliveryInfo.getStoreLatLng()?.let { storeLatLng ->
                                addStoreLocationMarker(storeLatLng)
                            }
                            setVisibleArea(deliveryInfo.getStoreLatLng(), deliveryInfo.getRiderLatLng())
                        }
                        else if(deliveryInfo.status == DeliveryOrder.DeliveryStatus.RIDER_TO_USER?.code) {

                        }
                    }
                    else if(deliveryOrder.orderStatus == DeliveryOrder.OrderStatus.DELIVERING.code) {
                        // While the order is delivering, the store drops out and the view frames
                        // the rider and the consignee.
                        deliveryInfo.getRiderLatLng()?.let { riderLatLng ->
                            addRiderLocationMarker(riderLatLng)
                        }
                        deliveryInfo.getConsigneeLatLng()?.let { consigneeLatLng ->
                            addConsigneeLocationMarker(consigneeLatLng)
                        }
                        setVisibleArea(deliveryInfo.getConsigneeLatLng(), deliveryInfo.getRiderLatLng())
                    }
                }
            }
        }
    }

    /**
     * Builds the smallest bounds that hold both points and then animates to them.
     */
    private fun setVisibleArea(a: LatLng?, b: LatLng?) {
        mBounds = LatLngBounds.builder().include(a).include(b).build()
        animToCenter()
    }

    /**
     * Public single-point form; the bounds collapse to that one point.
     */
    fun setVisibleArea(a: LatLng?) {
        mBounds = LatLngBounds.builder().include(a).build()
        animToCenter()
    }

    fun animToCenter() {
        // 300 is the padding kept between the bounds and the map edges.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(mBounds, 300))
    }


    private fun setUISettings() {
        // The map labels follow the app's language check, with Chinese or else English.
        map?.setMapLanguage(if(mApp.isChinese()) "zh_cn" else "en")
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isTiltGesturesEnabled = false
        map?.setTrafficEnabled(false)
        map?.setMyLocationEnabled(false)
        map?.uiSettings?.zoomPosition = 17
    }

    private fun addConsigneeLocationMarker(ConsigneeLoc: LatLng) {
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the location, so the pin's tip
        // marks the spot.
        mConsigneeMarker = map.addMarker(MarkerOptions().position(ConsigneeLoc).icon(mMarkerConsigneeLocation).anchor(0.5f, 1.0f))
    }

    private fun addRiderLocationMarker(riderLoc: LatLng) {
        // The empty title and snippet let showInfoWindow open a window at once; the activity, as
        // the info window adapter, supplies its content.
        mRiderMarker = map.addMarker(MarkerOptions().title("").snippet("").position(riderLoc).icon(mMarkerRider)).apply {
            showInfoWindow()
        }
    }

    private fun addStoreLocationMarker(storeLoc: LatLng) {
        mStoreMarker = map.addMarker(MarkerOptions().title("").snippet("").position(storeLoc).period(2).icon(mMarkerStoreLocation).anchor(0.5f, 1.0f))
    }

    fun isRiderMarker(marker: Marker?) : Boolean {
        // The isInitialized check returns false before any rider marker exists, where reading the
        // field would throw; otherwise it matches by marker id.
        return this::mRiderMarker.isInitialized && mRiderMarker.id == marker?.id
    }

    /**
     * Forwards the owner's lifecycle events to the map view's matching callbacks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun callOnResume() {
        this.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun callOnPause() {
        this.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun callOnDestroy() {
        // Destroys the map along with the owner; the observer is not removed here.
        this.onDestroy()
    }

}
