/*
 * Shows one store's details. The store id from the launching intent goes to the view model, whose
 * loading flag toggles a progress overlay and whose store detail fills the layout, the seven
 * opening-hour rows and a route on an embedded AMap map. Once a detail arrives, planRoute reads
 * the current location from the app's location tracker and starts an asynchronous walk or drive
 * search. The result callbacks draw the first path and keep it in routeOverlay so the floating
 * button can zoom back to it. The map view needs every lifecycle call forwarded from the activity,
 * and the map icon opens an installed navigation app or an error dialog.
 */
package com.jaldara.cn.ecommerce.ui.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.StoreDetailBinding2
import app.ecommerce.store.paging.MapAppLinksViewHolder
import com.amap.api.maps.overlay.DrivingRouteOverlay
import com.amap.api.maps.overlay.RouteOverlay
import com.amap.api.maps.overlay.WalkRouteOverlay
import app.map.convert.MapAppHelper
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.util3.AppInstallChecker.formatLatLng
import app.util3.onNoDoubleClick
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkPath
import com.amap.api.services.route.WalkRouteResult
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The activity is itself the route-search listener and the map click and touch listener, so route
 * results and map taps arrive as methods of this class.
 */
@NBSInstrumented
class ECommerceStoreDetailActivity : Hilt_ECommerceStoreDetailActivity(), ProgressOverlay, AMap.OnMapTouchListener, AMap.OnMapClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Scoped to this activity, so it survives configuration changes; its storeDetail and loading
     * values are observed in initObserver.
     */
    private val viewModel: ECommerceStoreDetailViewModel by viewModels()

    private lateinit var binding: StoreDetailBinding2

    /**
     * Created on first use in planRoute, which registers this activity as its listener before any
     * query runs.
     */
    private val routeSearch: RouteSearch by lazy { RouteSearch(this) }


    /**
     * The last route drawn by either search callback; it stays null until a search succeeds, and
     * the floating button zooms to it.
     */
    private var routeOverlay: RouteOverlay? = null

    /**
     * Built anew on each read and applied once in initMap: the location dot is hidden, the radius
     * fill and stroke are transparent, and the anchor is the top-left corner.
     */
    private val myLocationStyle: MyLocationStyle
        get() {
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(6)
            myLocationStyle.showMyLocation(false)
            myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent))
            myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.transparent))
            myLocationStyle.anchor(0f, 0f)

            return myLocationStyle
        }

    /**
     * The store id extra is optional; without it nothing is loaded and no detail is shown. initMap
     * reads binding.mapView, so it must run after setContentView. The observers are added after
     * the load call, but LiveData still delivers the latest value to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommerceStoreDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecommerce_store_details)
        binding.lifecycleOwner = this
        intent?.getStringExtra("STOREID")?.let { viewModel.loadStoreDetail(it) }

        initMap(savedInstanceState)
        initObserver()

        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each lifecycle method forwards to the map view, because the AMap MapView needs these calls
     * to manage its rendering and resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommerceStoreDetailActivity::class.java.name)
        super.onResume()
        binding.mapView.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Runs when the asynchronous walk search finishes. Only errorCode 1000 is handled, and any
     * other code, a null result, an empty path list or a missing store detail leaves the map
     * unchanged. Only the first path is drawn, between the start and target positions the search
     * reports.
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        if (errorCode == 1000) {
            if (result != null && result.paths.isNotEmpty() && viewModel.storeDetail.value != null) {
                val walkPath: WalkPath = result.paths.first()

                val overlay = WalkRouteOverlay(
                    this, binding.mapView.map, walkPath,
                    result.startPos,
                    result.targetPos,
                    true, false
                )
                // Hides the node icons along the path before the overlay is added and the camera
                // is fitted to it.
                overlay.setNodeIconVisibility(false)
                overlay.addToMap()
                overlay.zoomToSpan(100)
                routeOverlay = overlay
            }
        }
    }

    /**
     * Follows the walk callback, but it reads the store detail first because its storeId is
     * compared with "51018" for the last overlay argument. A null detail returns without drawing
     * anything.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (errorCode == 1000) {
            if (result != null && result.paths.size > 0) {
                val storeDetail = viewModel.storeDetail.value ?: return

                val drivePath: DrivePath = result.paths[0]
                val overlay = DrivingRouteOverlay(
                    this, binding.mapView.map, drivePath,
                    result.startPos,
                    result.targetPos, null, true, storeDetail.storeId == "51018"
                )
                overlay.setNodeIconVisibility(false)
                overlay.setIsColorfulline(false)
                overlay.addToMap()
                overlay.zoomToSpan(100)
                routeOverlay = overlay
            }
        }
    }

    /**
     * planRoute never starts a bus or ride search, so these two callbacks only satisfy the
     * listener interface.
     */
    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The click is debounced by onNoDoubleClick. It re-fits the camera to the drawn route only
        // when a location is known, and it does nothing while routeOverlay is still null.
        binding.fabButton.onNoDoubleClick {
            if (app.locationTracker.locationData.value != null) {
                routeOverlay?.zoomToSpan(100)
            }
        }

        // Hands the saved state to the map view, then configures the map. Zoom buttons, tilt
        // gestures and the traffic layer are turned off, labels are set to zh_cn, and the
        // my-location layer is turned on with the invisible style. Map taps go to onMapClick.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.map?.uiSettings?.setZoomPosition(15)
        binding.mapView.map?.uiSettings?.isZoomControlsEnabled = false
        binding.mapView.map?.uiSettings?.isTiltGesturesEnabled = false
        binding.mapView.map?.setMapLanguage("zh_cn")
        binding.mapView.map?.isTrafficEnabled = false
        binding.mapView.map?.isMyLocationEnabled = true
        binding.mapView.map.myLocationStyle = myLocationStyle
        binding.mapView.map?.setOnMapClickListener(this)
    }

    /**
     * Both observers follow this activity's lifecycle. A null store detail is ignored. Each
     * non-null detail rebinds the layout, refills the hours and starts a new route search, so a
     * second emission draws a second route.
     */
    fun initObserver() {
        viewModel.loading.observe(this) {
            if (it) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        }

        viewModel.storeDetail.observe(this) {
            if (it != null) {
                binding.storeDetail = it

                bindOpeningHours()

                planRoute()
            }
        }
    }

    /**
     * Fills one text view per weekday with the detail's formatted hours, then colours today's
     * label and value views apron_green. For example, on a Thursday openText and tipText turn
     * green, and tipText holds the Thursday hours. LocalDate.now() uses the device's default time
     * zone.
     */
    private fun bindOpeningHours() {
        val storeDetail = viewModel.storeDetail.value ?: return

        binding.subtitleText.text = storeDetail.getWeekOpenCloseTimeText("monday", this)
        binding.shareText.text = storeDetail.getWeekOpenCloseTimeText("tuesday", this)
        binding.navText.text = storeDetail.getWeekOpenCloseTimeText("wednesday", this)
        binding.tipText.text = storeDetail.getWeekOpenCloseTimeText("thursday", this)
        binding.ratingText.text = storeDetail.getWeekOpenCloseTimeText("friday", this)
        binding.couponText.text = storeDetail.getWeekOpenCloseTimeText("saturday", this)
        binding.statusText.text = storeDetail.getWeekOpenCloseTimeText("sunday", this)

        when (LocalDate.now().dayOfWeek) {
            DayOfWeek.MONDAY -> {
                binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            DayOfWeek.TUESDAY -> {
                binding.noticeText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.shareText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            DayOfWeek.WEDNESDAY -> {
                binding.callText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.navText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            DayOfWeek.THURSDAY -> {
                binding.openText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.tipText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            DayOfWeek.FRIDAY -> {
                binding.tagText3.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.ratingText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            DayOfWeek.SATURDAY -> {
                binding.descriptionText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.couponText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            DayOfWeek.SUNDAY -> {
                binding.stockText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.apron_green))
            }
            else -> Unit
        }
    }

    /**
     * Returns without searching if no location is known yet. Because it runs only from the
     * store-detail observer, no route appears until a later detail emission. A missing store
     * latitude or longitude becomes 0.0 in the query.
     */
    private fun planRoute() {
        routeSearch.setRouteSearchListener(this)
        val location = app.locationTracker.locationData.value ?: return
        val detail = viewModel.storeDetail.value ?: return

        // Short distances get a walking route, longer ones a driving route
        val walkable = detail.isWalkable(location)
        // isWalkable picks between the two searches, and each result arrives on the matching
        // callback above.
        if (walkable) {
            val walkRouteQuery = RouteSearch.WalkRouteQuery(
                RouteSearch.FromAndTo(
                    LatLonPoint(location.latitude, location.longitude),
                    LatLonPoint(detail.latitude ?: 0.0, detail.longitude ?: 0.0)
                ),
                0
            )
            routeSearch.calculateWalkRouteAsyn(walkRouteQuery)
        } else {
            val driveRouteQuery = RouteSearch.DriveRouteQuery(
                RouteSearch.FromAndTo(
                    LatLonPoint(location.latitude, location.longitude),
                    LatLonPoint(detail.latitude ?: 0.0, detail.longitude ?: 0.0)
                ),
                0,
                null,
                null,
                ""
            )

            routeSearch.calculateDriveRouteAsyn(driveRouteQuery)
        }
    }

    private fun openAmap(detail: ECommerceStoreDetail) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(
            "androidamap://route?sourceApplication=${getString(R.string.app_name)}&" +
                MapAppHelper.buildLocationQuery(detail.latitude ?: 0.0, detail.longitude ?: 0.0) +
                "&sname=${getString(R.string.My_Location)}&dlat=${detail.latitude}&dlon=${detail.longitude}" +
                "&dname=${Uri.encode(detail.name)}&dev=0&m=0&t=4&showType=1"
        )
        startActivity(intent)
    }

    /**
     * The origin is the current location formatted by formatLatLng and the destination is the
     * store's coordinates, both written as latlng values. The mode is walking, region is the
     * encoded city, and coord_type gcj02 marks the coordinates as the GCJ-02 system that AMap
     * uses.
     */
    private fun openBaiduMap(location: AMapLocation, detail: ECommerceStoreDetail) {
        val origin = "latlng:${formatLatLng(location.latitude, location.longitude)}"
        val destination = "latlng:" + detail.latitude + "," + detail.longitude
        val city = detail.city
        val uri = "baidumap://map/direction?origin=" + origin + "|name:&destination=" + destination + "|name:" + Uri.encode(detail.name) +
            "&mode=walking&region=" + Uri.encode(city) +
            "&coord_type=gcj02&src=ExampleApp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    /**
     * Opens a maps.google.com directions URL from the current location to the store, and lets the
     * system pick the app that handles the VIEW intent.
     */
    private fun openGoogleMap(location: AMapLocation, detail: ECommerceStoreDetail) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(
            "http://maps.google.com/maps?saddr=" + formatLatLng(location.latitude, location.longitude) +
                "&daddr=" + detail.latitude + "," + detail.longitude +
                "&origin=" + getString(R.string.My_Location) + "&destination=" + Uri.encode(detail.name)
        )
        startActivity(intent)
    }

    /**
     * Inflates the dialog layout and shows only the rows for installed apps. Each row re-reads the
     * location and detail at click time, so it uses the values current at that moment. The Baidu
     * and Google rows do nothing without a known location, while the Amap row needs only the
     * detail.
     */
    private fun showExternalMapDialog() {
        val builder = createDialog(this)
        builder.customView(R.layout.layout_e_commerce_external_map_app_dialog, true)
        val dialog = builder.build()
        val view = dialog.customView!!
        val vh = MapAppLinksViewHolder(view)

        if (MapAppHelper.isAmapInstalled(this)) {
            vh.autonaviLayout.visibility = View.VISIBLE
            vh.autonaviLayout.onNoDoubleClick {
                val detail = viewModel.storeDetail.value
                if (detail != null) {
                    openAmap(detail)
                }
            }
        } else {
            vh.autonaviLayout.visibility = View.GONE
        }

        if (MapAppHelper.isBaiduMapInstalled(this)) {
            vh.baiduMapLayout.visibility = View.VISIBLE
            vh.baiduMapLayout.onNoDoubleClick {
                val location = app.locationTracker.locationData.value ?: return@onNoDoubleClick
                val detail = viewModel.storeDetail.value ?: return@onNoDoubleClick
                openBaiduMap(location, detail)
            }
        } else {
            vh.baiduMapLayout.visibility = View.GONE
        }

        if (MapAppHelper.isGoogleMapsInstalled(this)) {
            vh.googleMapLayout.visibility = View.VISIBLE
            vh.googleMapLayout.onNoDoubleClick {
                val location = app.locationTracker.locationData.value ?: return@onNoDoubleClick
                val detail = viewModel.storeDetail.value ?: return@onNoDoubleClick
                openGoogleMap(location, detail)
            }
        } else {
            vh.googleMapLayout.visibility = View.GONE
        }

        dialog.show()
    }

    /**
     * Shows an error dialog with a fixed message and an OK button when no supported map app is
     * installed.
     */
    private fun showNoMapAppDialog() {
        val builder = createDialog(this)
        builder.title(getString(R.string.Error))
        builder.content("\u8bf7\u5b89\u88c5\u5730\u56fe\u5ba2\u6237\u7aef")
        builder.positiveText(getString(R.string.OK))
        builder.show()
    }

    /**
     * Public with a View parameter so it can act as a click handler; the parameter is unused. For
     * example, with only Baidu Map installed the check is false and the picker opens with just the
     * Baidu row.
     */
    fun showMapDialog(view: View) {
        if (!MapAppHelper.isAmapInstalled(this) && !MapAppHelper.isBaiduMapInstalled(this) && !MapAppHelper.isGoogleMapsInstalled(this)) {
            showNoMapAppDialog()
        } else {
            showExternalMapDialog()
        }
    }

    fun close(view: View) {
        finish()
    }

    /**
     * Passes the current detail, which is still null if loading has not finished.
     */
    fun gotoPickupProductList(view: View) {
        gotoStorePickupProductList(this, viewModel.storeDetail.value)
    }

    /**
     * Required by OnMapTouchListener; touches are ignored.
     */
    override fun onTouch(p0: MotionEvent?) {

    }

    /**
     * A tap on the map hides the info window of every marker currently on screen.
     */
    override fun onMapClick(p0: LatLng?) {
        for (marker: Marker in binding.mapView.map.mapScreenMarkers) {
            marker.hideInfoWindow()
        }
    }

    /**
     * Reports the key press to the instrumentation hook before the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,ECommerceStoreDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onStart, onStop and onRestart only wrap the default behaviour with instrumentation calls.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceStoreDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceStoreDetailActivity::class.java.name)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommerceStoreDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
