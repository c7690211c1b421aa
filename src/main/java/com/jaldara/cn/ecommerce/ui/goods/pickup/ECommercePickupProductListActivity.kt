/*
 * Shows a list of pickup products for one of several modes chosen from the launching intent: a
 * store, a city, or all products. It binds the layout to the view model, then observes the view
 * model's LiveData to update the city label, title, error dialogs and empty-state animation. It
 * opens a city picker (request 200) and a filter screen (request 1000). `onActivityResult` feeds
 * their results back into the view model. `onCreate` must assign `binding` before the other setup
 * methods run, because they all write to it.
 */
package com.jaldara.cn.ecommerce.ui.goods.pickup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.alvidex.permission.LocationOffDialogFragment
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import app.core.MainApplication
import app.gif.GlideLoader
import app.permission.Permissions
import app.util2.isNotEmptyString
import app.ecommerce.databinding.PickupProductListBinding4
import app.ecommerce.util2.ECommerceTracker
import app.home.dialog.showFailureDialog
import app.permission.PermissionRequester
import app.util2.setVisible

class ECommercePickupProductListActivity : Hilt_ECommercePickupProductListActivity() {

  val viewModel: ECommercePickupProductListViewModel by viewModels()

  /**
   * Set only in store mode and otherwise stays null; `gotoFilters` passes it on to the filter
   * screen.
   */
  var storeDetail: ECommerceStoreDetail? = null

  /**
   * Re-reads the intent on each click rather than using `storeDetail`. In store mode it sends an
   * `ECommerceStore` carrying only the store id; otherwise it sends a default store. The row's
   * icon view is also passed to the detail screen.
   */
  fun openProductDetail(view: View, product: ECommercePickupProduct) {

    val showStore = intent.getBooleanExtra("store", false)

    val currentStore = if (showStore) {
      val storeDetail = intent.getParcelableExtra<ECommerceStoreDetail>("data")
      ECommerceStore(storeId = storeDetail?.storeId)
    } else {
      ECommerceStore()
    }

    this.gotoPickupProductDetailWithAnimation(this,
          view.findViewById<AppCompatImageView>(R.id.icon),
          product,
          "ec_prod_recommend_list_view",
          product.name.orEmpty(),
          viewModel.currentCity.value,
          currentStore)
  }

  /**
   * The flags are checked in the order store, city, all, and the first true one wins, so
   * store=true with city=true gives store mode. The city branch and the fallback branch do the
   * same thing. Only they keep the city selector visible and call `selectProductForPickup`.
   */
  fun bindIntentData() {
    val showStore = intent.getBooleanExtra("store", false)
    val showCity = intent.getBooleanExtra("city", false)
    val showAll = intent.getBooleanExtra("all", false)
    if (showStore) {
      storeDetail = intent.getParcelableExtra("data")
      binding.cityArrowDown.setVisible(false)
      binding.cityName.setVisible(false)
      if (storeDetail?.name != null) {
        binding.appBarTitle.text = storeDetail?.name ?: ""
      }
      viewModel.selectStore(storeDetail)
    }
    else if (showCity) {
      val pickupProduct = intent.getParcelableExtra<ECommercePickupProduct>("data")
      if (pickupProduct?.name != null) {
        binding.appBarTitle.text = pickupProduct?.name ?: ""
      }
      viewModel.selectProductForPickup(pickupProduct)
    }
    else if (showAll) {
      val product = intent.getParcelableExtra<ECommercePickupProduct>("data")
      binding.cityArrowDown.setVisible(false)
      binding.cityName.setVisible(false)
      if (product?.name != null) {
        binding.appBarTitle.text = product?.name ?: ""
      }
      viewModel.selectProductForDelivery(product)
    }
    else {
      val pickupProduct = intent.getParcelableExtra<ECommercePickupProduct>("data")
      if (pickupProduct?.name != null) {
        binding.appBarTitle.text = pickupProduct?.name ?: ""
      }
      viewModel.selectProductForPickup(pickupProduct)
    }
    binding.pickupViewModel = viewModel
  }

  /**
   * Assigned in `onCreate`; reading it any earlier throws `UninitializedPropertyAccessException`.
   */
  lateinit var binding: PickupProductListBinding4

  fun close(view: View) {
    finish()
  }

  fun gotoAddressList(view: View) {
    // Request code 200 matches the city branch in `onActivityResult`.
    gotoAddressList(this, viewModel.currentCity.value, 200)
  }

  fun gotoECommerce(view: View) {
    gotoECommerceDeepLink(this)
  }

