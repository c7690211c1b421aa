/*
 * Shows a non-cancelable dialog with a fixed map of the selected pickup store, its name and
 * address, and two choices: change location or cancel. The map view follows the fragment
 * lifecycle: it is created in onActivityCreated, then paused, resumed and destroyed along with the
 * fragment. The button listeners read the action fields when clicked, so a setter takes effect any
 * time before a click. Both actions default to no-op objects.
 */
package com.jaldara.cn.mop.ui.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.util2.toDoubleOrZero
import app.util3.LanguageManager
import app.common.request.MapCameraHelper
import app.store.pickup.PickupStoreManager
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponCanNotUseDialog : Hilt_CouponCanNotUseDialog() {

    private var changeLocationAction: () -> Unit = NoOpChangeLocationListener
    private var cancelAction: () -> Unit = NoOpCancelListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window background is transparent, so only the inflated layout shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Neither a back press nor an outside tap closes the dialog; in this code only the two
        // buttons call dismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Setup runs here because both steps look up views through the dialog or view, which exist
        // by this point.
        initMap(savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_pickup_coupon_can_not_use, container, false).apply {
            clipToOutline = true
        }
    }

    override fun onDestroyView() {
        // The map is destroyed before super, while it can still be found through the dialog.
        dialog?.findViewById<TextureMapView>(R.id.map)?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        dialog?.findViewById<TextureMapView>(R.id.map)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.findViewById<TextureMapView>(R.id.map)?.onResume()
    }

    fun setChangeLocationAction(changeLocationListener: () -> Unit) {
        this.changeLocationAction = changeLocationListener
    }

    fun setCancelAction(cancelClickListener: () -> Unit) {
        this.cancelAction = cancelClickListener
    }

    /**
     * Does nothing without a dialog. With one, it creates the map view, then sets up a still map
     * with one marker at the store.
     */
    fun initMap(savedInstanceState: Bundle?) {
        if (dialog != null) {
            // With no selected store, the marker and camera fall back to LatLng(0.0, 0.0).
            val storeLatLng = (PickupStoreManager.selectedStore.value as PickupStoreModel?)?.let { store ->
                LatLng(store.latitude.toDoubleOrZero(), store.longitude.toDoubleOrZero())
            } ?: LatLng(0.0, 0.0)

            // The map view's onCreate has to run before its map is used.
            view?.findViewById<TextureMapView>(R.id.map)!!.onCreate(savedInstanceState)
            view?.findViewById<TextureMapView>(R.id.map)!!.map.apply {
                // Map labels follow the app language: Chinese gets zh_cn, any other language gets
                // en.
                setMapLanguage(if (LanguageManager.isChineseLanguage(app)) "zh_cn" else "en")
                uiSettings.apply {
                    // All zoom controls and gestures are turned off, so the user cannot move the
                    // map away from the store.
                    zoomPosition = 15
                    isZoomControlsEnabled = false
                    isTiltGesturesEnabled = false
                    isRotateGesturesEnabled = false
                    isZoomGesturesEnabled = false
                    isScrollGesturesEnabled = false
                }
                isTrafficEnabled = false
                isMyLocationEnabled = false
                addMarker(MarkerOptions().apply {
                    position(storeLatLng)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_drarovan_map_store_selected))
                })
                MapCameraHelper.animateToLocation(this, storeLatLng)
            }
        }
    }

    /**
     * With no selected store, the title and address keep their layout defaults.
     */
    fun initView() {
        (PickupStoreManager.selectedStore.value as PickupStoreModel?)?.also { store ->
            dialog?.findViewById<AppCompatTextView?>(R.id.location_title)?.text = store.name
            dialog?.findViewById<AppCompatTextView?>(R.id.location_detail)?.text = store.address
        }
        // Change runs its action before dismissing; cancel dismisses first, then runs its action.
        dialog?.findViewById<AppCompatButton?>(R.id.change)?.setOnClickListener {
            changeLocationAction.invoke()
            dismiss()
        }
        dialog?.findViewById<AppCompatButton?>(R.id.cancel)?.setOnClickListener {
            dismiss()
            cancelAction.invoke()
        }
    }
}
