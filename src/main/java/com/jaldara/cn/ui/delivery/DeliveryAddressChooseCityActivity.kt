/*
 * Lets the user pick a city from an alphabetical list, a header of preset city checkboxes or a
 * search panel, and returns the chosen name to the caller as a "city" extra with RESULT_OK. The
 * view model receives the caller's current city. It exposes allCities and cities as observable
 * fields, and this activity copies their changes into two adapters. Its isLoading stream drives
 * the progress overlay. Typing in the address field calls the view model's search, and the search
 * panel shows only while the field holds text; a letter side bar scrolls the full list, with
 * positions offset for the header that the wrapper adapter adds.
 */
package com.jaldara.cn.ui.delivery

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.R
import com.jaldara.cn.home.room.store.citylist.SideBar
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.ActivityDeliveryAddressChooseCityBinding
import com.jaldara.cn.ui.widget.HeaderAndFooterAdapterWrapper

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Implements the navigator so the view model can call close and clearAndFocus, and the overlay
 * provider whose show and dismiss methods the loading subscription uses.
 */
class DeliveryAddressChooseCityActivity : BaseActivity(), DeliveryAddressChooseCityViewModel.DeliveryAddressChooseCityNavigator, ProgressOverlayProvider {

    /**
     * Must be populated before onCreate reaches the view model lookup, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var factory: NewViewModelFactory

    private lateinit var binding: ActivityDeliveryAddressChooseCityBinding
    private lateinit var mVm: DeliveryAddressChooseCityViewModel
    /**
     * Both callbacks are kept in fields so onDestroy can remove the exact instances that onCreate
     * registered.
     */
    private lateinit var mAllCitiesCallback: androidx.databinding.Observable.OnPropertyChangedCallback
    private lateinit var mCitiesCallback: androidx.databinding.Observable.OnPropertyChangedCallback

    /**
     * These lazy lookups resolve on first access, which comes after setContentView in onCreate;
     * the search recycler is searched only inside the search container.
     */
    private val mConstraintSearch by lazy {
        findViewById<ConstraintLayout>(R.id.constraint_search)
    }
    private val mCityRecycler by lazy {
        findViewById<RecyclerView>(R.id.cityRecycler)
    }
    private val mSearchRecycler by lazy {
        mConstraintSearch.findViewById<RecyclerView>(R.id.searchRecycler)
    }
    private val mSideBar by lazy {
        findViewById<SideBar>(R.id.sideBar)
    }
    private val mSearchEmpty by lazy {
        findViewById<LinearLayout>(R.id.linear_empty)
    }

    private val mCityManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Both adapters start with empty lists and are filled by the property-change callbacks;
     * tapping any row ends the activity with that city.
     */
    private val mCityAdapter: DeliveryAddressChooseCityAdapter by lazy {
        DeliveryAddressChooseCityAdapter(this, arrayListOf(), {
            chooseCityAndFinish(it)
        })
    }
    /**
     * The wrapper puts the header view at recycler position 0, so each position in mCityAdapter is
     * one less than its recycler position.
     */
    private val mAdapterWrapper: HeaderAndFooterAdapterWrapper by lazy {
        HeaderAndFooterAdapterWrapper(mCityAdapter)
    }
    private val mSearchAdapter: DeliveryAddressChooseCitySearchResultAdapter by lazy {
        DeliveryAddressChooseCitySearchResultAdapter(this, arrayListOf()) {
            chooseCityAndFinish(it)
        }
    }

    /**
     * finish is overridden below, so this path also plays the slide animation.
     */
    fun chooseCityAndFinish(city:String){
        val dataIntent = Intent()
        dataIntent.putExtra("city",city)
        setResult(Activity.RESULT_OK,dataIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_address_choose_city)
        mVm = ViewModelProviders.of(this, factory)[DeliveryAddressChooseCityViewModel::class.java]
        // initCityView compares this value against the header names to check the matching box, so
        // it must be set before initCity runs.
        mVm.mCity = intent.getStringExtra("city")
        mVm.setNavigator(this)
        binding.vm = mVm

        // When the field is focused the button shows the clear icon, and when focus is lost it
        // shows the search icon.
        disposables.add(
            RxView.focusChanges(binding.appBar.addressEditText).subscribe{
                toggleSearchLayout()
                if (it){
                    binding.appBar.buttonSearch.setImageResource(R.drawable.ic_clear)
                } else {
                    binding.appBar.buttonSearch.setImageResource(R.drawable.ic_vec_search)
                }
            }
        )

        // Each text change re-checks panel visibility and searches with the current text; the
        // LATEST strategy keeps only the newest query if the subscriber falls behind.
        disposables.add(
            RxTextView.textChanges(binding.appBar.addressEditText)
                .toFlowable(BackpressureStrategy.LATEST)
                .onBackpressureLatest()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    toggleSearchLayout()
                    mVm.search(it.toString())
                }
        )

        disposables.add(
            mVm.isLoading.subscribe{
                if (it){
                    showProgressOverlay(this)
                } else {
                    dismissProgressOverlay(this)
                }
            }
        )

