/*
 * Drives the AMap MapView on the store details screen. It configures the map, forwards lifecycle
 * callbacks to the map view, moves the camera, and builds intents that hand a route to the store
 * off to external map apps. The activity registers it as a lifecycle observer and calls initMap
 * from its own onCreate, so MapView.onCreate gets the saved state before the resume, pause and
 * destroy callbacks below reach the map. Map taps close any open info windows.
 */
package com.jaldara.cn.ui.stores

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.MotionEvent

import cn.sharesdk.framework.ShareSDK

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.jaldara.cn.R
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.util.StoresUtil

class StoreDetailsExecutor(private val mActivity: StoreDetailsActivity) : BaseExecutor(),
    AMap.OnMapTouchListener,
    AMap.OnMapClickListener {

    /**
     * The lookup is deferred to first use, so it has to happen after the activity calls
     * setContentView; before that the view does not exist.
     */
    private val mMapView by lazy {
        mActivity.findViewById<MapView>(R.id.map_view)
    }

    private val mMarkerUser by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_user)
    }

    override fun onCreate() {
        ShareSDK.initSDK(mActivity)
        super.onCreate()
    }

    override fun onTouch(event: MotionEvent?) {

    }

    /**
     * A tap on the map, rather than on a marker, dismisses every info window that is showing.
     */
    override fun onMapClick(location: LatLng?) {
        closeAllInfoWindow()
    }

    /**
     * Only markers that are currently on screen, as listed by mapScreenMarkers, are visited; info
     * windows of markers outside the visible area are not touched.
     */
    fun closeAllInfoWindow() {
        val mapScreenMarkers = mMapView.map.mapScreenMarkers
        for (marker in mapScreenMarkers) {
            marker.hideInfoWindow()
        }
    }

    /**
     * Each lifecycle override runs the base executor first and then forwards the same event to the
     * map view, which needs these calls to manage its rendering and resources.
     */
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    /**
     * MapView.onCreate must receive the saved bundle before any map settings are applied. The map
     * language follows app.isChinese(): "zh_cn" when it is true, otherwise "en".
     */
    fun initMap(savedInstanceState: Bundle?) {
        mMapView.onCreate(savedInstanceState)
        mMapView.map?.uiSettings?.zoomPosition = 15
        mMapView.map?.uiSettings?.isZoomControlsEnabled = false
        /**禁用倾斜手势**/
        mMapView.map?.uiSettings?.isTiltGesturesEnabled = false
        /**地图语言**/
        mMapView.map?.setMapLanguage(if (app.isChinese()) "zh_cn" else "en")
        /**路况交通**/
        mMapView.map?.isTrafficEnabled = true
        /**开启定位图层**/
        mMapView.map?.isMyLocationEnabled = true
        mMapView.map.setMyLocationStyle(getMyLocationStyle())
    }

    /**
     * The location layer is kept active but not drawn: showMyLocation is false, the accuracy
     * circle's fill and stroke are transparent, and the anchor sits at 0,0.
     */
    private fun getMyLocationStyle(): MyLocationStyle {
        return MyLocationStyle().apply {
            myLocationType(6)
            showMyLocation(false)
            radiusFillColor(ContextCompat.getColor(
                    mActivity, R.color.transparent))
            strokeColor(ContextCompat.getColor(
                    mActivity, R.color.transparent))
            anchor(0f, 0f)
        }
    }

    /**
     * Both branches use newLatLngZoom, so the target and the zoom change in one update;
     * animate=false jumps there at once instead of animating.
     */
    fun centerInView(location: LatLng, zoom: Float, animate: Boolean) {
        val update = CameraUpdateFactory.newLatLngZoom(location, zoom)
        if (animate) {
            mMapView.map.animateCamera(update)
        } else {
            mMapView.map.moveCamera(update)
        }
    }

    /**
     * The route URI carries the app name as sourceApplication, the string returned by
     * StoresUtil.bd_decrypt_amap as a raw query fragment, and the My_Location text as the start
     * name. The destination is the store's raw coordinates and its Uri.encode'd name, so spaces or
     * '&' in the name cannot split the query.
     */
    fun openAutonaviApp(location: AMapLocation, store: StoreDetailsV2Data) {
        val coordinates = store.getCoordinates()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("androidamap://route?sourceApplication=${mActivity.getString(R.string.app_name)}" +
                "&${StoresUtil.bd_decrypt_amap(coordinates.latitude, coordinates.longitude)}" +
                "&sname=${mActivity.getString(R.string.My_Location)}" +
                "&dlat=${coordinates.latitude}&" +
                "dlon=${coordinates.longitude}&dname=${Uri.encode(store.getName())}&dev=0&m=0&t=4&showType=1")
        mActivity.startActivity(intent)
    }

    /**
     * Only the origin, the current location, goes through UtilPrivate.bd_decrypt; the destination
     * uses the store coordinates unchanged. For a store at 31.23,121.47 the destination part reads
     * latlng:31.23,121.47|name: followed by the encoded name. The store's city is encoded as the
     * region.
     */
    fun openBaiduMapApp(location: AMapLocation, store: StoreDetailsV2Data) {
        val coordinates = store.getCoordinates()
        val bdNowLoc =
                "latlng:${UtilPrivate.bd_decrypt(location.latitude, location.longitude)}"
        val bdStoreLoc = "latlng:${coordinates.latitude},${coordinates.longitude}"
        val cityname = store.getAddress().city
        val uri =
                "baidumap://map/direction?origin=$bdNowLoc|name:" +
                        "&destination=$bdStoreLoc|name:${Uri.encode(store.getName())}" +
                        "&mode=walking&region=${Uri.encode(cityname)}" +
                        "&coord_type=gcj02" +
                        "&src=ExampleApp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        mActivity.startActivity(intent)
    }

    /**
     * saddr is the bd_decrypt result for the current location, and daddr is the store's raw
     * latitude,longitude.
     */
    fun openGoogleMapApp(location: AMapLocation, store: StoreDetailsV2Data) {
        val coordinates = store.getCoordinates()
        val intent = Intent(Intent.ACTION_VIEW)
        val bdNowLoc = UtilPrivate.bd_decrypt(location.latitude, location.longitude)
        val uri = Uri.parse("http://maps.google.com/maps?saddr=$bdNowLoc" +
                "&daddr=${coordinates.latitude},${coordinates.longitude}" +
                "&origin=${mActivity.getString(R.string.My_Location)}" +
                "&destination=${Uri.encode(store.getName())}")
        intent.data = uri
        mActivity.startActivity(intent)
    }
}
