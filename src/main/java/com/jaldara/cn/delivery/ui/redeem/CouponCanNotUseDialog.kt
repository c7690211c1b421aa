/*
 * Shows a dialog fragment that the user cannot cancel. It shows the current delivery location on a
 * small static map, plus a change button and a cancel button. The location comes from the saved
 * address whose id matches the selected address, or else from the POI item in AddressManagement.
 * onActivityCreated sets up the window, then calls initMap and then initView. Both read the lazily
 * cached currentAddress. The map view's lifecycle is passed on in onResume, onPause and
 * onDestroyView. Callers set the two listeners before the dialog is shown. Each lifecycle override
 * is wrapped in performance-session calls around its super call.
 */
package com.jaldara.cn.delivery.ui.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint
import app.common.request.MapCameraHelper
import app.util3.LanguageManager

@NBSInstrumented
@AndroidEntryPoint
class CouponCanNotUseDialog : Hilt_CouponCanNotUseDialog() {

    /**
     * Both callbacks start as empty lambdas, so a click with no listener set still dismisses the
     * dialog. The setters below replace them.
     */
    private var changeLocationListener: () -> Unit = {}
    private var cancelClickListener: () -> Unit = {}

    // The saved address whose id matches the currently selected address, if any
    private val currentAddress by lazy {
        // The lazy block runs once, on first access, and the result is cached. Later changes to
        // either LiveData do not reach this dialog instance. If no saved address matches, the
        // value is null and both init methods use the POI item instead.
        AddressManagement.addressesLiveData.value.orEmpty().firstOrNull {
            it.addressId ==
                AddressManagement.selectedAddressLiveData.value?.addressId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These calls mark the start and end of view creation for the performance session. They
        // run around the inflate.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name,
                "com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog", container)
        val createView = inflater.inflate(
            R.layout.dialog_delivery_coupon_can_not_be_used, container, false
        )
        // Children are clipped to the root view's outline, so the map stays inside the layout's
        // background shape.
        createView.clipToOutline = true
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name,
                "com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog")
        return createView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With both flags off, the dialog can only be closed with the two buttons. Back presses
        // and touches outside do nothing.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initMap(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Title and detail come from the address name and city. Without an address, they come from
        // the POI title and snippet. If neither exists, the layout's own text stays.
        if (currentAddress != null) {
            dialog?.findViewById<AppCompatTextView>(R.id.location_title)?.text =
                currentAddress?.addressName
            dialog?.findViewById<AppCompatTextView>(R.id.location_detail)?.text =
                currentAddress?.city
        } else {
            val poiItem = AddressManagement.poiItemLiveData.value
            if (poiItem != null) {
                dialog?.findViewById<AppCompatTextView>(R.id.location_title)?.text =
                    poiItem.title
                dialog?.findViewById<AppCompatTextView>(R.id.location_detail)?.text =
                    poiItem.snippet
            }
        }
        dialog?.findViewById<AppCompatButton>(R.id.change)?.setOnClickListener {
            onChangeClicked(it)
        }
        dialog?.findViewById<AppCompatButton>(R.id.cancel)?.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The map is only set up when a dialog window exists.
        if (dialog == null) {
            return
        }
        // This default stays when there is neither a matching address nor a POI item, so the
        // marker is placed at 0,0.
        var latLng = LatLng(0.0, 0.0)
        if (currentAddress != null) {
            latLng = LatLng(
                currentAddress?.latitude?.toDouble() ?: 0.0,
                currentAddress?.longitude?.toDouble() ?: 0.0
            )
        } else {
            val poiItem = AddressManagement.poiItemLiveData.value
            if (poiItem != null) {
                latLng = LatLng(
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude
                )
            }
        }
        requireView().apply {
            val map = findViewById<TextureMapView>(R.id.map)
            // The map view's onCreate must get the saved state before the map is used. It pairs
            // with the onResume, onPause and onDestroy calls further down.
            map.onCreate(savedInstanceState)
            map.map.setMapLanguage(if (LanguageManager.isChineseLanguage(requireActivity().application)) "zh_cn" else "en")
            // Zoom controls and all gestures are turned off, so the map works as a fixed preview
            // that the user cannot move.
            map.map.uiSettings.let { mapUiSettings ->
                mapUiSettings.zoomPosition = 15
                mapUiSettings.isZoomControlsEnabled = false
                mapUiSettings.isTiltGesturesEnabled = false
                mapUiSettings.isRotateGesturesEnabled = false
                mapUiSettings.isZoomGesturesEnabled = false
                mapUiSettings.isScrollGesturesEnabled = false
            }
            map.map.let { aMap ->
                aMap.isTrafficEnabled = false
                aMap.isMyLocationEnabled = false
                // A single store marker is placed at latLng, and the camera is then moved there
                // through MapCameraHelper.
                aMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.icon_drarovan_map_store_selected)
                        )
                )
                MapCameraHelper.animateToLocation(aMap, latLng)
            }
        }
    }

    @SensorsDataInstrumented
    fun onChangeClicked(view: View) {
        // The dialog is dismissed first, then the callback runs, then the click is reported to the
        // tracking helper.
        dismiss()
        changeLocationListener()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onCancelClicked(view: View) {
        // This follows the same order as onChangeClicked, but with the cancel callback.
        dismiss()
        cancelClickListener()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setCancelClickListener(cancelClickListener: () -> Unit) {
        this.cancelClickListener = cancelClickListener
    }

    fun setChangeLocationListener(changeLocationListener: () -> Unit) {
        this.changeLocationListener = changeLocationListener
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView, while the dialog's views can still be
        // found.
        dialog?.findViewById<TextureMapView>(R.id.map)?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name,this.isVisible)
        super.onPause()
        // The map is paused after super.onPause, once the performance session has recorded the
        // pause.
        dialog?.findViewById<TextureMapView>(R.id.map)?.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name,
                "com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog")
        super.onResume()
        // The map is resumed between the two resume-tracking calls.
        dialog?.findViewById<TextureMapView>(R.id.map)?.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name,
                "com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog")
    }

    override  fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the creation work falls inside the trace.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override  fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name,
                "com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name,
                "com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog")
    }

    override  fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is passed to the session tracker before the fragment's own handling.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
