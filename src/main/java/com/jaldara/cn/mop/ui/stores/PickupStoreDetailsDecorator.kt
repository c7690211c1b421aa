/*
 * Drives the pickup store details screen. It reads the store model passed in the activity intent,
 * fills the header, address, distance and picture views, and wires clicks for navigation and for a
 * roastery entry shown only for one store. When the user's location is known, it asks the route
 * search for a walking route if the store is within pickup range and a driving route otherwise.
 * The listener callbacks draw the first returned path on the map and keep that overlay, so the
 * location button can zoom back to it. Horizontal flings on the content area grow or shrink the
 * map through a nested gesture listener.
 */
package com.jaldara.cn.mop.ui.stores

import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.touches
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseDecorator
import app.core.main.common.util.dpToPx
import app.util2.getLocalizedString
import app.util2.toDoubleOrZero
import app.progressoverlay.ProgressOverlay
import app.map.overlay.BaseRouteMap
import app.pickup.navigation.AppNavigator
import app.pickup.cart.ext.getDistanceText
import app.pickup.cart.ext.isWithinPickupRange
import app.pickup.cart.ext.isDistanceCheckEnabled as prepareRouteOverlay
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.ext.setOnSingleClickListener as setThrottledClickListener
import store.picture.gallery.PicturePagerAdapter
import store.navigation.hasNavigationApp
import store.route.StoreData
import store.route.showNavigationDialog
import app.lib.core.drarovan.store.map.overlay.DriveRouteOverlay
import app.lib.core.drarovan.store.map.overlay.WalkRouteOverlay
import app.share.Platform2
import app.share.ShareCallback
import app.logging.LogSink.NOOP.d as logDebug

