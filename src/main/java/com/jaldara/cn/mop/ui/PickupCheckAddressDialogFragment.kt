/*
 * Shows a pickup-store confirmation dialog with a static map marking the store, its name and
 * address, an optional hint row and, in nearby mode, a list of the other stores to switch to. The
 * Factory sets the fields, then onActivityCreated reads them: it sets up the map, works out
 * nearbyStoresAvailable, fills in the text and hint, and starts the marker icon load that ends in
 * addStoreMarker. Picking a store goes through updateSelectedStore, which re-tags every store and
 * resets the adapter data. Confirm, cancel and store picks go to the listener with the
 * nearbyStoresAvailable and hintShown flags. The host activity also gets these flags if it is an
 * OrderTrackingView, and the map view follows the fragment's lifecycle.
 */
package com.jaldara.cn.mop.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import dagger.hilt.android.AndroidEntryPoint
import app.util2.setVisible
import app.common.request.MapCameraHelper
import app.mop.ui.PickupStoreAdapter
import app.pickup.databinding.PickupStoreInfoBinding
import app.ui.crop.BitmapUtils
import app.mop.order.view.OrderTrackingView
import app.store.pickup.PickupStoreManager
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toDoubleOrZero
import app.gif.GlideLoader

@AndroidEntryPoint
@NBSInstrumented
class PickupCheckAddressDialogFragment : Hilt_PickupCheckAddressDialogFragment() {

    /**
     * All candidate stores, the selected one included; updateSelectedStore rewrites the tag flag
     * on every entry.
     */
    private var storeList: List<PickupStoreModel>? = null
    private var selectedStore: PickupStoreModel? = null
    private var selectedIndex: Int = 0
    /**
     * Assigned in onCreateView; the lazy mapView reads it, so mapView must not be touched before
     * the view is inflated.
     */
    private lateinit var mBinding: PickupStoreInfoBinding
    private var listener: PickupCheckAddressListener? = null
    private val mapView: TextureMapView by lazy {
        mBinding.mapView
    }
    private val adapter: PickupStoreAdapter by lazy { PickupStoreAdapter() }
    /**
     * Null when the host activity is not an OrderTrackingView, because the cast is a safe cast.
     */
    private val parentListener: OrderTrackingView? by lazy { (activity as? OrderTrackingView?) }

    /**
     * Asks for the nearby list; the list is only shown if nearbyStoresAvailable also turns out
     * true.
     */
    private var nearbyMode: Boolean = false
    private var nearbyStoresAvailable: Boolean = false
    /**
     * Set true only when the selected store's confirm hint has non-empty text; every listener
     * callback carries it.
     */
    private var hintShown: Boolean = false

    companion object Factory {
        /**
         * Fills the plain fields before the dialog is shown; onActivityCreated reads them later,
         * so they must be set before that point.
         */
        fun create(listener: PickupCheckAddressListener,
                   position: Int,
                   storeList: List<PickupStoreModel>?,
                   selectedStore: PickupStoreModel?,
                   nearbyMode: Boolean = false): PickupCheckAddressDialogFragment {
            val result = PickupCheckAddressDialogFragment()
            result.storeList = storeList
            result.selectedIndex = position
            result.selectedStore = selectedStore
            result.nearbyMode = nearbyMode
            result.setListener(listener)
            return result
        }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // Both flags go out before dismissal, so the listener sees the state this dialog worked
        // out.
        listener?.onConfirm(nearbyStoresAvailable, hintShown)
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        listener?.onCancel(nearbyStoresAvailable, hintShown)
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The NBSFragmentSession begin and end calls bracket the layout inflation.
        NBSFragmentSession.fragmentOnCreateViewBegin(PickupCheckAddressDialogFragment::class.java.name, "com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment", container)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pickup_confirm_pickup_store, container, false)
        // Clips the children to the outline of the root view's background shape.
        mBinding.root.clipToOutline = true
        val view = mBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(PickupCheckAddressDialogFragment::class.java.name, "com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment")
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background leaves only the layout's own clipped background visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Runs before the marker code below, because the empty-URL path in loadStoreIcon adds a
        // marker at once and needs the map already created.
        initMap(savedInstanceState)

