/*
 * Shows a scrollable list of pickup-store cities, with a side letter bar that jumps the list to a
 * section. onCreate binds the layout and hands the intent's current city to the view model, which
 * then starts the request. It then wires up the list and side bar, and finally observes the
 * cities, loading state and errors.
 */
package com.jaldara.cn.ecommerce.ui.address

import com.jaldara.cn.ecommerce.base.BaseActivity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ecommerce.databinding.ECommerceAddressListBinding
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.ui.address.widget.SideBar
import dagger.hilt.android.AndroidEntryPoint
import ecommerce.ui.address.injection.CityListAdapter
import app.home.dialog.showErrorDialog

@AndroidEntryPoint
class ECommerceAddressListActivity : BaseActivity(), ProgressOverlay {

  private val viewModel: ECommerceAddressListViewModel by viewModels()
  /**
   * This is lazy so that binding.sideBar is read only after onCreate has assigned binding, because
   * binding is lateinit and reading it earlier would throw.
   */
  private val cityAdapter by lazy { CityListAdapter(binding.sideBar) }
  private val layoutManager by lazy { LinearLayoutManager(this) }

  fun initObserve() {
    viewModel.cities.observe(this, this::onCitiesChanged)
    viewModel.loading.observe(this, this::onLoadingChanged)
    viewModel.errorMessage.observe(this, this::onErrorChanged)
  }

  private fun onCitiesChanged(cities: List<ECommercePickupStoreCity>?) {
    // Entries with city code "000000" are not shown
    val validCities = cities?.filter { it.cityCode != "000000" }
    // A null list coming from the LiveData stays null here rather than becoming empty.
    cityAdapter.data = validCities
  }

  private fun onLoadingChanged(loading: Boolean) {
    if (loading) {
      showProgressOverlay(this);
    } else {
      dismissProgressOverlay(this);
    }
  }

  private fun onErrorChanged(errorMessage: String?) {
    // A null message and an empty message both fall back to the generic unknown-error text, so the
    // !! below only ever runs on a non-empty string.
    if(TextUtils.isEmpty(errorMessage)) {
      showErrorDialog(getString(R.string.e_commerce_unknown_error))
    } else {
      showErrorDialog(errorMessage!!)
    }
  }

  fun initData() {
    // The extra may be missing, and setCurrentCity accepts null, in which case no current-city row
    // is added.
    intent.getParcelableExtra<ECommercePickupStoreCity>("current_city").apply {
      viewModel.setCurrentCity(this)
    }
    viewModel.requestCities()
    binding.viewModel = viewModel
  }

  lateinit var binding: ECommerceAddressListBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run first, because initData sets binding.viewModel and initView reaches binding
    // through the lazy adapter.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_address)
    initData()
    initView()
    initObserve()
  }

  fun initView() {
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.adapter = cityAdapter
    binding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener{
      override fun onTouchingLetterChanged(s: String?) {
        s?.let {
          // The lookup uses the letter's character code. On a miss, only the hash entry scrolls to
          // the top, and any other letter leaves the list where it is.
          var position = cityAdapter.findSectionPosition(it[0].toInt())
          if(position != -1) {
            layoutManager.scrollToPositionWithOffset(position + 1, 0)
          } else {
            if(binding.sideBar.isHash(it[0])) {
              layoutManager.scrollToPositionWithOffset(0, 0)
            }
          }
        }
      }
    })
  }

  fun close(view: View) {
    finish()
  }

}