class PickupStoreDetailsDecorator(

    private val context: Context,

    ) : BaseDecorator(),
    AppNavigator,
    ProgressOverlay,
    RouteSearch.OnRouteSearchListener,
    ShareCallback {

    /**
     * The context must be a PickupStoreDetailsActivity; any other context throws
     * ClassCastException on the first access to any view or to the intent below.
     */
    private val activity by lazy { context as PickupStoreDetailsActivity }

    /**
     * Stays null until a walk or drive route callback succeeds, and each later success replaces
     * it. Until then, onFabClick does nothing.
     */
    private var routeMap: BaseRouteMap? = null

    private val storeDetails by lazy {

        // The activity has to be started with a "store_details" parcelable extra; without one, the
        // first access throws NullPointerException.
        activity.intent.getParcelableExtra<PickupStoreDetailsModel>("store_details")!!
    }

    private val snackBarContainer by lazy {
        activity.findViewById<CoordinatorLayout>(R.id.snackBarContainer)
    }

    private val constraintContent by lazy {
        activity.findViewById<ConstraintLayout>(R.id.constraint_content)
    }

    private val titleView by lazy {
        activity.findViewById<TextView>(
            R.id.text_title,
        )
    }

    private val roasteryLayout by lazy {
        activity.findViewById<ConstraintLayout>(
            R.id.constraint_content_roastery,
        )
    }

    private val mapView by lazy {
        activity.findViewById<MapView>(
            R.id.map_view,
        )
    }

    private val externalImage by lazy {
        activity.findViewById<ImageView>(
            R.id.image_external,
        )
    }
    private val timeView by lazy {
        activity.findViewById<TextView>(
            R.id.text_time,
        )
    }

    private val addressView by lazy {
        activity.findViewById<TextView>(
            R.id.text_address,
        )
    }

    private val distanceView by lazy {
        activity.findViewById<TextView>(
            R.id.text_distance,
        )
    }

    private val fab by lazy {
        activity.findViewById<FloatingActionButton>(
            R.id.fab_location)
    }

    private val viewPager by lazy {
        activity.findViewById<ViewPager>(R.id.viewpager)
    }

    private val pictureAdapter by lazy {
        // Holds exactly one page. A null picture becomes an empty entry, but bindPictures attaches
        // this adapter only when the URL is not blank.
        PicturePagerAdapter(listOf(storeDetails.storePicture ?: ""))
    }

    /**
     * Builds new layout params from the current ones and reassigns them, so the map relayouts with
     * a width-to-height ratio of 375:420. For example, a map 375 px wide becomes 420 px tall.
     */
    private val expandMap = {
        mapView.layoutParams = ConstraintLayout.LayoutParams(mapView.layoutParams).apply {
            dimensionRatio = "${WIDTH}:${EXPANDED}"
        }
    }

    /**
     * Same as expandMap but with the 375:172 ratio, so a 375 px wide map drops to 172 px tall.
     */
    private val collapseMap = {
        mapView.layoutParams = ConstraintLayout.LayoutParams(mapView.layoutParams).apply {
            dimensionRatio = "${WIDTH}:${COLLAPSED}"
        }
    }

    private val gestureDetector by lazy {
        GestureDetectorCompat(
            activity,
            SwipeGestureListener(expandMap, collapseMap))
    }

    private val routeSearch by lazy { RouteSearch(activity) }

    /**
     * Built once, on the first tap of the distance text or the external image, and reused by both.
     */
    private val dialog by lazy {
        activity.showNavigationDialog(
            StoreData(
                storeDetails.storeId ?: "",
                storeDetails.latitude.toDoubleOrZero(),
                storeDetails.longitude.toDoubleOrZero(),
                storeDetails.name ?: "",
                storeDetails.city ?: ""
            ))
    }

    private fun onFabClick() {
        // Zooming needs a known location and a drawn route. Without either, the tap is ignored.
        if (app.locationTracker.locationData.value != null) {
            routeMap?.zoomToBoundsWithPadding(MAP_MARKER_WIDTH_PADDING)
        }
    }

    private fun onLayoutTouch(event: MotionEvent) {
        // The detector's result is not used, so the touch subscription alone decides event
        // handling. The detector only triggers the expand and collapse lambdas.
        gestureDetector.onTouchEvent(event)
    }

    private fun onRoasteryClick() {
        goToWebUrl(activity, "https://shop.example/app/?from=app")
    }

    private fun bindHeader() {
        storeDetails.run {
            timeView.text = openUtil
            titleView.text = name
        }
    }

    private fun bindClicks() {
        // Both subscriptions go into disposables, which the base decorator owns.
        disposables.add(fab.clicks().subscribe { onFabClick() })
        disposables.add(constraintContent.touches().subscribe { onLayoutTouch(it) })
    }

    private fun bindStoreInfo() {
        storeDetails.run {
            // A null address leaves the text null. Otherwise the address is shown after six
            // leading spaces.
            addressView.text = address?.let { "      $it" }
            // With no location fix yet, the distance falls back to the not_available string, and
            // it is not refreshed later by this code.
            app.locationTracker.locationData.value?.let { activeLocation ->
                distanceView.text = getDistanceText(activeLocation)
            } ?: run {
                distanceView.text = activity.getString(R.string.not_available)
            }

            distanceView.setThrottledClickListener {
                // With a navigation app installed, the shared navigation dialog opens; otherwise
                // the service popup explains the lack of one. The external image below behaves the
                // same.
                if (activity.hasNavigationApp()) {
                    dialog.show()
                } else showServiceDialog()
            }

            externalImage.setThrottledClickListener {
                if (activity.hasNavigationApp()) {
                    dialog.show()
                } else showServiceDialog()
            }

            // Only the roastery store shows the roastery entry
            if (storeId == "51018") {
                roasteryLayout.visibility = View.VISIBLE
                // The click subscription is only added for this store, so other stores never route
                // to onRoasteryClick.
                disposables.add(roasteryLayout.clicks().subscribe { onRoasteryClick() })
            } else {
                roasteryLayout.visibility = View.GONE
            }
        }
    }

    private fun bindPictures() {
        // PAGE_MARGIN is in dp and converted to pixels for the pager.
        viewPager.pageMargin = dpToPx(PAGE_MARGIN).toInt()
        storeDetails.storePicture.let { url ->
            if (url.isNullOrBlank()) {
                // A null or blank picture hides the whole pager, so no empty page is shown.
                viewPager.visibility = View.GONE
            } else {
                viewPager.visibility = View.VISIBLE
                viewPager.adapter = pictureAdapter
            }
        }
    }

    private fun bindRoute() {
        // The listener is registered before either async query starts, so the walk or drive
        // callback reaches this decorator.
        routeSearch.setRouteSearchListener(this)
        // Without a current location, no route is requested and the map shows no path.
        app.locationTracker.locationData.value?.let { activeLocation ->
            if (storeDetails.isWithinPickupRange(activeLocation)) {

                val fromAndTo = with(activeLocation) {
                    RouteSearch.FromAndTo(
                        LatLonPoint(latitude, longitude),
                        LatLonPoint(storeDetails.latitude.toDoubleOrZero(),
                            storeDetails.longitude.toDoubleOrZero()))
                }

                // A store inside pickup range gets a walking query. Both branches build the same
                // start and end points from the user's location and the store coordinates.
                val walkRouteQuery = RouteSearch.WalkRouteQuery(
                    fromAndTo,
                    0
                )
                routeSearch.calculateWalkRouteAsyn(walkRouteQuery)
                logDebug("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^walk")
            } else {

                val fromAndTo = with(activeLocation) {
                    RouteSearch.FromAndTo(
                        LatLonPoint(latitude, longitude),
                        LatLonPoint(storeDetails.latitude.toDoubleOrZero(),
                            storeDetails.longitude.toDoubleOrZero()))
                }

                // Stores outside pickup range get a driving query instead, answered in
                // onDriveRouteSearched.
                val query =
                    RouteSearch.DriveRouteQuery(
                        fromAndTo,
                        0, null, null, "")
                routeSearch.calculateDriveRouteAsyn(query)
                logDebug("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^drive")
            }
        }
    }

    private fun showServiceDialog() {
        PopupDialog(activity)
            .apply {
                setTitle(getLocalizedString(R.string.sd_s1_0))
                setNegativeText(getLocalizedString(R.string.OK))
                setTitleGravity(Gravity.START)
            }.show()
    }

    /**
     * The views are filled first, then the async route search starts, then the click and touch
     * streams are subscribed.
     */
    override fun onCreate() {
        bindHeader()
        bindStoreInfo()
        bindPictures()
        bindRoute()
        bindClicks()
    }

    override fun onCancel(platform: Platform2?, shareType: Int) {
        // Each share outcome first removes the progress overlay, then posts its matching message
        // in the snackbar container.
        dismissProgressOverlay(activity)
        showCancelledCheckinMessage(snackBarContainer, platform, shareType)
    }

    override fun onComplete(platform: Platform2?, shareType: Int, data: HashMap<String, Any?>?) {
        dismissProgressOverlay(activity)
        showCompletedCheckinMessage(snackBarContainer, platform, shareType)
    }

    override fun onError(platform: Platform2?, shareType: Int, t: Throwable?) {
        dismissProgressOverlay(activity)
        showFailedCheckinMessage(snackBarContainer, platform, shareType)
    }

    override fun onPause() {
        super.onPause()
        // Removes the progress overlay when the screen pauses, so a share started from here does
        // not leave it visible.
        dismissProgressOverlay(activity)
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Only errorCode 1000 with at least one path draws anything; any other code or an empty
        // result leaves the map without a route.
        if (errorCode == 1000) {
            if (result != null && result.paths.size > 0) {

                val drivePath = result.paths[0]
                prepareRouteOverlay()
                // Only the first path is drawn. The last flag repeats the store id check that
                // controls the roastery entry in bindStoreInfo.
                val driveRouteOverlay = DriveRouteOverlay(
                    activity, mapView.map,
                    drivePath,
                    result.startPos,
                    result.targetPos,
                    null,
                    true, storeDetails.storeId == "51018")
                driveRouteOverlay.setIconsVisible(false)
                driveRouteOverlay.setColorfulLine(false)
                driveRouteOverlay.drawRoute()
                driveRouteOverlay.zoomToBoundsWithPadding(MAP_MARKER_WIDTH_PADDING)
                // Keeping the overlay lets onFabClick zoom to this same route later.
                routeMap = driveRouteOverlay
            }
        }
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        if (errorCode == 1000) {
            if (result != null && result.paths.size > 0) {

                // As with driving, only the first walking path is shown, with icons hidden, and
                // then the map zooms to its bounds.
                val walkPath = result.paths.first()
                prepareRouteOverlay()
                val walkRouteOverlay = WalkRouteOverlay(
                    activity, mapView.map,
                    walkPath,
                    result.startPos,
                    result.targetPos,
                    true,
                    false
                )

                walkRouteOverlay.setIconsVisible(false)
                walkRouteOverlay.showRoute()
                walkRouteOverlay.zoomToBoundsWithPadding(MAP_MARKER_WIDTH_PADDING)
                routeMap = walkRouteOverlay
            }
        }
    }

    /**
     * bindRoute only issues walk and drive queries, so the bus and ride callbacks are left empty.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
    }

    /**
     * Splits the swipe angle into four quarter sectors with half-open bounds. For example, 45
     * gives UP, 135 gives LEFT, 225 gives DOWN and 315 gives RIGHT.
     */
    private enum class Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT,
        ;

        companion object {

            fun fromAngle(inputAngle: Double): Direction {
                var angle = inputAngle
                // The checks run in order, and every angle outside the UP, RIGHT and DOWN ranges
                // falls through to LEFT.
                return if (inRange(angle, 45f, 135f)) {
                    UP
                } else if (inRange(angle, 0f, 45f) || inRange(angle,
                        315f,
                        360f)) {
                    RIGHT
                } else if (inRange(angle, 225f, 315f)) {
                    DOWN
                } else {
                    LEFT
                }
            }

            private fun inRange(angle: Double, init: Float, end: Float): Boolean {
                return angle >= init && angle < end
            }

        }
    }

    /**
     * Only horizontal flings act: RIGHT runs expand and LEFT runs collapse, while UP and DOWN are
     * ignored.
     */
    private class SwipeGestureListener(
        private val expand: () -> Unit,
        private val collapse:  () -> Unit
    ) : GestureDetector.SimpleOnGestureListener() {

        // Swipe angle in degrees within [0, 360), counter-clockwise from the positive x axis
        private fun calculateAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
            // y1 - y2 flips the screen's downward y axis. A fling straight right gives atan2(0,
            // dx) = 0, plus π, which is 180°, plus 180, mod 360, giving 0 (RIGHT). A fling
            // straight up gives 90° + 180° + 180° = 450, mod 360, giving 90 (UP).
            val angle = Math.atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
            return (angle * 180 / Math.PI + 180) % 360
        }

        private fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): Direction {
            val angle = calculateAngle(x1, y1, x2, y2)
            return Direction.fromAngle(angle)
        }

        /**
         * Every branch returns false, so onFling reports the fling as not consumed, even after
         * resizing the map.
         */
        private fun handleDirection(direction: Direction): Boolean {
            return when (direction) {
                Direction.RIGHT -> {
                    expand.invoke()
                    false
                }
                Direction.LEFT -> {
                    collapse.invoke()
                    false
                }
                else -> false
            }
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only the start and end points of the fling count; the velocities are ignored.
            return handleDirection(getDirection(e1.x, e1.y, e2.x, e2.y))
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    companion object {
        /**
         * These three strings are joined into the ConstraintLayout dimensionRatio as width:height.
         */
        private const val WIDTH = "375"
        private const val EXPANDED = "420"
        private const val COLLAPSED = "172"
        private const val PAGE_MARGIN = 32
        /**
         * Passed to zoomToBoundsWithPadding both when a route is first drawn and when the location
         * button is tapped.
         */
        private const val MAP_MARKER_WIDTH_PADDING: Int = 100
    }
}
