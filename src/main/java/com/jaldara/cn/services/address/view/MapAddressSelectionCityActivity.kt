/*
 * Lets the user pick a city and hands the choice back to the caller as a "city" result extra.
 * onCreate binds the layout and view model and seeds the view model with the incoming "city"
 * extra. Typing in the search field calls viewModel.filterCities. Property-change callbacks on the
 * view model's all-cities and filtered-cities observables push new lists into two adapters.
 * Hot-city checkboxes, list rows and search rows all end in returnSelectedCity. The callbacks are
 * kept in fields so onDestroy can detach them, and the lifecycle overrides wrap their super calls
 * with instrumentation hooks.
 */
package com.jaldara.cn.services.address.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.view.component.AToZSideBar
import app.pay.view.visible
import app.progressoverlay.ProgressOverlay
import app.floor.widget.HeaderFooterAdapter
import address.city.search.CityListAdapter
import address.city.search.CitySearchAdapter
import address.district.viewmodel.CityListViewModel as MapAddressSelectionCityViewModel
import app.address.binding.AddressListBinding2 as ActivityMapAddressSelectionCityBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements LifecycleCallback so the view model can call close() and stop(), and ProgressOverlay
 * to supply the show/dismiss calls driven by the loading subject.
 */
@NBSInstrumented
class MapAddressSelectionCityActivity : BaseActivity(), MapAddressSelectionCityViewModel.LifecycleCallback, ProgressOverlay {
    /**
     * Views are resolved lazily on first access, so none may be touched before setContentView runs
     * in onCreate.
     */
    private val constraintSearch by lazy { findViewById<ConstraintLayout>(R.id.constraint_search) }
    private val cityRecycler by lazy { findViewById<RecyclerView>(R.id.cityRecycler) }
    /**
     * Looked up inside constraintSearch, so hiding that container in updateClearButton also hides
     * the search results.
     */
    private val searchRecycler by lazy { constraintSearch.findViewById<RecyclerView>(R.id.searchRecycler) }
    private val sideBar by lazy { findViewById<AToZSideBar>(R.id.sideBar) }
    private val searchEmpty by lazy { findViewById<LinearLayout>(R.id.linear_empty) }
    /**
     * Shared by cityRecycler and the side-bar scrolling, so scroll positions count in
     * hotCityAdapter's terms, with the header at index 0.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val cityAdapter by lazy {
        CityListAdapter(this, arrayListOf()) { city -> returnSelectedCity(city) }
    }
    /**
     * The header set in setupHotCities shifts every cityAdapter row down by one, which is why the
     * side bar scrolls to position + 1.
     */
    private val hotCityAdapter by lazy { HeaderFooterAdapter(cityAdapter) }
    private val searchAdapter by lazy { CitySearchAdapter(this@MapAddressSelectionCityActivity, arrayListOf()) { city -> returnSelectedCity(city) } }

    lateinit var binding: ActivityMapAddressSelectionCityBinding
    lateinit var viewModel: MapAddressSelectionCityViewModel
    /**
     * Held so onDestroy can remove them, because the view model can outlive this activity
     * instance.
     */
    private var allCitiesCallback: Observable.OnPropertyChangedCallback? = null
    private var filteredCitiesCallback: Observable.OnPropertyChangedCallback? = null


    /**
     * Reached from the view model; finishing here also plays the slide animation from the finish
     * override.
     */
    override fun close() {
        finish()
    }

    /**
     * setText("") fires the text-change stream, so filterCities("") runs and updateClearButton
     * hides the search container. setFinishOnTouchOutside has no EditText member, so it resolves
     * to the activity's own method.
     */
    override fun stop() {
        // reset the search input and focus it
        binding.appBar.addressEditText.apply {
            setText("")
            focusable = View.FOCUSABLE
            setFinishOnTouchOutside(true)
            requestFocus()
        }
    }

