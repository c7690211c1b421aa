/*
 * Dialog that shows a delivery address as a single marker on a fixed, non-interactive AMap,
 * together with its name and address text, and asks the user to confirm or change it. A factory
 * sets either a PoiItem or a CustomerAddress and the listener before the dialog is shown.
 * onActivityCreated then builds the map and the texts from whichever was set. Both buttons notify
 * the listener and close the dialog. The map view's lifecycle is forwarded from onResume, onPause
 * and onDestroyView.
 */
package com.jaldara.cn.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.util.MapUtil

class CheckAddressDialogFragment : BaseDialogFragment() {

    /**
     * Must be set through setOnUserClickListener before a button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnUserClickListener

    private var mPoiItem: PoiItem? = null

    private var mAddress: CustomerAddress? = null

    private var mMapView: TextureMapView? = null

    private val mPoiMarkerOpenStore by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location)
    }

    companion object {

        /**
         * Each factory sends its own screen name, then stores the address source and the listener.
         */
        fun getInstance(poiItem: PoiItem, listener: OnUserClickListener): CheckAddressDialogFragment {
            val fragment = CheckAddressDialogFragment()
            fragment.sendGaScreenName("Confirm delivery address pop-up")
            fragment.setCurrentAddress(poiItem)
            fragment.setOnUserClickListener(listener)
            return fragment
        }

        fun getInstance(address: CustomerAddress, listener: OnUserClickListener): CheckAddressDialogFragment {
            val fragment = CheckAddressDialogFragment()
            fragment.sendGaScreenName("Delivery distance reminder")
            fragment.setCurrentAddress(address)
            fragment.setOnUserClickListener(listener)
            return fragment
        }
    }

    fun setCurrentAddress(poiItem: PoiItem) {
        mPoiItem = poiItem
    }

    fun setCurrentAddress(address: CustomerAddress) {
        mAddress = address
    }

    fun setOnUserClickListener(listener: OnUserClickListener) {
        this.mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_check_cart, container, false)
        view.clipToOutline = true
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background lets the root view's clipped outline show as the
        // dialog's shape.
        requireDialog().window?.setBackgroundDrawableResource(android.R.color.transparent)
        initMap(requireDialog().findViewById(R.id.map), savedInstanceState)

        val name = requireDialog().findViewById<TextView>(R.id.name)
        val address = requireDialog().findViewById<TextView>(R.id.address)
        if (mPoiItem != null) {
            name.text = mPoiItem!!.title
            address.text = mPoiItem!!.snippet
        }
        // If both sources were set, the CustomerAddress is applied last and wins, here and in
        // initMap.
        if (mAddress != null) {
            name.text = mAddress!!.addressName
            address.text = mAddress!!.address
        }

        requireDialog().findViewById<TextView>(R.id.yes).setOnClickListener {
            mListener.onYesClick()
            // dismissAllowingStateLoss avoids an IllegalStateException when the click lands after
            // the fragment's state has been saved.
            dismissAllowingStateLoss()
        }

        requireDialog().findViewById<TextView>(R.id.change).setOnClickListener {
            mListener.onChangeClick()
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        mMapView?.onPause()
        super.onPause()
    }

    /**
     * Destroying the map and clearing the reference keep onResume and onPause from touching a dead
     * map view after the view is gone.
     */
    override fun onDestroyView() {
        mMapView?.onDestroy()
        mMapView = null
        super.onDestroyView()
    }

    private fun initMap(mapView: TextureMapView,
                        savedInstanceState: Bundle?) {
        // If neither source is set, the marker sits at latitude 0, longitude 0.
        var latLng = LatLng(0.0, 0.0)
        if (mPoiItem != null) {
            latLng = LatLng(mPoiItem!!.latLonPoint.latitude, mPoiItem!!.latLonPoint.longitude)
        }
        if (mAddress != null) {
            // A null latitude or longitude becomes 0.0 on its own, so one missing coordinate still
            // yields a point.
            val latitude = mAddress!!.latitude?.toDouble() ?: 0.0
            val longitude = mAddress!!.longitude?.toDouble() ?: 0.0
            latLng = LatLng(latitude, longitude)
        }
        // onCreate must run before the map is read from mapView.
        mapView.onCreate(savedInstanceState)
        mMapView = mapView
        val aMap = mapView.map
        aMap?.run {
            uiSettings?.apply {
                setZoomPosition(15)
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                // Zoom, tilt, rotate and scroll gestures are all turned off, so the map stays a
                // still picture of the location.
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
            }
            isTrafficEnabled = false
            isMyLocationEnabled = false
            setMapLanguage(if (app.isChinese()) "zh_cn" else "en")
            val storeMarker = MarkerOptions()
            storeMarker.position(latLng)
            storeMarker.icon(mPoiMarkerOpenStore)
            aMap.addMarker(storeMarker)
            MapUtil.animToLocation(aMap, latLng)
        }
    }

    interface OnUserClickListener {

        fun onYesClick()

        fun onChangeClick()
    }

}
