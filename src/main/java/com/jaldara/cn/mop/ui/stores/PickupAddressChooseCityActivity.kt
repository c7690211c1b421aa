/*
 * Lets the user pick a city and returns its Chinese and English names to the caller as an OK
 * result. The starting city comes in as an extra and seeds the view model's keyword in onCreate.
 * Typing in the search field runs filterByKeyword through an Rx text-change stream. The view model
 * answers on three channels: sortModels and cityNames LiveData fill the full sorted list and the
 * side bar index, and the filteredCities observable field fills the search result list. Both lists
 * share returnSelectedCity as their click handler, and it closes the activity; the property
 * callback added in onCreate is removed in onDestroy.
 */
package com.jaldara.cn.mop.ui.stores

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.floor.widget.HeaderFooterAdapter
import app.progressoverlay.ProgressOverlay
import app.pay.view.ViewVisibilityUtils.setVisible
import app.pickup.databinding.PickupChooseCityBinding
import app.mop.stores.CityAdapter
import app.util2.getColorValue
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupSortModel
import com.jaldara.cn.home.room.store.citylist.SideBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class PickupAddressChooseCityActivity : Hilt_PickupAddressChooseCityActivity(), ProgressOverlay {

    companion object {
        /**
         * Extra key for the starting city; the result uses different keys, "city_cn" and
         * "city_en".
         */
        const val key_city = "city"

        fun start(activity: Activity, requestCode: Int, city: String) {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            )
            val intent = Intent(activity, PickupAddressChooseCityActivity::class.java)
            intent.putExtra(key_city, city)
            // The caller gets the chosen city back in onActivityResult under requestCode; finish
            // plays the same slide pair when leaving.
            activity.startActivityForResult(intent, requestCode, options.toBundle())
        }
    }

    private lateinit var binding: PickupChooseCityBinding
    private val viewModel by viewModels<PickupAddressChooseCityViewModel>()
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate added.
     */
    private lateinit var filteredCitiesCallback: Observable.OnPropertyChangedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_pickup_address_choose_city
        )

        // getStringExtra returns null when the extra is absent, and that null goes to the view
        // model unchanged.
        intent.getStringExtra(key_city).let {
            viewModel.onKeywordChanged(it)
        }
        binding.setViewModel(viewModel)
        val appBar = binding.searchBinding
        //search
        appBar.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the search icon while the field is empty and the clear icon once any character
            // is typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasNoText = s.isNullOrEmpty()
                setVisible(appBar.buttonSearch, hasNoText)
                setVisible(appBar.buttonSearchClear, !hasNoText)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The divider is green while the field has focus and uses the border color otherwise.
        appBar.addressEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.searchBinding.divider.setBackgroundColor(
                when (hasFocus) {
                    true -> getColorValue(R.color.appres_starbucks_app_green)
                    else -> getColorValue(R.color.appres_border_color)
                }
            )
        }
        appBar.buttonSearch.setOnClickListener {
            updateSearchBarVisibility()
            viewModel.filterByKeyword(appBar.addressEditText.text.toString())
        }
        appBar.buttonSearchClear.setOnClickListener {
            appBar.addressEditText.setText("")
        }
        // textChanges also emits the current text on subscription, so the filter runs once at
        // setup as well as on each edit. With LATEST backpressure, only the newest text is kept if
        // emissions outpace handling.
        disposables.add(
            binding.searchBinding.addressEditText.textChanges()
                .toFlowable(BackpressureStrategy.LATEST)
                .onBackpressureLatest()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // contentLayout is visible only while the field holds text.
                    updateSearchBarVisibility()
                    viewModel.filterByKeyword(it.toString())
                }
        )
        disposables.add(
            viewModel.loadingSubject.subscribe {
                if (it) {
                    showProgressOverlay(this@PickupAddressChooseCityActivity)
                } else {
                    dismissProgressOverlay(this@PickupAddressChooseCityActivity)
                }
            }
        )
        // Replaces all rows of the sorted list and redraws every one.
        viewModel.sortModels.observe(this) {
            sortCityAdapter.setData(it)
            sortCityAdapter.notifyDataSetChanged()
        }
        // The side bar appears only once non-null letters arrive, but its touch listener is set
        // again on every emission.
        viewModel.cityNames.observe(this) {
            if (it != null) {
                binding.sideBar.setSideArray(newSideArray = it)
                setVisible(binding.sideBar, true)
            }
            setupSideBarListener()
        }
        filteredCitiesCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The empty-state view is shown when the filter result is null or has no entries.
                setVisible(binding.linearEmpty, viewModel.filteredCities.get().isNullOrEmpty())
                cityListAdapter.setData(viewModel.filteredCities.get())
                cityListAdapter.notifyDataSetChanged()
            }
        }
        viewModel.filteredCities.addOnPropertyChangedCallback(filteredCitiesCallback)
        setupSortRecyclerView()
        setupBackButtonAndCityList()
    }

    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    //region recyclerview set up

    private fun setupSortRecyclerView() {
        // The side bar scrolls through this same lazy layoutManager, so it must be the one
        // attached to cityList.
        with(layoutManager) { setAutoMeasureEnabled(true) }
        with(binding.cityList) {
            layoutManager = this@PickupAddressChooseCityActivity.layoutManager
            // cityList shows sortCityAdapter inside HeaderFooterAdapter, and positions from
            // findLetterPosition go straight to layoutManager.
            adapter = headerFooterAdapter
            setHasFixedSize(false)
        }
    }

    private val sortCityAdapter by lazy {
        CityAdapter(this, arrayListOf(), ::returnSelectedCity)
    }

    private val headerFooterAdapter by lazy {
        HeaderFooterAdapter(sortCityAdapter)
    }

    private fun setupBackButtonAndCityList() {
        // back
        binding.searchBinding.ivClose.setOnClickListener { finish() }
        // city list
        binding.searchResultList.let {
            // This layout manager comes from the layout, not from code; if none is set, the safe
            // call skips the auto-measure step.
            it.layoutManager?.setAutoMeasureEnabled(true)
            it.adapter = cityListAdapter
            it.setHasFixedSize(false)
        }
    }

    private val cityListAdapter by lazy {
        CityAdapter(this, arrayListOf(), ::returnSelectedCity)
    }

    private fun setupSideBarListener() {
        binding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // Looks up the character code of the touched letter, so "B" looks up 66. On -1 the
                // list scrolls to the top only if the side bar reports the character as its sharp
                // entry; otherwise it stays put.
                sortCityAdapter.findLetterPosition(s[0].toInt()).let {
                    if (it != -1) {
                        layoutManager.scrollToPositionWithOffset(it, 0)
                    } else if (binding.sideBar.isSharp(s[0])) {
                        layoutManager.scrollToPositionWithOffset(0, 0)
                    }
                }
            }
        })
    }

    //endregion

    private fun updateSearchBarVisibility() {
        val hasNonEmptyText = !binding.searchBinding.addressEditText.text.isNullOrEmpty()
        setVisible(binding.contentLayout, hasNonEmptyText)
    }

    // when item clicked
    private fun returnSelectedCity(model: PickupSortModel) {
        // The caller reads the chosen city from these two extras.
        val data = Intent()
        data.putExtra("city_cn", model.nameZh)
        data.putExtra("city_en", model.nameEn)
        setResult(Activity.RESULT_OK, data)
        // finish is overridden, so this exit also plays the slide animation.
        finish()
    }

    override fun showProgressOverlay(activity: FragmentActivity) {
        // Each overlay method calls the ProgressOverlay default implementation explicitly through
        // super<ProgressOverlay>.
        super<ProgressOverlay>.showProgressOverlay(activity)
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        super<ProgressOverlay>.dismissProgressOverlay(activity)
    }

    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return super<ProgressOverlay>.isProgressOverlayShowing(activity)
    }

    override fun isProgressOverlayShowing(fragment: Fragment): Boolean {
        return super<ProgressOverlay>.isProgressOverlayShowing(fragment)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition uses the same slide animations as
        // start.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDestroy() {
        // The observable field belongs to the view model, which can outlive this activity, so the
        // callback is dropped here.
        viewModel.filteredCities.removeOnPropertyChangedCallback(filteredCitiesCallback)
        super.onDestroy()
    }

}