    private fun setupHotCities() {
        // Each box shows its string resource and starts checked only when that string equals the
        // view model's current city. For example, if the current city is the Shanghai string, only
        // that box is checked. A click returns the label and reports the click to the tracking
        // helper.
        fun CheckBox.bindCallback(titleResId: Int) {
            val cityName = getString(titleResId)
            val isChecked = viewModel.getCurrentCity() == cityName
            isChecked.also { this.isChecked = it }
            setOnClickListener {
                returnSelectedCity(cityName)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Inflated with a null parent, so the header root's layout_ attributes are not applied
        // from a parent here.
        LayoutInflater.from(this).inflate(R.layout.activity_map_address_selection_city_header, null).also { view ->
            view.apply {
                findViewById<CheckBox>(R.id.text_shanghai).bindCallback(R.string.map_address_selection_city_hotspot_city_shanghai)
                findViewById<CheckBox>(R.id.text_hangzhou).bindCallback(R.string.map_address_selection_city_hotspot_city_hangzhou)
                findViewById<CheckBox>(R.id.text_beijing).bindCallback(R.string.map_address_selection_city_hotspot_city_beijing)
                findViewById<CheckBox>(R.id.text_guangzhou).bindCallback(R.string.map_address_selection_city_hotspot_city_guangzhou)
                findViewById<CheckBox>(R.id.text_tianjin).bindCallback(R.string.map_address_selection_city_hotspot_city_tianjin)
                findViewById<CheckBox>(R.id.text_nanjing).bindCallback(R.string.map_address_selection_city_hotspot_city_nanjing)
                findViewById<CheckBox>(R.id.text_wuhan).bindCallback(R.string.map_address_selection_city_hotspot_city_wuhan)
                findViewById<CheckBox>(R.id.text_suzhou).bindCallback(R.string.map_address_selection_city_hotspot_city_suzhou)
                findViewById<CheckBox>(R.id.text_shenzhen).bindCallback(R.string.map_address_selection_city_hotspot_city_shenzhen)
            }.also {  hotCityAdapter.header = it  }
        }
        layoutManager.setAutoMeasureEnabled(true)
        cityRecycler.apply { 
            layoutManager = this@MapAddressSelectionCityActivity.layoutManager
            isNestedScrollingEnabled = false
            adapter = hotCityAdapter
            setHasFixedSize(false)
        }
    }

    private fun setupSearchList() {
        searchRecycler.apply { 
            // Gets its own LinearLayoutManager because a layout manager can be attached to only
            // one RecyclerView at a time.
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@MapAddressSelectionCityActivity).apply { setAutoMeasureEnabled(true) }
            isNestedScrollingEnabled = false
            adapter = searchAdapter
            setHasFixedSize(false)
        }
    }

    private fun setupSideBar() {
        // The receiver is unused; the listener goes on the sideBar field, which is the same object
        // here.
        fun AToZSideBar.handleTouchingLetter() {
            sideBar.setOnTouchingLetterChangedListener(object : AToZSideBar.OnTouchingLetterChangedListener {
                override fun onTouchingLetterChanged(s: String) {
                    // Looks up the first character's code, so "B" is passed as 66. A result of -1
                    // means no city starts with that letter. In that case the list jumps to the
                    // top only when the side bar reports the character as its hash symbol, and
                    // otherwise nothing scrolls.
                    val position = cityAdapter.findLetterPosition(s[0].code)
                    when {
                        position != -1 -> layoutManager.scrollToPositionWithOffset(position + 1, 0)
                        sideBar.isHashSymbol(s[0]) -> layoutManager.scrollToPositionWithOffset(0, 0)
                    }
                }
            })
        }

        sideBar.apply { 
            handleTouchingLetter()
        }
    }

    /**
     * The search container is shown only while the field holds text.
     */
    private fun updateClearButton() {
        constraintSearch.visible(!binding.appBar.addressEditText.text.isNullOrEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MapAddressSelectionCityActivity::class.java.name)
        super.onCreate(savedInstanceState)

        // databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_address_selection_city)
        // The view model is scoped to this activity, and the "city" extra may be null when the
        // caller sends none.
        viewModel = ViewModelProvider(this).get(MapAddressSelectionCityViewModel::class.java)
        viewModel.setCurrentCity(intent.getStringExtra("city"))
        viewModel.setCallback(this)
        binding.setViewModel(viewModel)

        // binding event handlers
        disposables.add(
            RxView.focusChanges(binding.appBar.addressEditText).subscribe { hasFocus ->
                updateClearButton()
                // The clear button follows focus alone, whatever the text.
                binding.appBar.buttonClear.visible(hasFocus)
            }
        )
        // RxTextView.textChanges emits the current text when subscribed, so filterCities runs once
        // at startup. LATEST keeps only the newest text if emissions pile up, and both subscribing
        // and observing happen on the main thread.
        disposables.add(
            RxTextView.textChanges(binding.appBar.addressEditText).toFlowable(BackpressureStrategy.LATEST).onBackpressureLatest().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    updateClearButton()
                    viewModel.filterCities(text.toString())
                }
        )
        // Each loading value toggles the progress overlay on or off.
        disposables.add(
            viewModel.getLoadingSubject().subscribe { isLoading ->
                when {
                    isLoading -> showProgressOverlay(this)
                    else -> dismissProgressOverlay(this)
                }
            }
        )
        // Every change replaces the whole list and redraws all rows.
        viewModel.getAllCities().addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                cityAdapter.setData(viewModel.getAllCities().get())
                cityAdapter.notifyDataSetChanged()
            }
        }.also { allCitiesCallback = it })
        viewModel.getFilteredCities().addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // get() may return null, and both null and empty show the empty view.
                searchEmpty.visible(viewModel.getFilteredCities().get().isNullOrEmpty())
                searchAdapter.setData(viewModel.getFilteredCities().get())
                searchAdapter.notifyDataSetChanged()
            }
        }.also { filteredCitiesCallback = it })

        // setup hot cities, search result list, and alphabetical city list
        setupHotCities()
        // Runs after the callbacks are registered; the lazy adapters are created on whichever
        // access comes first.
        setupSearchList()
        setupSideBar()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Uses the same "city" key as the incoming extra and RESULT_OK, so the caller reads the choice
     * from its activity result.
     */
    private fun returnSelectedCity(city: String) {
        Intent().apply { putExtra("city", city) }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    /**
     * Every finish path, including close() and returnSelectedCity, gets the slide transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * This and the lifecycle overrides below only surround the super calls with instrumentation
     * begin/end hooks, leaving behavior unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MapAddressSelectionCityActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MapAddressSelectionCityActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MapAddressSelectionCityActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MapAddressSelectionCityActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MapAddressSelectionCityActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        // Each safe call skips a callback that was never registered, for example if onCreate
        // stopped before reaching registration.
        allCitiesCallback?.let { viewModel.getAllCities().removeOnPropertyChangedCallback(it) }
        filteredCitiesCallback?.let { viewModel.getFilteredCities().removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }
}
