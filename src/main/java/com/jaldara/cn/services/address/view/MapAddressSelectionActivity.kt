/*
 * Lets the user pick an address either by panning an AMap map under a fixed centre marker or by
 * typing a keyword whose POI results fill a list. The activity reads its start parameters from the
 * intent, hands them to the view model, then reacts to the view model's Rx subjects, LiveData and
 * observable selectedPoi. It moves the camera, toggles the keyboard, progress overlay and search
 * focus, and refreshes the list. Camera moves and map touches flow back into the view model. A POI
 * emitted through addressData ends the screen with RESULT_OK and the PoiItem under "address". Each
 * lifecycle callback forwards to the map view.
 */
package com.jaldara.cn.services.address.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.alvidex.permission.LocationOffDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.MainApplication
import app.permission.Permissions
import o.x.a.s0.f.address.util.MapCameraHelper
import address.navigation.AddressNavigationProvider
import address.city.search.PoiSearchAdapter
import address.district.viewmodel.AddressSearchViewModel as MapAddressSelectionViewModel
import app.address.binding.AddressSelectionBinding
import app.pay.dialog.AppAlertDialog
import app.permission.requestPermissions
import app.progressoverlay.ProgressOverlay
import shared.mobile.app.ui.view.showIf
import java.util.ArrayList

/**
 * Open so subclasses can override returnPoiResult and the empty hooks onCameraChanged,
 * onCurrentLocation and onError, which are fed from the view model's LiveData and messageSubject.
 */
