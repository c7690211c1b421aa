/*
 * Lets the user pick a delivery address by panning an AMap map under a fixed centre pin, or by
 * typing into a search box, and returns the chosen address to the caller. onCreate passes the
 * intent extras to DeliveryAddressViewModel. It then wires the search field's focus and text
 * streams into the view model, and the view model's streams (loading, locate, keyboard, focus,
 * error) back into the UI. When the map camera settles, its target goes to mapDraggedTo. The view
 * model answers through the observable fields currentLocation and nearByStores and through the
 * navigator callbacks.
 */
package com.jaldara.cn.ui.delivery

import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import com.afollestad.materialdialogs.DialogAction
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.MapUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.ActivityDeliveryAddressFixedBinding

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import javax.inject.Inject

/**
 * Also serves as the view model's navigator, so close, sendResultAndClose, goToAddAddress,
 * showOutOfRangeTip, setAutoResult, clearAddress, changeCity and zoomToCity are called by the view
 * model rather than by the UI.
 */
class DeliveryAddressActivity :
        BaseActivity(),
        DeliveryAddressViewModel.DeliveryAddressNavigator, NavigationProvider, ProgressOverlayProvider {

    private lateinit var binding: ActivityDeliveryAddressFixedBinding
    @Inject lateinit var factory: NewViewModelFactory
    internal lateinit var mVm: DeliveryAddressViewModel
    /**
     * Kept as fields so onDestroy can remove these exact instances; the ViewModel can outlive this
     * activity and would otherwise keep it reachable through the callbacks.
     */
    private lateinit var mCurrentLocationCallback: Observable.OnPropertyChangedCallback
    private lateinit var mNearByStoresCallback: Observable.OnPropertyChangedCallback

    private val mLocationMarker by lazy(LocationMarkerFactory)
    private val mPoiMarker by lazy(PoiMarkerFactory)
    private val mStoreMarker by lazy(StoreMarkerFactory)

    /**
     * Stays null until setMapCenterAndMarker first succeeds; onResume uses the null to decide
     * whether the pin still has to be created.
     */
    private var mCenterMaker : Marker? = null

    private val mConstraintSearch by lazy { findViewById<ConstraintLayout>(R.id.constraint_search) }
    private val mRecycler by lazy { mConstraintSearch.findViewById<RecyclerView>(R.id.recycler) }
    private val mSearchEmpty by lazy { findViewById<LinearLayout>(R.id.linear_empty) }
    /**
     * Created on first use, which can be the first text-change emission or initRecycler, whichever
     * runs first.
     */
    private val mAdapterSearch by lazy(SearchAdapterFactory(this))

    companion object {
        const val ADDRESS_ADD_REQUEST_CODE = 1
        const val CHANGE_CITY_REQUEST_CODE = 2

        const val INTENT_MODE_KEY = "start mode"
        const val INTENT_MODE_VALUE_EDIT = "edit"
        const val INTENT_MODE_VALUE_NEW = "new"
        // Latitude and longitude are read as string extras and handed unparsed to setAddress.
        const val INTENT_LAT_KEY = "lat"
        const val INTENT_LON_KEY = "lon"
        const val INTENT_ADDRESS_KEY = "address_name"
        const val ADDRESS_LIST_FIXED = true

        // result key
        const val INTENT_RESULT_KEY = "address"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode shifts the window rather than resizing it, so the map keeps its size and the
        // pin's fixed pixel position stays valid while the keyboard is up.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_address_fixed)

        sendGaScreenName("Change delivery address")

        // init map view
        initMap(savedInstanceState)

        mVm = ViewModelProviders.of(this, factory).get(DeliveryAddressViewModel::class.java)
        mVm.setNavigator(this)

        mVm.setMode(intent.getStringExtra(INTENT_MODE_KEY))
        mVm.setAddress(
                intent.getStringExtra(INTENT_LAT_KEY),
                intent.getStringExtra(INTENT_LON_KEY),
                intent.getStringExtra(INTENT_ADDRESS_KEY))

        mVm.initSearch()
        binding.vm = mVm

        // focusChanges emits the current focus state as soon as it is subscribed, so the search
        // layout and button icon are set once at start. Gaining focus switches the view model into
        // search mode and turns the button into a clear icon.
        disposables.add(
                RxView.focusChanges(binding.appBar.addressEditText)
                        .subscribe {
                            toggleSearchLayout()
                            if (it) {
                                mVm.updateSearchModel(true)
                                binding.appBar.buttonSearch.setImageResource(R.drawable.ic_clear)
                            } else {
                                binding.appBar.buttonSearch.setImageResource(R.drawable.ic_vec_search)
                            }
                        }
        )

        // textChanges also emits the current text immediately. Each emission first empties the
        // result list, which also shows the empty view. It then re-evaluates panel visibility and
        // sets the highlight keyword before asking the view model to search. LATEST backpressure
        // drops intermediate keystrokes when the consumer falls behind.
        disposables.add(
                RxTextView.textChanges(binding.appBar.addressEditText)
                        .toFlowable(BackpressureStrategy.LATEST)
                        .onBackpressureLatest()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setAutoResult(null)
                            toggleSearchLayout()
                            mAdapterSearch.setKeyWord(it.toString())
                            mVm.search(it.toString())
                        }
        )

        disposables.add(mVm.isLoading.subscribe {
            if (it) showProgressOverlay(this@DeliveryAddressActivity)
            else dismissProgressOverlay(this@DeliveryAddressActivity)
        })

        disposables.add(mVm.locate.subscribe {
            // Recentres on the last fix the app holds; if there is none yet, the event is ignored.
            val location = app.earth.latestLocation
            location?.let { MapUtil.animToLocation(findViewById<TextureMapView>(R.id.mapView).map, location) }
        })

        disposables.add(mVm.hideKeyboard.subscribe {
            if (it)hideKeyboard()
        })

        disposables.add(mVm.showKeyboard.subscribe {
            if (it) showKeyboard()
        })

        disposables.add(mVm.clearAndChangeFocus.subscribe {
            clearAndChangeFocus(it)
        })

        // Whenever the view model publishes a new POI, the pin gets its title and snippet and the
        // map pans to it.
        mCurrentLocationCallback = object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                showSelectedPoiItem(mVm.currentLocation.get())
            }
        }
        mVm.currentLocation.addOnPropertyChangedCallback(mCurrentLocationCallback)

        mNearByStoresCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                // Recreating the pin clears the whole map whenever a pin already exists. That
                // removes the previous store markers, so store markers do not accumulate across
                // updates before the new ones are added below.
                setMapCenterAndMarker()

                mVm.nearByStores.get()?.forEach {
                    findViewById<TextureMapView>(R.id.mapView).let { mapView ->
                        val map = mapView.map
                        if (map != null){
                            map.addMarker(MarkerOptions().icon(mStoreMarker).position(LatLng(it.latitude.toDouble(),it.longitude.toDouble())))
                        }
                    }

                }
            }
        }
        mVm.nearByStores.addOnPropertyChangedCallback(mNearByStoresCallback)

        // Maps an error code to a string resource. DeliveryCodeUtil.decode is tried first; when it
        // returns -1, "no-store" and "no-location" get their own messages and anything else gets
        // the general error. For example, "no-store" decoding to -1 becomes
        // R.string.delivery_code_1112.
        onDestroyDisposables.add(mVm.error.subscribe { it ->
            var resource = DeliveryCodeUtil.decode(it)
            when{
                resource == -1 -> {
                    when(it){
                        "no-store" -> resource = R.string.delivery_code_1112
                        "no-location" -> resource = R.string.delivery_address_location_not_found
                        else -> resource = R.string.err_general
                    }
                }
            }
            // When DeliveryCodeUtil.handle returns true it has dealt with the error itself, and
            // the toast is skipped; return@subscribe leaves only this lambda.
            if (DeliveryCodeUtil.handle(resource, this, this)) return@subscribe

            // toast
            Toast.makeText(
                    this,
                    resource,
                    Toast.LENGTH_SHORT
            ).show()
        })

        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.mapView).onResume()

        // Only builds the pin if none exists, so returning from another screen does not add a
        // second centre marker.
        if (mCenterMaker == null) setMapCenterAndMarker()
    }

    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.mapView).onPause()
    }

    override fun onDestroy() {
        // Detaches from the view model's observables before the activity is torn down; the map
        // view also gets its matching lifecycle call here.
        mVm.currentLocation.removeOnPropertyChangedCallback(mCurrentLocationCallback)
        mVm.nearByStores.removeOnPropertyChangedCallback(mNearByStoresCallback)
        findViewById<TextureMapView>(R.id.mapView).onDestroy()
        super.onDestroy()
    }

    /**
     * Puts the pin horizontally centred and 210 dp from the top; on a 1080 px wide screen, centerX
     * is 540. setPointToCenter makes that same pixel the camera's centre, so the target reported
     * in onCameraChangeFinish is the point under the pin. The marker is placed by pixels, so it
     * stays put on screen while the map pans.
     */
    private fun setMapCenterAndMarker() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val centerX = dm.widthPixels/2 // center on screen horizontal
        val centerY = UiUtil.dpToPx(210) // the pinMarker point to this location
        // clear map before add a new centerMarker
        try {
            // The map is only cleared when a previous pin exists, and clearing also removes any
            // store markers.
            mCenterMaker?.let { findViewById<TextureMapView>(R.id.mapView).map?.clear(true) }
        } catch (e: IndexOutOfBoundsException) {
            // clearing the map may throw IndexOutOfBoundsException; it is ignored
        }

        findViewById<TextureMapView>(R.id.mapView).map?.setPointToCenter(centerX, centerY)
        mCenterMaker = findViewById<TextureMapView>(R.id.mapView).map?.addMarker(MarkerOptions().icon(mPoiMarker))?.apply {
            setPositionByPixels(centerX, centerY)
        }
    }

    private fun hideKeyboard() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                            it.windowToken, 0
                    )
        }
    }

    /**
     * The show request runs 300 ms later on the edit text's own message queue.
     */
    private fun showKeyboard() {
        with(binding.appBar.addressEditText) {
            // show the soft keyboard after a short delay
            postDelayed({
                    (this@DeliveryAddressActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(this@with, 0)
            }, 300)
        }
    }

    /**
     * Clearing the text fires textChanges, which triggers a search with an empty string. On API 26
     * and above the field is made focusable again before focus is requested. Results are always
     * emptied at the end, whichever branch ran.
     */
    private fun clearAndChangeFocus(focusable : Boolean) {
        binding.appBar.addressEditText.setText("")
        if (focusable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.appBar.addressEditText.focusable = View.FOCUSABLE
            }
            setFinishOnTouchOutside(true)
            binding.appBar.addressEditText.requestFocus()
        } else {
            binding.appBar.addressEditText.clearFocus()
        }
        setAutoResult(null)
    }

    private fun showSelectedPoiItem(poiItem: PoiItem?) {
        poiItem?.let {
            val latLong = LatLng(
                    it.latLonPoint.latitude,
                    it.latLonPoint.longitude
            )
            // Has no effect on the pin until setMapCenterAndMarker has created it; the map still
            // pans to the POI.
            mCenterMaker?.apply {
                title = it.title
                snippet = it.snippet
            }
            MapUtil.animToLocationNoRoom(findViewById<TextureMapView>(R.id.mapView).map, latLong)
        }
    }

    override fun onKeyboardShowing() {
        super.onKeyboardShowing()

        mVm.keyboardShowing()
    }

    override fun onKeyboardHiding() {
        super.onKeyboardHiding()

        mVm.keyboardHiding()
    }

    override fun close() {
        finish()
    }

    /**
     * Every exit path goes through here, including close, sendResultAndClose and the add-address
     * result, so all of them get the slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun sendResultAndClose(address: PoiItem) {
        val result = Intent()
        result.putExtra(INTENT_RESULT_KEY, address)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun goToAddAddress(customerAddress: CustomerAddress) {
        goToDeliveryAddressEdit(this, ADDRESS_ADD_REQUEST_CODE, "add", customerAddress)
    }

    /**
     * Blocks dismissal by back or outside touch. Only the positive button goes on to add the
     * out-of-range address through the view model; the negative button just closes the dialog.
     */
    override fun showOutOfRangeTip(address: PoiItem) {
        val confirmDialog =
                UiUtil.getMdBuilder(this)
                        .cancelable(false)
                        .content(R.string.delivery_address_out_of_range_tip)
                        .contentColorRes(R.color.black_87)
                        .positiveText(R.string.delivery_address_out_of_range_continue)
                        .onPositive { _, _ ->
                            mVm.addAddress(address)
                        }
                        .negativeText(R.string.delivery_address_out_of_range_cancel)
                        .build()
        confirmDialog.getActionButton(DialogAction.POSITIVE).setAllCapsCompat(false)
        confirmDialog.getActionButton(DialogAction.NEGATIVE).setAllCapsCompat(false)

        confirmDialog.show()
    }

    /**
     * The result code is not checked for either known request. After adding an address, this
     * screen closes only if the returned intent carries a CustomerAddress under "need refresh",
     * and that address is passed on as this screen's result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ADDRESS_ADD_REQUEST_CODE -> {
                data?.getParcelableExtra<CustomerAddress>("need refresh")?.let {
                    val result = Intent()
                    result.putExtra(INTENT_RESULT_KEY, it)
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
            CHANGE_CITY_REQUEST_CODE -> {
                data?.getStringExtra("city")?.let {
                    mVm.updateCity(it)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val mapView = findViewById<TextureMapView>(R.id.mapView)

        // The map view needs its lifecycle forwarded; this onCreate pairs with the onResume,
        // onPause and onDestroy calls in the matching activity methods.
        mapView.onCreate(savedInstanceState)
        mapView.map?.let {
            it.uiSettings?.apply {
                zoomPosition = 15
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false
            }

            it.isTrafficEnabled = true
            it.isMyLocationEnabled = true
            it.setMapLanguage(if (app.isChinese) "zh_cn" else "en")
            it.myLocationStyle = myLocationStyle
            it.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(p0: CameraPosition?) {
                }

                // Reports the target only after movement stops, so a drag produces a single
                // mapDraggedTo call rather than one per frame.
                override fun onCameraChangeFinish(p0: CameraPosition?) {

                    p0?.let {
                        mVm.mapDraggedTo(it.target)
                    }
                }
            })

            // Any touch on the map marks the initial search as done and leaves search mode.
            it.setOnMapTouchListener { motionEvent ->
                mVm.initSearchDone()
                //when map is moved, auto stop search
                mVm.exitSearchMode()
            }
        }
    }

    /**
     * Builds a new style on each read. The transparent fill and stroke hide the accuracy circle,
     * and the icon is anchored at its top-left corner.
     */
    private val myLocationStyle
        get() = MyLocationStyle()
                .myLocationType(6)
                .myLocationIcon(mLocationMarker)
                .radiusFillColor(ContextCompat.getColor(this, R.color.transparent))
                .strokeColor(ContextCompat.getColor(this, R.color.transparent)).anchor(0f, 0f)

    private fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.isAutoMeasureEnabled = true
        mRecycler.layoutManager = linearLayoutManager
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter = mAdapterSearch
        mRecycler.setHasFixedSize(false)
    }

    /**
     * The search panel shows only when the field has text and the view model reports search mode.
     */
    private fun toggleSearchLayout() {
        mConstraintSearch.isVisible(
                !binding.appBar.addressEditText.text.isNullOrEmpty() && mVm.isSearchMode()
        )
    }

    override fun setAutoResult(data: ArrayList<PoiItem>?) {
        // The empty view shows for both null and empty lists: null?.isEmpty() is null, and null !=
        // false is true.
        mSearchEmpty.isVisible(data?.isEmpty() != false)
        mAdapterSearch.setData(data)
        mAdapterSearch.notifyDataSetChanged()
    }

    override fun clearAddress() {
        binding.appBar.addressEditText.setText("")
    }

    override fun changeCity() {
        goToDeliveryAddressChooseCity(this, CHANGE_CITY_REQUEST_CODE, mVm.city.get().orEmpty())
    }

    override fun zoomToCity(cityCenter: LatLng) {
        findViewById<TextureMapView>(R.id.mapView).map?.let {
            // Uses zoom level 11 so the whole city is in view, rather than the street-level zoom
            // used elsewhere.
            MapUtil.animToLocation(it, cityCenter, 11f)
        }
    }
}