        // Example: with nearbyMode true, stores [A, B] and A selected, the filter leaves [B] and
        // the size is 1, so the flag is true. A null list gives a null size, which intOrZero turns
        // into 0, so the flag is false.
        nearbyStoresAvailable = nearbyMode && (storeList?.filter { store -> store.id != selectedStore?.id }?.size.intOrZero() > 0)
        if (nearbyStoresAvailable) {
            mBinding.logoIcon.setVisible(true)
            mBinding.storeList.setVisible(true)
            showNearbyStores(mBinding.logoIcon, mBinding.storeList)
        } else {
            mBinding.logoIcon.setVisible(false)
            mBinding.storeList.setVisible(false)
        }
        selectedStore?.apply {
            // The theme entry whose id equals the store's themeId supplies both the tag icon here
            // and the marker icon further down.
            val list = PickupStoreManager.storeListSource.value
            val themeData = list?.theme?.find { themeItem ->
                themeItem.id == this.themeId
            }
            val url = themeData?.themes?.find {
                it.id == "confirm_store_select_tag_icon"
            }?.url
            // The url may be null when no theme or tag icon entry matches.
            mBinding.addressText.loadEndImage(url)
            mBinding.addressText.setTextWithSpans(this.name)
            mBinding.titleText.text = this.address
            // The info row stays hidden and hintShown stays false when there is no hint or its
            // text is empty.
            confirmStoreHint?.let {
                val text = it.hint
                val icon = it.icon
                if (text.isNotEmptyString()) {
                    hintShown = true
                    mBinding.infoLayout.visibility = View.VISIBLE
                    mBinding.distanceText.text = text

                    if (icon.isNotEmptyString()) {
                        // The reminder drawable stands in while the icon loads and if the load
                        // fails.
                        val imageLoader = GlideLoader.with(context).loadString(icon)
                        imageLoader.placeholderRes(R.drawable.ic_drarovan_reminder_preparing_arrive)
                        imageLoader.errorRes(R.drawable.ic_drarovan_reminder_preparing_arrive)
                        imageLoader.into(mBinding.arrowIcon)
                    }
                } else {
                    mBinding.infoLayout.visibility = View.GONE
                }
            } ?: run {
                mBinding.infoLayout.visibility = View.GONE
            }
            // Receives the marker bitmap from Glide and scales it to 38 by 54 before it becomes
            // the marker's descriptor. The marker is only added once the image arrives.
            val options = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                            BitmapUtils.scaleBitmap(resource, 38, 54)
                    )

