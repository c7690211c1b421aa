/*
 * Shows a dialog that asks the user to confirm a delivery address, taken from either a map PoiItem
 * or a CustomerAddress, on a fixed map preview with one marker. A companion factory stores the
 * address source and the ActionListener before the fragment is shown. onCreateView inflates the
 * binding, then onActivityCreated sizes the window, builds the map, fills the texts and wires the
 * buttons, in that order. The map view's lifecycle is forwarded from onResume, onPause and
 * onDestroy. Confirm and change notify the listener and then dismiss; close only dismisses.
 */
package com.jaldara.cn.delivery.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress
import app.delivery.binding2.FragmentDeliveryCheckCartBinding
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.setOnSingleClickListener as setOnThrottledClickListener
import app.common.request.MapCameraHelper
import app.util2.getLocalizedString
import app.util3.DimensionUtils
import app.util3.LanguageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckAddressDialogFragment : Hilt_CheckAddressDialogFragment() {

    interface ActionListener {
        fun onConfirmClick()
        fun onChangeClick()
    }

    private val myLocationIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location)
    }

    private lateinit var binding: FragmentDeliveryCheckCartBinding

    /**
     * If both this and customerAddress are set, customerAddress wins in both initView and
     * setupMap, because its block runs second and overwrites.
     */
    private var poiItem: PoiItem? = null

    private var customerAddress: CustomerAddress? = null

    private lateinit var listener: ActionListener

    private fun initView() {
        // The POI snippet goes into the title and the POI title into the subtitle. Only this case
        // relabels the confirm button.
        poiItem?.let { item ->
            binding.subtitleText.text = item.title
            binding.titleText.text = item.snippet
            binding.yes.text =
                getLocalizedString(R.string.delivery_cart_address_complete)
        }

        customerAddress?.let { address ->
            binding.subtitleText.text = address.addressName
            binding.titleText.text = address.address
        }
    }

    private fun bindClickListeners() {
        // The listener is lateinit, so it must have been set through setListener or a factory
        // before any button is tapped. It is called before the dialog is dismissed.
        binding.yes.setOnThrottledClickListener {
            listener.onConfirmClick()
            // dismissAllowingStateLoss lets the dialog close even if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
        binding.change.setOnThrottledClickListener {
            listener.onChangeClick()
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnThrottledClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupMap(mapView: TextureMapView, savedInstanceState: Bundle?) {
        // Stays at (0,0) when neither address source was set.
        var latLng = LatLng(0.0, 0.0)
        poiItem?.let {
            latLng = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
        }
        customerAddress?.let {
            // A null latitude or longitude each falls back to 0.0 on its own. For example, a null
            // longitude with latitude 31.2 gives (31.2, 0.0).
            latLng = LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0)
        }

        // The MapView's onCreate has to run before its map is read and configured.
        mapView.onCreate(savedInstanceState)
        val aMap: AMap? = mapView.map
        aMap?.run {
            // Every gesture and the zoom controls are turned off, so the map is a static picture
            // of the chosen spot.
            uiSettings?.run {
                setZoomPosition(15)
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
            }
            isTrafficEnabled = false
            isMyLocationEnabled = false
            setMapLanguage(if (LanguageManager.isChineseLanguage(requireContext())) "zh_cn" else "en")
            // Only one marker is added, at the resolved location, with the lazily created location
            // icon.
            addMarker(MarkerOptions().let { options ->
                options.position(latLng)
                options.icon(myLocationIcon)
            })

            MapCameraHelper.animateToLocation(this, latLng)
        }
    }

    fun setPoiItem(poiItem: PoiItem) {
        this.poiItem = poiItem
    }

    fun setCustomerAddress(address: CustomerAddress) {
        this.customerAddress = address
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // dialog window setting
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The width is the screen width less 48dp, and the height wraps the content. With a
            // 1080px screen at density 3, this gives 1080 − 144 = 936px.
            window.setLayout(DimensionUtils.getScreenWidth() - 48.dpToPxInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // By now the binding exists because onCreateView has run. The map is set up before the
        // texts and the click handlers.
        setupMap(binding.map, savedInstanceState)
        initView()
        bindClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryCheckCartBinding.inflate(inflater, container, false)
        val view = binding.root
        // Clips the children, including the map, to the root's outline, so they stay inside the
        // root's background shape.
        view.clipToOutline = true
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view's resources when the fragment is destroyed.
        binding.map.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object {
        fun createForPoiItem(
            poiItem: PoiItem,
            listener: ActionListener
        ): CheckAddressDialogFragment {
            return CheckAddressDialogFragment().also { fragment ->
                fragment.setPoiItem(poiItem)
                fragment.setListener(listener)
            }
        }

        fun createForAddress(
            address: CustomerAddress,
            listener: ActionListener
        ): CheckAddressDialogFragment {
            return CheckAddressDialogFragment().also { fragment ->
                fragment.setCustomerAddress(address)
                fragment.setListener(listener)
            }
        }
    }
}
