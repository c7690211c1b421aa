/*
 * Lets the user pick a delivery city in one of three ways: a header of hot-city check boxes, a
 * full alphabetical list driven by a letter side bar, or a search box whose matches appear in a
 * separate overlay list. The chosen name goes back to the caller as the "city" extra with
 * RESULT_OK, and the screen then finishes. In onCreate the incoming city is handed to the view
 * model and the activity registers itself as the view model's callback. It then subscribes to the
 * search box and to the view model's loading stream, and attaches property callbacks that push
 * allCities and filteredCities into the two adapters. Typing calls filterCities, and onDestroy
 * detaches the property callbacks.
 */
package com.jaldara.cn.delivery.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.floor.widget.HeaderFooterAdapter
import app.progressoverlay.ProgressOverlay
import ui.extensions.setVisible
import app.delivery.ui.address.AddressCityAdapter
import app.delivery.ui.address.AddressSearchAdapter
import app.delivery.binding2.AddressChooseCityBinding

import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mod.R
import com.jaldara.cn.home.room.store.citylist.SideBar

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

@NBSInstrumented
@AndroidEntryPoint
class DeliveryAddressChooseCityActivity: Hilt_DeliveryAddressChooseCityActivity(), DeliveryAddressChooseCityViewModel.CityChooserCallback, ProgressOverlay {

    /**
     * Scoped to the activity, so the same view model instance outlives configuration changes.
     */
    private val viewModel: DeliveryAddressChooseCityViewModel by viewModels()

    /**
     * Set by setContentView in onCreate; every use must come after that point.
     */
    private lateinit var binding: AddressChooseCityBinding

    /**
     * Kept in fields so that onDestroy can remove these same instances; a fresh callback object
     * would not match the registered one.
     */
    private lateinit var allCitiesCallback: Observable.OnPropertyChangedCallback
    private lateinit var filteredCitiesCallback: Observable.OnPropertyChangedCallback

    /**
     * These lazy lookups resolve on first read, which has to happen after setContentView or no
     * view is found.
     */
    private val searchLayout by lazy { findViewById<ConstraintLayout>(R.id.constraint_search) }
    private val cityRecycler by lazy { findViewById<RecyclerView>(R.id.cityRecycler) }
    /**
     * Looked up inside the search overlay instead of the whole window.
     */
    private val searchRecycler by lazy { searchLayout.findViewById<RecyclerView>(R.id.searchRecycler) }
    private val sideBar by lazy { findViewById<SideBar>(R.id.sideBar) }
    private val emptyLayout by lazy { findViewById<LinearLayout>(R.id.linear_empty) }
    /**
     * Shared by the city list and the side bar's scroll calls; the search list builds its own
     * manager in setupCityList.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Starts empty and is filled by allCitiesCallback; tapping a row returns that city and closes
     * the screen.
     */
    private val cityAdapter by lazy { AddressCityAdapter(this, arrayListOf(), { setResultCity(it) }) }
    /**
     * Wraps cityAdapter so that the hot-city header takes adapter position 0 and every city row
     * shifts down by one.
     */
    private val hotCityAdapter by lazy { HeaderFooterAdapter(cityAdapter) }

    /**
     * Reads viewModel.selectedCity to set the check boxes, so it must run after onCreate has
     * assigned that value.
     */
    private fun setupHeader() {
        val headerView = LayoutInflater.from(this)
                .inflate(R.layout.activity_delivery_address_choose_city_header, null)
        headerView.bindHotCity(R.id.text_shanghai, R.string.delivery_address_choose_city_hotspot_city_shanghai)
        headerView.bindHotCity(R.id.text_hangzhou, R.string.delivery_address_choose_city_hotspot_city_hangzhou)
        headerView.bindHotCity(R.id.text_beijing, R.string.delivery_address_choose_city_hotspot_city_beijing)
        headerView.bindHotCity(R.id.text_guangzhou, R.string.delivery_address_choose_city_hotspot_city_guangzhou)
        headerView.bindHotCity(R.id.text_tianjin, R.string.delivery_address_choose_city_hotspot_city_tianjin)
        headerView.bindHotCity(R.id.text_nanjing, R.string.delivery_address_choose_city_hotspot_city_nanjing)
        headerView.bindHotCity(R.id.text_wuhan, R.string.delivery_address_choose_city_hotspot_city_wuhan)
        headerView.bindHotCity(R.id.text_suzhou, R.string.delivery_address_choose_city_hotspot_city_suzhou)
        headerView.bindHotCity(R.id.text_shenzhen, R.string.delivery_address_choose_city_hotspot_city_shenzhen)

        hotCityAdapter.setHeader(headerView)

        layoutManager.isAutoMeasureEnabled = true
        cityRecycler.layoutManager = layoutManager
        cityRecycler.isNestedScrollingEnabled = false
        cityRecycler.adapter = hotCityAdapter
        cityRecycler.setHasFixedSize(false)
    }

    /**
     * The resolved string serves both as the check-state comparison and as the returned city, so a
     * box is checked only on an exact match; a null selectedCity leaves every box unchecked.
     */
    private fun View.bindHotCity(@IdRes viewId: Int, @StringRes titleResId: Int) {
        val checkBox = findViewById<CheckBox>(viewId)
        val city = getString(titleResId)
        checkBox.isChecked = viewModel.selectedCity == city
        checkBox.setOnClickListener {
            onHotCityClick(city, it)
        }
    }