                    addStoreMarker(bitmapDescriptor, this@apply)
                }

                // Nothing is held that needs releasing
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            // Uses a different theme item id from the tag icon looked up above.
            val iconUrl = PickupStoreManager.storeListSource
                    .value?.theme?.find { it.id == this.themeId }?.themes?.find { it.id == "confirm_store_select_icon" }?.url
            loadStoreIcon(iconUrl, this, options)
        }

        mBinding.actionButton.setOnClickListener(this::onConfirmClick)
        mBinding.navigateButton.setOnClickListener(this::onCancelClick)
        // Called last, after both flags have been settled synchronously in the steps above.
        parentListener?.updateStoreDialog(nearbyStoresAvailable, hintShown)
    }

    private fun showNearbyStores(checkMore: ImageView, storeList: RecyclerView) {
        // Returns early if the list is null or empty or no store is selected, leaving the list
        // view visible but with no adapter attached.
        val data = this.storeList?.takeIf { it.isNotEmpty() } ?: return
        val select = selectedStore ?: return
        updateSelectedStore(select.id ?: "")
        // The logo icon stands for the originally selected store. Tapping it re-selects that
        // store, shows the checked icon and refreshes the rows.
        checkMore.onNoDoubleClick {
            val checkDrawable = activity?.resources?.
                    getDrawable(R.drawable.ic_vec_checkbox_checked_circle_green, null)
            checkMore.setImageDrawable(checkDrawable)
            listener?.onStoreSelected(select, nearbyStoresAvailable, hintShown)
            updateSelectedStore(select.id ?: "")
            adapter.notifyDataSetChanged()
        }
        storeList.setVisible(true)
        storeList.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        storeList.setHasFixedSize(false)
        storeList.adapter = adapter
        // The logo icon shows checked only when the tapped row is the originally selected store;
        // otherwise it shows unchecked.
        adapter.setItemListener(object : PickupStoreAdapter.OnStoreSelectListener {
            override fun onStoreSelected(store: PickupStoreModel, position:Int) {
                if (store.id != select.id) {
                    checkMore.setImageDrawable(activity!!.resources.
                            getDrawable(R.drawable.ic_vec_checkbox_unchecked_green, null))
                } else {
                    checkMore.setImageDrawable(activity!!.resources.
                            getDrawable(R.drawable.ic_vec_checkbox_checked_circle_green, null))
                }
                listener?.onStoreSelected(store, nearbyStoresAvailable, hintShown)
                updateSelectedStore(store.id ?: "")
                adapter.notifyDataSetChanged()
            }
        })

        // The adapter lists every store except the selected one, which the logo icon represents.
        val list = ArrayList<PickupStoreModel>()
        data.forEach {
            if (it.id != select.id) {
                list.add(it)
            }
        }
        adapter.setData(list)
    }

    /**
     * Marks only stores whose id equals the given id. Example: with stores [A, B, C], A selected
     * and id B, the tags become A false, B true, C false, and the adapter gets [B, C]. The
     * selectedStore field never changes here, so the list always leaves out the original
     * selection.
     */
    fun updateSelectedStore(id: String) {
        storeList?.apply {
            forEach {
                it.tag = false
                if (it.id == id) {
                    it.tag = true
                }
            }
            // The return inside run leaves updateSelectedStore itself. With no selected store, the
            // adapter gets the whole list.
            selectedStore ?: run {
                adapter.setData(this)
                return
            }

            val list = ArrayList<PickupStoreModel>()
            forEach {
                if (it.id != selectedStore?.id) {
                    list.add(it)
                }
            }
            adapter.setData(list)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Stays at 0,0 when PickupStoreManager has no selected store. The camera follows that
        // manager value, not this dialog's selectedStore field.
        var currentLatLng = LatLng(0.0, 0.0)
        val currentStore = PickupStoreManager.getSelectedStore().value
        currentStore?.apply {
            currentLatLng = LatLng(this.latitude.toDoubleOrZero(), this.longitude.toDoubleOrZero())
        }

        // The map view has to get onCreate, with the saved state, before its map is used.
        mapView.onCreate(savedInstanceState)
        val map = mapView.map
        map?.run {
            // Chinese UI languages get "zh_cn" map labels; all other languages get "en".
            this.setMapLanguage(if (LanguageManager.isChineseLanguage(app)) "zh_cn" else "en")
        }
        mapView.map?.run {
            // Turning off all zoom, tilt, rotate and scroll controls keeps the map as a fixed
            // preview.
            this.uiSettings?.run {
                this.zoomPosition = 15
                this.isZoomControlsEnabled = false
                this.isTiltGesturesEnabled = false
                this.isRotateGesturesEnabled = false
                this.isZoomGesturesEnabled = false
                this.isScrollGesturesEnabled = false
            }
            this.isTrafficEnabled = false
            this.isMyLocationEnabled = false
            MapCameraHelper.animateToLocation(this, currentLatLng)
        }
    }

    /**
     * A null or empty URL adds the default selected-store drawable at once. Otherwise Glide loads
     * the URL into options, but only while the fragment has an activity; with no activity, no
     * marker is added.
     */
    fun loadStoreIcon(iconUrl: String?, store: PickupStoreModel, options: CustomTarget<Bitmap>) {
        iconUrl?.apply {
            if (this.isEmpty()) {
                val bitmapDescriptor = BitmapDescriptorFactory.
                fromResource(R.drawable.icon_drarovan_map_store_selected)
                addStoreMarker(bitmapDescriptor, store)
                // Returns from loadStoreIcon so Glide is not started for an empty URL.
                return
            }
            activity?.let {
                val glideRequest = Glide.with(it).asBitmap()
                glideRequest.load(this).into(options)
            }
        } ?: run {
            val bitmapDescriptor = BitmapDescriptorFactory.
            fromResource(R.drawable.icon_drarovan_map_store_selected)
            addStoreMarker(bitmapDescriptor, store)
        }
    }

    fun addStoreMarker(descriptor: BitmapDescriptor, store: PickupStoreModel) {
        mapView.map.run {
            this ?: return
            this.addMarker(
                    MarkerOptions()
                            .position(LatLng(store.latitude.toDoubleOrZero(), store.longitude.toDoubleOrZero()))
                            .icon(descriptor)
            )
        }
    }

    fun setListener(listener: PickupCheckAddressListener) {
        this.listener = listener
    }

    /**
     * Each callback also carries the two flags worked out in onActivityCreated.
     */
    interface PickupCheckAddressListener {
        fun onConfirm(nearbyStoresAvailable: Boolean, hintShown: Boolean)
        fun onStoreSelected(store: PickupStoreModel, nearbyStoresAvailable: Boolean, hintShown: Boolean)
        fun onCancel(nearbyStoresAvailable: Boolean, hintShown: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view together with the fragment.
        mapView.onDestroy()
    }


    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(PickupCheckAddressDialogFragment::class.java.name, "com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment")
        super.onResume()
        // Resumes the map view between the NBS resume markers.
        mapView.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(PickupCheckAddressDialogFragment::class.java.name, "com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PickupCheckAddressDialogFragment::class.java.name, isVisible)
        super.onPause()
        // Pauses the map view after reporting the pause to NBSFragmentSession.
        mapView.onPause()
    }


    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(PickupCheckAddressDialogFragment::class.java.name, "com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(PickupCheckAddressDialogFragment::class.java.name, "com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PickupCheckAddressDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts NBS tracing before the framework's onCreate and marks its end afterwards.
        NBSTraceEngine.startTracingInFragment(PickupCheckAddressDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PickupCheckAddressDialogFragment::class.java.name)
    }


}
