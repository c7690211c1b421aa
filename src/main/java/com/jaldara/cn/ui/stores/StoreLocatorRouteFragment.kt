/*
 * Shows the route from the user's last known location to one store on an AMap TextureMapView, next
 * to the store's name, address, picture visibility and distance. onViewCreated shows a progress
 * overlay, sets up the map, registers the fragment as the RouteSearch listener, then requests a
 * walking route when the store is walkable from that location and a driving route otherwise. The
 * asynchronous answer arrives in onWalkRouteSearched or onDriveRouteSearched, which draw the first
 * path, keep it in mOverlay for the location button and dismiss the progress overlay. The
 * fragment's lifecycle callbacks are passed on to the map view, and newInstance supplies the store
 * id.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.addressStr
import com.jaldara.cn.core.extension.isOpen
import com.jaldara.cn.core.extension.isWalkable
import com.jaldara.cn.core.util.StoresUtil
import com.amap.api.maps.overlay.DrivingRouteOverlay
import com.amap.api.maps.overlay.RouteOverlay
import com.amap.api.maps.overlay.WalkRouteOverlay
import io.reactivex.disposables.CompositeDisposable

/**
 * Bus and ride callbacks stay empty because only walk and drive queries are ever sent.
 */
class StoreLocatorRouteFragment : BaseFragment(),
        RouteSearch.OnRouteSearchListener, ProgressOverlayProvider, NavigationProvider {

    internal val mApp: MobileApp by lazy { MobileApp.instance() }
    internal val mDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Read on first use from the "id" argument, so arguments must already be set, as newInstance
     * does.
     */
    internal val mStore: StoreModel by lazy { mApp.executor.findStoreById(arguments!!.getString("id")) as StoreModel }
    internal val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.snack_bar_root) }
    /**
     * The cast requires the fragment to be hosted by StoreLocatorActivity.
     */
    internal val mActivity: StoreLocatorActivity by lazy { activity as StoreLocatorActivity }

    /**
     * These views read view!!, so they must first be touched after onCreateView has returned a
     * view; lazy then caches that reference.
     */
    private val mMapView: TextureMapView by lazy { view!!.findViewById<TextureMapView>(R.id.map_view_route) }
    private val mFab: FloatingActionButton by lazy { view!!.findViewById<FloatingActionButton>(R.id.fab_location) }
    private val mTextViewStoreList: TextView by lazy { view!!.findViewById<TextView>(R.id.text_view_store_list) }
    private val mTextStoreName: TextView by lazy { view!!.findViewById<TextView>(R.id.storeName) }
    private val mImage: ImageView by lazy { view!!.findViewById<ImageView>(R.id.imagePicture) }
    private val mTextOpenTime: TextView by lazy { view!!.findViewById<TextView>(R.id.openTime) }
    private val mTextDistance: TextView by lazy { view!!.findViewById<TextView>(R.id.distance) }
    private val mImageInfo: ImageView by lazy { view!!.findViewById<ImageView>(R.id.storeInfo) }

    /**
     * Stays null until a route result is drawn, so the location button does nothing before that.
     */
    private var mOverlay: RouteOverlay? = null

    private val mRouteSearch: RouteSearch by lazy {
        RouteSearch(mActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_locator_route, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The overlay is dismissed once a path has been drawn, or when no route can be shown.
        showProgressOverlay(mActivity)
        // mMapView.onCreate runs inside initMap and must come before the map's onResume in
        // onResume.
        initMap(savedInstanceState)
        // Registered before any query so that results are delivered to this fragment.
        mRouteSearch.setRouteSearchListener(this)
        mTextViewStoreList.setOnClickListener {
            try { mActivity.decorator.removeRoute(this@StoreLocatorRouteFragment) } catch (thr: Exception) { }
        }
        mFab.setOnClickListener {
            mOverlay?.zoomToSpan()
        }
        mImageInfo.setOnClickListener {
            goToStoreDetails(mActivity, mStore.id)
        }
        // With no location no query is sent, so no callback would ever dismiss the overlay; it is
        // dismissed here instead.
        if (mApp.earth.latestLocation == null) dismissProgressOverlay(mActivity)
        mApp.earth.latestLocation?.let {
            if (mStore.isWalkable(it)) {
                val from = LatLonPoint(it.latitude, it.longitude)
                val to = LatLonPoint(mStore.latitude, mStore.longitude)
                // Walk query with mode 0.
                mRouteSearch.calculateWalkRouteAsyn(RouteSearch.WalkRouteQuery(RouteSearch.FromAndTo(from, to), 0))
                d("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^walk")
            } else {
                val from = LatLonPoint(it.latitude, it.longitude)
                val to = LatLonPoint(mStore.latitude, mStore.longitude)
                val fromTo = RouteSearch.FromAndTo(from, to)
                // Drive query with strategy 0, no waypoints, no avoided areas and an empty
                // avoided-road name.
                mRouteSearch.calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery(fromTo, 0, null, null, ""))
                d("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^drive")
            }
        }
        mTextStoreName.text = mStore.name
        // The view named openTime shows the store address.
        mTextOpenTime.text = mStore.addressStr()
        // INVISIBLE keeps the picture's layout space when there is no artwork.
        mImage.visibility = if (mStore.hasArtwork) View.VISIBLE else View.INVISIBLE
        // Distance text is set only when a location exists; otherwise the view keeps its layout
        // text.
        MobileApp.instance().earth.latestLocation?.let {
            val orig = LatLng(it.latitude, it.longitude)
            val dist = LatLng(mStore.latitude, mStore.longitude)
            mTextDistance.text = StoresUtil.getDistanceTextByCalculation(mActivity, orig, dist)
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroyView() {
        // The map view is destroyed together with the fragment's view, before the superclass call.
        mMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) { }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Other results or error codes leave the map unchanged and only dismiss the overlay.
        if (errorCode != 1000 || result == null || result.paths.isEmpty()) { dismissProgressOverlay(mActivity); return }
        d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@9")
        d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@1")
        // Only the first returned path is drawn.
        d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@2")
        d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@0")
        // If several driving paths are returned, paths[0] is used.
        val drivePath = result.paths[0]
        // The null is the waypoint list. The last two arguments pass the store's open state and
        // whether its id equals a fixed id; how they change the drawing is decided inside the
        // overlay.
        mOverlay = DrivingRouteOverlay(
                mActivity,
                mMapView.map,
                drivePath,
                result.startPos,
                result.targetPos,
                null,
                mStore.isOpen(),
                mStore.id == "1020179"
                )
        (mOverlay as DrivingRouteOverlay).setNodeIconVisibility(false)
        (mOverlay as DrivingRouteOverlay).setIsColorfulline(false)
        (mOverlay as DrivingRouteOverlay).addToMap()
        (mOverlay as DrivingRouteOverlay).zoomToSpan()
        // Reached only after the route has been added and zoomed, matching the early-return branch
        // above.
        dismissProgressOverlay(mActivity)
        d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@3")
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) { }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        // Only errorCode 1000 with a non-null result and at least one path is drawn; any other
        // case just dismisses the overlay.
        if (errorCode != 1000 || result == null || result.paths.isEmpty()) { dismissProgressOverlay(mActivity); return }
        val walkPath = result.paths.first()
        // Replaces mOverlay, so the location button then zooms to this walking route.
        mOverlay = WalkRouteOverlay(
                mActivity,
                mMapView.map,
                walkPath,
                result.startPos,
                result.targetPos,
                mStore.isOpen(),
                mStore.id == "1020179"
                ).apply {
                    // Node icons are hidden, the route is drawn, and the camera is fitted to it.
                    setNodeIconVisibility(false)
                    addToMap()
                    zoomToSpan()
                }
        dismissProgressOverlay(mActivity)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mMapView.onCreate(savedInstanceState)
        // Zoom controls are disabled on the next line, so this position only matters if they are
        // turned back on.
        mMapView.map?.uiSettings?.zoomPosition = 15
        mMapView.map?.uiSettings?.isZoomControlsEnabled = false
        mMapView.map?.uiSettings?.isTiltGesturesEnabled = false
        mMapView.map?.isTrafficEnabled = false
        // The map's label language follows the app's language setting.
        mMapView.map?.setMapLanguage(if (app.isChinese) "zh_cn" else "en")
    }

    companion object {
        const val TAG = "TAG_STORE_LOCATOR_ROUTE"
        /**
         * The store id is stored under "id", the key mStore reads when it looks up the store.
         */
        fun newInstance(id: String): StoreLocatorRouteFragment {
            return StoreLocatorRouteFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }
}