open class MapAddressSelectionActivity : BaseActivity(), MapAddressSelectionViewModel.AddressNavigator, ProgressOverlay {
    private lateinit var viewModel: MapAddressSelectionViewModel
    lateinit var binding: AddressSelectionBinding
    private var locationMarker: Marker? = null
    private var selectedPoiCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Set after the first moveToPoi, so the first POI move uses moveToLatLng and every later one
     * uses moveToLatLngKeepZoom.
     */
    private var hasCenteredOnLocation = false
    private val appLazy = lazy {
        MainApplication.instance
    }
    private val userLocationIconLazy = lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_location_user)
    }
    private val locationIconLazy = lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.service_map_location_icon)
    }
    /**
     * Pixel values used only by updateCenterMarker to place the centre marker above the vertical
     * middle of the screen.
     */
    private val headerHeight = 368
    private val markerHeight = 132
    private val adapterLazy = lazy {
        // Tapping a result row hides the map and hands that row's address to the view model.
        PoiSearchAdapter(this, ArrayList()) { address ->
            viewModel.hideMap()
            viewModel.selectAddress(address)
        }

    }
    /**
     * Null when the "not_support_delivery_areas" extra is absent, which turns the province check
     * in returnPoiResult into a no-op.
     */
    private val notSupportAreasLazy = lazy {
        intent.getStringArrayListExtra("not_support_delivery_areas")
    }
    private val addressTypeLazy = lazy {
        intent.getStringExtra("type")
    }
    val app get() = appLazy.value
    val adapter get() = adapterLazy.value
    val userLocationIcon get() = userLocationIconLazy.value
    val locationIcon get() = locationIconLazy.value
    val notSupportedAreas get() = notSupportAreasLazy.value
    val addressType get() = addressTypeLazy.value

    /**
     * On grant the shared location tracker starts; otherwise the location-off dialog is shown
     * instead.
     */
    private fun requestLocationPermission() {
        requestPermissions(
                Permissions.locationPermissions,
                { app.locationTracker.start() },
                { LocationOffDialogFragment.show2(supportFragmentManager) }
        )
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(this)
        // The list measures itself to its content and does not nested-scroll, so its parent layout
        // decides scrolling.
        manager.isAutoMeasureEnabled = true
        binding.addressList.layoutManager = manager
        binding.addressList.isNestedScrollingEnabled = false
        binding.addressList.adapter = adapter
        binding.addressList.setHasFixedSize(false)
    }

    /**
     * For the Ecommerce address type, a POI whose provinceName is in the unsupported list opens a
     * dialog and the activity stays open. For example, with the list ["A"] and provinceName "A"
     * nothing is returned. Any other case finishes with the POI.
     */
    open fun returnPoiResult(poiItem: PoiItem) {
        if (addressType == CustomerAddress.AddressType.Ecommerce.type) {
            notSupportedAreas?.let {
                if (it.contains(poiItem.provinceName)) {
                    showAddressNotSupportedDialog()
                    return
                }
            }
        }
        val data = Intent()
        data.putExtra("address", poiItem)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Width 1080 and height 1920 give mX = 540 and mY = (1920 - 368) / 2 - 132 / 2 = 776 - 66 =
     * 710.
     */
    private fun updateCenterMarker() {
        val display = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(display)
        val mX = display.widthPixels / 2
        val mY = (display.heightPixels - headerHeight) / 2 - markerHeight / 2
        try {
            // The map is cleared only when a marker was placed before. An
            // IndexOutOfBoundsException from clear is swallowed so the new marker below is still
            // added.
            locationMarker?.let {
                binding.mapView.map?.clear(true);
            }
        } catch (e: IndexOutOfBoundsException) {
            // a failed clear is ignored
        }

        // Makes the map's centre point the same pixel the marker is drawn at, so the camera target
        // reported on camera changes sits under the marker.
        binding.mapView.map?.setPointToCenter(mX, mY)

        locationMarker = binding.mapView.map?.let { map ->
            val options = MarkerOptions()
            options.icon(locationIcon)
            map.addMarker(options)?.apply {
                // Pinning by pixels keeps the marker fixed on screen while the map pans beneath
                // it.
                setPositionByPixels(mX, mY)
            }
        }

    }

    private fun showKeyboardDelayed() {
        val view = binding.appBar.addressEditText
        // Posts the request to show the soft input 300 ms later on the edit text.
        view.postDelayed({
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)

        }, 300)

    }

    /**
     * Null or empty input shows the empty view; callers pass null to clear the list before a new
     * search.
     */
    override fun showPois(poiItems: List<PoiItem>?) {
        binding.linearEmpty.showIf(poiItems.isNullOrEmpty())
        adapter.setData(poiItems)
        adapter.notifyDataSetChanged()
    }

    open fun onCameraChanged(position: LatLng) {
    }

    open fun onCurrentLocation(location: PoiItem) {
    }

    open fun onError(error: String) {
    }

    private fun showAddressNotSupportedDialog() {
        AppAlertDialog(this, builder = {
            title = this@MapAddressSelectionActivity.getString(R.string.address_not_support_delivery_dialog_content)
            positiveRes = R.string.address_not_support_delivery_dialog_button
            onPositiveClick = { dismiss() }
        })
    }

    /**
     * A null POI is ignored.
     */
    private fun moveToPoi(poi: PoiItem?) {
        poi?.let {
            val latLng = LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude)
            if (!hasCenteredOnLocation) {
                MapCameraHelper.moveToLatLng(binding.mapView.map, latLng)
                hasCenteredOnLocation = true
            } else {
                MapCameraHelper.moveToLatLngKeepZoom(binding.mapView.map, latLng)
            }

        }
    }

    /**
     * The clear container is shown only when the search text is non-empty and the view model is in
     * map mode.
     */
    private fun updateSearchClearVisibility() {
        val length = binding.appBar.addressEditText.text?.length
        val notEmpty = length != null && length != 0
        binding.constraintSearch.showIf(notEmpty && viewModel.isMapMode)
    }

    /**
     * Request code 200 is matched in onActivityResult, which reads the chosen "city" back.
     */
    override fun showSearchPage() {
        AddressNavigationProvider.showMapCitySelection(this,
                200,
                viewModel.getSearchCity()
        )
    }

    override fun close() {
        finish()
    }

    /**
     * Every path that closes the screen, including close and returnPoiResult, plays the slide
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun moveMapTo(cityCenter: LatLng) {
        binding.mapView.map?.let {
            // Moves the camera to the city centre at zoom level 15.
            MapCameraHelper.moveToLatLng(it, cityCenter, 15f)
        }
    }

    /**
     * Clearing the text also emits through the text-change stream subscribed in onCreate, which
     * triggers a search with an empty keyword.
     */
    private fun setSearchFocus(canFocus: Boolean) {
        with(binding.appBar.addressEditText) {
            setText("")
            if (canFocus) {
                isFocusable = true;
                setFinishOnTouchOutside(true)
                requestFocus()
            } else {
                clearFocus()
            }
            showPois(null)
        }
    }

    /**
     * The result code is not checked; any result for request 200 with a "city" extra selects that
     * city.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 -> {
                data?.getStringExtra("city")?.let {
                    viewModel.selectCity(it)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode keeps the layout size fixed when the keyboard opens, so the centre-marker maths
        // is not thrown off.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_address_selection)
        viewModel = ViewModelProvider(this).get(MapAddressSelectionViewModel::class.java)
        // The map is created before the view model is configured, because its camera and touch
        // listeners call into the view model.
        setupMap(savedInstanceState)
        viewModel.setAddressType(addressType)
        viewModel.setNavigator(this)
        // Missing "city" and "start mode" extras become empty strings; lat, lon and address_name
        // are passed as they are, possibly null.
        viewModel.updateCityName(intent.getStringExtra("city") ?: "")
        viewModel.updateName(intent.getStringExtra("start mode") ?: "")
        viewModel.setLocation(intent.getStringExtra("lat"), intent.getStringExtra("lon"), intent.getStringExtra("address_name"))
        viewModel.searchLatLng()
        binding.setViewModel(viewModel)
        val disposables = disposables
        with(binding.appBar.addressEditText) {
            disposables.add(RxView.focusChanges(this)
                    .subscribe { onSearchFocusChanged(it) })
            // Only the latest text is kept under backpressure, and each value is handled on the
            // main thread.
            disposables.add(RxTextView.textChanges(this)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .onBackpressureLatest()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onSearchTextChanged(it) })
            disposables.add(viewModel.searchingSubject.subscribe {
                onProgressVisibilityChanged(it)
            })
            disposables.add(viewModel.resetSubject.subscribe {
                onLocationUpdated(it)
            })
            disposables.add(viewModel.resultsVisibleSubject.subscribe {
                onHideKeyboardRequested(it)
            })
            disposables.add(viewModel.progressSubject.subscribe {
                onShowKeyboardRequested(it)
            })
            disposables.add(viewModel.mapVisibleSubject.subscribe {
                onSearchFocusRequested(it)
            })
            // Kept in a field so onDestroy can unregister the same instance from selectedPoi.
            selectedPoiCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    selectPoi(viewModel.selectedPoi.get())
                }
            }.also { viewModel.selectedPoi.addOnPropertyChangedCallback(it) }

        }
        // Registered in onDestroyDisposables, unlike the subscriptions above, which go to
        // disposables.
        onDestroyDisposables.add(
                viewModel.messageSubject.subscribe {
                    onErrorMessage(it)
                }
        )
        setupRecyclerView()
        requestLocationPermission()
        observeViewModel()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the view model, which can outlive this activity, from holding a
        // reference to it.
        selectedPoiCallback?.let { viewModel.selectedPoi.removeOnPropertyChangedCallback(it) }
        selectedPoiCallback = null
        binding.mapView.let {
            it.onDestroy()
        }
    }

    override fun onKeyboardHiding() {
        super.onKeyboardHiding()
        viewModel.startDebounce()
    }

    override fun onKeyboardShowing() {
        super.onKeyboardShowing()
        viewModel.showLocating()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.let {
            it.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.let {
            it.onResume()
        }
        // Rebuilds the centre marker on every resume, after the map view itself has resumed.
        updateCenterMarker()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.let {
            it.onSaveInstanceState(outState)
        }
    }

    /**
     * The accuracy circle's fill and stroke are transparent, so only the user icon is drawn,
     * anchored at its top-left corner.
     */
    private fun createLocationStyle(): MyLocationStyle {
        return MyLocationStyle().apply {
            this.myLocationType(6)
            this.myLocationIcon(userLocationIcon)
            radiusFillColor(ContextCompat.getColor(this@MapAddressSelectionActivity, R.color.transparent))
            strokeColor(ContextCompat.getColor(this@MapAddressSelectionActivity, R.color.transparent))
            anchor(0.0f, 0.0f)
        }
    }

    /**
     * Does nothing if no view has focus.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * These observers are lifecycle-bound and forward each value to the matching open hook or to
     * returnPoiResult.
     */
    private fun observeViewModel() {
        viewModel.addressData
                .observe(this, Observer {
                    onPoiSelected(it)
                })

        viewModel.locationData.observe(this, Observer {
            onCameraCenterChanged(it)
        })

        viewModel.poiData.observe(this, Observer {
            onCurrentLocationPoi(it)
        })
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        binding.mapView.let {
            it.onCreate(savedInstanceState)
            it.map?.apply {
                uiSettings?.let {
                    it.zoomPosition = 15
                    it.isZoomControlsEnabled = false
                    it.isTiltGesturesEnabled = false
                }
                isTrafficEnabled = true
                isMyLocationEnabled = true
                setMapLanguage("zh_cn")
                // Sets the language for AMap search services, separate from the map tile language
                // set above.
                ServiceSettings.getInstance().language = "zh-CN"
                myLocationStyle = createLocationStyle()
                setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                    // Only finished camera moves are reported to the view model, so its position
                    // updates are not driven by every frame of a drag.
                    override fun onCameraChangeFinish(position: CameraPosition?) {
                        position?.let {
                            viewModel.onMapPositionChanged(it.target)
                        }
                    }

                    override fun onCameraChange(position: CameraPosition?) {
                    }

                })
                // Any touch on the map tells the view model the map moved and hides the map.
                setOnMapTouchListener { onMapTouched(it) }
            }
        }
    }

    /**
     * Gaining focus switches the view model into map mode and shows the clear button; losing focus
     * only hides it.
     */
    private fun onSearchFocusChanged(isFocus: Boolean) {
        updateSearchClearVisibility()
        if (isFocus) {
            binding.appBar.clearButton.visibility = View.VISIBLE
            viewModel.updateMapMode(true)
        } else {
            binding.appBar.clearButton.visibility = View.GONE
        }
    }

    /**
     * Each change clears the list first, so stale rows never sit beside the new keyword's
     * highlight before results arrive.
     */
    private fun onSearchTextChanged(onTextChangeEvent: CharSequence) {
        showPois(null)
        updateSearchClearVisibility()
        adapter.setKeyword(onTextChangeEvent.toString())
        viewModel.locateSearch(onTextChangeEvent.toString())
    }

    private fun onProgressVisibilityChanged(isProgress: Boolean) {
        if (isProgress) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * The emitted Int is ignored. Without a last known location the tracker is restarted but the
     * camera does not move.
     */
    private fun onLocationUpdated(it: Int?) {
        app.locationTracker.startLocation();
        app.locationTracker.location?.let { location ->
            MapCameraHelper.moveToLocation(binding.mapView.map, location);
            viewModel.hideMap()
            viewModel.onMapMoved()
            viewModel.onMapPositionChanged(LatLng(location.latitude, location.longitude))
        }
    }

    private fun onHideKeyboardRequested(it: Boolean) {
        if (it) {
            this@MapAddressSelectionActivity.hideKeyboard()
        }
    }

    /**
     * A true from progressSubject shows the keyboard after the delay; false is ignored.
     */
    private fun onShowKeyboardRequested(it: Boolean) {
        if (it) {
            showKeyboardDelayed()
        }
    }

    private fun onSearchFocusRequested(it: Boolean) {
        this@MapAddressSelectionActivity.setSearchFocus(it)
    }

    private fun onErrorMessage(it: String) {
        this@MapAddressSelectionActivity.onError(it)
    }

    private fun selectPoi(it: PoiItem?) {
        moveToPoi(it)

    }

    /**
     * Called from addressData, so every emitted POI goes through the province check and may finish
     * the screen.
     */
    private fun onPoiSelected(poiItem: PoiItem) {
        this@MapAddressSelectionActivity.returnPoiResult(poiItem)
    }

    private fun onCameraCenterChanged(cameraCenter: LatLng) {
        onCameraChanged(cameraCenter)
    }

    private fun onCurrentLocationPoi(currentLocation: PoiItem) {
        onCurrentLocation(currentLocation)
    }

    /**
     * The touch event itself is unused; only the fact of a touch is forwarded.
     */
    private fun onMapTouched(motionEvent: MotionEvent) {
        viewModel.onMapMoved()
        viewModel.hideMap()
    }
}