  fun gotoFilters(view: View) {
    val filters = viewModel.filterResults.value
    val filterResult = viewModel.availableQty
    val product = viewModel.selectedProduct
    // Built from the selected product; when no product is selected, every field is null.
    val filterByBody = ECommerceProductRecommendBody(
            categoryList = viewModel.selectedProduct?.categoryList,
            labelList = viewModel.selectedProduct?.labelList,
            menuSpuId = viewModel.selectedProduct?.id)

    // Request code 1000 matches the filter branch in `onActivityResult`.
    this.gotoPickupFiltersForResult(this,
          1000, filters, filterResult, null, product?.labelCode, storeDetail, viewModel.currentCity.value, filterByBody)
  }

  fun gotoSearch(view: View) {
    this.gotoSearch(this, "PICKUP_SOURCE")
  }

  fun initObserve() {
    viewModel.errorMessage.observe(this) { message ->
      if (TextUtils.isEmpty(message)) {
        this.showFailureDialog(resources.getString(R.string.e_commerce_unknown_error), false)
      } else {
        this.showFailureDialog(message!!, false)
      }
    }
    viewModel.currentCity.observe(this) { city ->
      if (city.cityCode != "000000") {
        city.city?.let {
          binding.cityName.text = it
        }
      }
    }
    viewModel.storeName.observe(this) { name ->
      if (name.isNotEmptyString()) {
        binding.appBarTitle.text = name
      }
    }
    viewModel.emptyState.observe(this) { isEmpty ->
      if (isEmpty) {
        // The placeholder animation plays once before the empty-state layout is shown and started;
        // false hides that layout.
        GlideLoader.with(this).loadGifResource(R.drawable.e_commerce_pickup_no_mop_place_holder).load({
          it.setLoopCount(1)
          binding.toolbarLayout.placeHolder.setImageDrawable(it)
          binding.toolbarLayout.root.setVisible(true)
          it.start()
        })
      } else {
        binding.toolbarLayout.root.setVisible(false)
      }
    }
  }

  @SuppressLint("CheckResult")
  fun initView() {

    val loadingRequest = GlideLoader.with(this).loadResource(R.drawable.e_commerce_loading)
    loadingRequest.into(binding.loadingPlaceHolder.findViewById<ImageView>(R.id.loading))

    binding.refresher.setColorSchemeResources(R.color.apron_green)
    binding.refresher.setOnRefreshListener {
      viewModel.refresh()
      // The spinner is cleared at once instead of waiting for the refresh to finish.
      binding.refresher.isRefreshing = false
    }

    // The footer stays hidden unless the caller passes true, since the default is false.
    val showPage = intent.getBooleanExtra("show_more_products_bt", false)
    binding.footerLayout.root.setVisible(showPage)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only RESULT_OK results are handled, so a cancelled picker leaves the list unchanged.
    if (resultCode == Activity.RESULT_OK) {
      @Suppress("NON_EXHAUSTIVE_WHEN")
      when (requestCode) {
        // pickup city picked: filters are reset
        200 -> {
          val city = data?.getParcelableExtra<ECommercePickupStoreCity>("city")
          // Filters are cleared before the new city is selected, so old filters are not applied to
          // the new city.
          viewModel.submitFilterResults(emptyList())
          viewModel.selectCity(city)
        }
        // product filters picked
        1000 -> {
          val filters = data?.getParcelableArrayListExtra<ECommerceProductFilterResult>("INTENT_SELECTED_FILTERS")
          // A missing filter list becomes an empty list; the refresh then reloads products with
          // the new filters.
          viewModel.submitFilterResults(filters?.toList() ?: emptyList())
          viewModel.refresh()
        }
      }
    }
  }

  fun setupLocationPrompt() {
    // Granted starts location tracking, a single denial stops it, and a permanent denial shows the
    // location-off dialog.
    PermissionRequester.requestPermissions(
          context = this,
          permissions = Permissions.locationPermissions.toList(),
          onGranted = {
            MainApplication.get().locationTracker.startLocationIfPermitted()
          },
          onDenied = {
            MainApplication.get().locationTracker.stopLocation()
          },
          onDeniedForever = {
            LocationOffDialogFragment.show2(supportFragmentManager)
          })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState).also {
      // `activity` gives the layout access to this activity's click handlers, such as `close` and
      // `gotoFilters`.
      binding = DataBindingUtil.setContentView<PickupProductListBinding4>(this, R.layout.activity_e_commerce_pickup_product_list).apply {
        this.activity = this@ECommercePickupProductListActivity
      }
    }
    // Run in this order: intent data sets the title and the view-model selection, the views are
    // set up, and then the observers are attached.
    this.bindIntentData()
    this.initView()
    this.initObserve()
    ECommerceTracker.trackProdListView("EC_MOP")
    this.setupLocationPrompt()
  }
}