        // Replaces the full list wholesale rather than diffing it.
        mAllCitiesCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                mCityAdapter.setData(mVm.allCities.get())
                mCityAdapter.notifyDataSetChanged()
            }

        }
        mVm.allCities.addOnPropertyChangedCallback(mAllCitiesCallback)

        mCitiesCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // The empty-state view shows when the results are empty or when the field holds
                // null.
                mSearchEmpty.isVisible(mVm.cities.get()?.isEmpty()?:true)
                mSearchAdapter.setData(mVm.cities.get())
                mSearchAdapter.notifyDataSetChanged()
            }

        }
        mVm.cities.addOnPropertyChangedCallback(mCitiesCallback)

        // These calls run after mVm.mCity is assigned, which the header checkboxes depend on.
        initCity()
        initSearch()
        initSideBar()
    }

    private fun initCity(){
        val header = LayoutInflater.from(this).inflate(R.layout.activity_delivery_address_choose_city_header, null)
        initCityView(header, R.id.text_shanghai, R.string.delivery_address_choose_city_hotspot_city_shanghai)
        initCityView(header, R.id.text_hangzhou, R.string.delivery_address_choose_city_hotspot_city_hangzhou)
        initCityView(header, R.id.text_beijing, R.string.delivery_address_choose_city_hotspot_city_beijing)
        initCityView(header, R.id.text_guangzhou, R.string.delivery_address_choose_city_hotspot_city_guangzhou)
        initCityView(header, R.id.text_tianjin, R.string.delivery_address_choose_city_hotspot_city_tianjin)
        initCityView(header, R.id.text_nanjing, R.string.delivery_address_choose_city_hotspot_city_nanjing)
        initCityView(header, R.id.text_wuhan, R.string.delivery_address_choose_city_hotspot_city_wuhan)
        initCityView(header, R.id.text_suzhou, R.string.delivery_address_choose_city_hotspot_city_suzhou)
        initCityView(header, R.id.text_shenzhen, R.string.delivery_address_choose_city_hotspot_city_shenzhen)
        // The header is attached to the wrapper before the wrapper becomes the recycler's adapter.
        mAdapterWrapper.setHeaderView(header)

        mCityManager.setAutoMeasureEnabled(true)

        mCityRecycler.layoutManager = mCityManager

        mCityRecycler.isNestedScrollingEnabled = false
        mCityRecycler.adapter = mAdapterWrapper
        mCityRecycler.setHasFixedSize(false)
    }

    private fun initCityView(header:View, viewResId: Int, nameResId:Int){
        val city = getString(nameResId)
        header.findViewById<CheckBox>(viewResId).let {
            // A box is checked only when its preset name equals the incoming city exactly;
            // clicking finishes with that city whether or not the box was checked.
            it.isChecked = mVm.mCity == city
            it.setOnClickListener {
                chooseCityAndFinish(city)
            }
        }
    }

    private fun initSideBar(){
        mSideBar.setOnTouchingLetterChangedListener(object: SideBar.OnTouchingLetterChangedListener{
            override fun onTouchingLetterChanged(s: String) {
                // Only the first character of the touched entry is looked up, and -1 means no
                // section matched it.
                mCityAdapter.getPositionForSection(s[0]).let{
                    // For example, a section starting at adapter position 5 scrolls to recycler
                    // position 6.
                    if (it != -1) {
                        // shifted by one for the header view of the wrapper
                        mCityManager.scrollToPositionWithOffset(it + 1, 0)
                    } else if (mSideBar.isSharp(s[0])){
                        // Used when no section matched and mSideBar.isSharp is true for the entry;
                        // position 0 is the header.
                        mCityManager.scrollToPositionWithOffset(0, 0)
                    }
                }
            }


        })
    }

    /**
     * The search list gets its own layout manager and is filled only through mCitiesCallback.
     */
    private fun initSearch(){
        LinearLayoutManager(this).let {
            it.setAutoMeasureEnabled(true)

            mSearchRecycler.layoutManager = it
            mSearchRecycler.isNestedScrollingEnabled = false
            mSearchRecycler.adapter = mSearchAdapter
            mSearchRecycler.setHasFixedSize(false)
        }
    }

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        // A ViewModel outlives configuration changes, so the callbacks are removed here to keep it
        // from holding this destroyed activity.
        mVm.allCities.removeOnPropertyChangedCallback(mAllCitiesCallback)
        mVm.cities.removeOnPropertyChangedCallback(mCitiesCallback)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Because the animation is set here, it applies to every exit, including
        // chooseCityAndFinish and close.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun toggleSearchLayout(){
        // This runs from both the focus and text streams, so focusing an empty field keeps the
        // panel hidden.
        mConstraintSearch.isVisible(!(binding.appBar.addressEditText.text.isNullOrEmpty()))
    }

    override fun clearAndFocus() {
        binding.appBar.addressEditText.run {
            // Clearing the text fires the textChanges stream, which hides the panel and searches
            // with an empty string.
            setText("")
            // The focusable int property exists only from API 26 on, so older versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusable = View.FOCUSABLE
            }
            // The field has no such method, so this call resolves to the activity inside the run
            // block.
            setFinishOnTouchOutside(true)
            requestFocus()
        }
    }

    companion object{
        /**
         * Holds the same key string that is used for the incoming and outgoing city extras.
         */
        const val CITY_KEY = "city"
    }
}