    /**
     * finish only schedules the close, so the click is still tracked after setResultCity returns.
     */
    @SensorsDataInstrumented
    private fun onHotCityClick(city: String, view: View) {
        setResultCity(city)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private val searchAdapter by lazy { AddressSearchAdapter(this, arrayListOf(), { setResultCity(it) }) }

    /**
     * Wires up the search-results list, not the full city list.
     */
    private fun setupCityList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isAutoMeasureEnabled = true
        searchRecycler.layoutManager = layoutManager
        searchRecycler.isNestedScrollingEnabled = false
        searchRecycler.adapter = searchAdapter
        searchRecycler.setHasFixedSize(false)
    }

    private fun setupSideBar() {
        sideBar.setOnTouchingLetterChangedListener(object: SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // Expects a non-empty letter. For example, "B" gives code 66; if the adapter finds
                // its first B city at 5, the list scrolls to 6 because of the header. A -1 result
                // means no city starts with that letter; in that case only the sharp entry scrolls
                // to the top, and any other letter does nothing.
                val position = cityAdapter.findPositionForLetter(s[0].code)
                if (position != -1) {
                    // Position 0 is taken by the hot city header
                    layoutManager.scrollToPositionWithOffset(position + 1, 0)
                } else if (sideBar.isSharp(s[0])) {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }
        })
    }

    /**
     * Clearing the text makes textChanges emit "", which hides the search overlay and resets the
     * filter; touching outside then closes the screen.
     */
    override fun display() {
        val input = binding.toolbar.cityEdit
        input.setText("")
        input.isFocusable = true
        setFinishOnTouchOutside(true)
        input.requestFocus()
    }

    private fun updateSearchLayoutVisibility() {
        // The overlay depends only on text being present, not on focus.
        val isVisible = !binding.toolbar.cityEdit.text.isNullOrEmpty()
        searchLayout.setVisible(isVisible)
    }

    private fun onFocusChanged(focused: Boolean) {
        updateSearchLayoutVisibility()
        if (focused) {
            // While focused the icon becomes a clear button; otherwise it shows a search glyph.
            binding.toolbar.closeIcon.setImageResource(R.drawable.ic_clear)
        } else {
            binding.toolbar.closeIcon.setImageResource(R.drawable.ic_vec_search)
        }
    }

    /**
     * Called on every text emission, including the initial value that textChanges delivers on
     * subscribe, so an empty filter runs once at startup.
     */
    private fun onSearchTextChanged(it: CharSequence) {
        updateSearchLayoutVisibility()
        viewModel.filterCities(it.toString())
    }

    /**
     * Each boolean from searchSubject shows or dismisses the overlay.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * Goes through the overridden finish, so the slide animation applies here too.
     */
    override fun close() { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DeliveryAddressChooseCityActivity::class.java.name)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_delivery_address_choose_city)

        // Null when the caller passes no "city" extra.
        viewModel.selectedCity = intent.getStringExtra("city")
        viewModel.callback = this
        // Exposes the view model to the layout's binding expressions.
        binding.setViewModel(viewModel)

        disposables.add(binding.toolbar.cityEdit.focusChanges()
                .subscribe { focused -> onFocusChanged(focused) })
        // LATEST keeps only the newest text if the main thread falls behind; observing on the main
        // thread is required because the handler touches views.
        disposables.add(binding.toolbar.cityEdit.textChanges()
                .toFlowable(BackpressureStrategy.LATEST).onBackpressureLatest().observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSearchTextChanged(it) })

        // Subscribed without observeOn, so onLoadingChanged runs on whichever thread emits.
        disposables.add(viewModel.searchSubject
                .subscribe { onLoadingChanged(it) })

        allCitiesCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Replaces the whole list and redraws every row, header included.
                cityAdapter.setData(viewModel.allCities.get())
                cityAdapter.notifyDataSetChanged()
            }
        }
        viewModel.allCities.addOnPropertyChangedCallback(allCitiesCallback)

        filteredCitiesCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Shows the empty placeholder when the filter result is null or has no items.
                emptyLayout.setVisible(viewModel.filteredCities.get().isNullOrEmpty())
                searchAdapter.setData(viewModel.filteredCities.get())
                searchAdapter.notifyDataSetChanged()
            }
        }
        viewModel.filteredCities.addOnPropertyChangedCallback(filteredCitiesCallback)

        // Runs after the callbacks are attached.
        setupHeader()
        setupCityList()
        setupSideBar()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Every exit path, whether a result or close, ends with the slide transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Returns the chosen city under the same "city" key the screen received.
     */
    private fun setResultCity(cityName: String) {
        Intent().apply {
            putExtra("city", cityName)
        }.let {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryAddressChooseCityActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryAddressChooseCityActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryAddressChooseCityActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Lifecycle overrides only wrap the super calls with tracing begin and end markers.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryAddressChooseCityActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryAddressChooseCityActivity::class.java.name)
        super.onStop()
    }

    /**
     * The view model outlives the activity, so leaving these callbacks attached would keep the
     * destroyed activity and its adapters reachable.
     */
    override fun onDestroy() {
        viewModel.allCities.removeOnPropertyChangedCallback(allCitiesCallback)
        viewModel.filteredCities.removeOnPropertyChangedCallback(filteredCitiesCallback)
        super.onDestroy()
    }
}
