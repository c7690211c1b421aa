/*
 * Shows one store's details from a parcelable model passed in the launching intent. onCreate binds
 * the layout, copies the model into the view model, builds the weekly schedule, navigation button
 * and route map from it, and then observes the view model's pictures to fill a photo pager. The
 * binding must exist before any of those steps run. The model is read lazily and throws if the
 * extra is absent, so its first use in onCreate stops a bad launch. Analytics events are sent on
 * view, on a navigation click and on finish.
 */
package com.jaldara.cn.delivery.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreDetailViewModel
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.tracking.AnalyticsContext
import app.util2.getLocalizedString
import app.util2.toDoubleOrZero
import app.delivery.binding2.DeliveryStoreDetailBinding
import app.delivery.navigation.NavigationProvider
import o.x.a.h0.geo.Weekday
import o.x.a.h0.geo.getBusinessHours
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.ext.setOnSingleClickListener as onClick
import store.picture.gallery.PicturePagerAdapter
import store.navigation.hasNavigationApp
import store.route.StoreData
import store.route.showNavigationDialog
import app.util2.dpToPx

@AndroidEntryPoint
class DeliveryStoreDetailActivity: Hilt_DeliveryStoreDetailActivity(), AnalyticsContext, NavigationProvider {

  companion object Launcher {
    /**
     * The extra key here must match the one storeModelFromIntent reads, or storeModel will throw
     * on launch.
     */
    fun createIntent(activity: Activity, storeDetailModel: DeliveryStoreDetailModel) =
        Intent(activity, DeliveryStoreDetailActivity::class.java)
            .apply { putExtra("extra_key_store_detail", storeDetailModel) }
  }

  private val storeModelFromIntent by lazy {
    intent.getParcelableExtra<DeliveryStoreDetailModel>("extra_key_store_detail")
  }

  private val storeModel: DeliveryStoreDetailModel by lazy {
    // The first access happens in bindStoreDetail during onCreate, so a missing extra fails there
    // rather than later in a click handler.
    storeModelFromIntent ?: throw NullPointerException("missing store model.")
  }

  /**
   * Created at the first non-empty pictures emission, so it holds that list; later emissions reuse
   * this same instance.
   */
  private val pagerAdapter by lazy {
    PicturePagerAdapter(viewModel.pictures.value.orEmpty())
  }

  private val viewModel: DeliveryStoreDetailViewModel by viewModels()

  /**
   * Built on the first navigation click and reused for later clicks; its fields mirror those in
   * initRouteMap and should be kept in step.
   */
  private val navigationDialog by lazy {
    this.showNavigationDialog(StoreData(
        storeId = storeModel.id.orEmpty(),
        latitude = storeModel.latitude?.toDoubleOrNull().toDoubleOrZero(),
        longitude = storeModel.longitude?.toDoubleOrNull().toDoubleOrZero(),
        name = storeModel.name.orEmpty(),
        city = storeModel.city.orEmpty()
    ))
  }

  lateinit var binding: DeliveryStoreDetailBinding

  /**
   * Shared screen name attached by the analytics context to events from this screen.
   */
  override val commonProperties: Map<String, Any?>
    get() = mapOf("screen_name" to "mod_store_detail")

  override fun finish() {
    super.finish()
    // The exit event is sent after the activity has begun finishing, for both back presses and
    // explicit finish calls.
    trackPageExit("mod_store_detail")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Every later step reads binding, so the layout must be inflated first.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_store_detail)
    binding.lifecycleOwner = this
    // Layout expressions read the view model, which is why bindStoreDetail seeds it before the
    // observers run.
    binding.viewModel = viewModel
    bindStoreDetail()
    setupViews()
    // The saved state is handed to the map view so it can restore itself after recreation.
    initRouteMap(savedInstanceState)
    initObserver()
    trackEvent("MOD_store_detail_view", mapOf(
      "store_id" to storeModel.id.orEmpty(),
      "store_name" to storeModel.name.orEmpty()
  ) + this.preScreenProperties)
  }


  private fun bindStoreDetail() {
    // Sets the view model's detail value from the intent model.
    viewModel.detail.value = storeModel
  }

  private fun initObserver() {
    viewModel.pictures.observe(this) { pictures ->
      if (!pictures.isNullOrEmpty()) {
        setupPager()
      }
    }
  }

  private fun setupPager() {
    // Converts a 32 dp gap between pages into pixels.
    binding.pager.pageMargin = 32.dpToPx().toInt()
    binding.pager.adapter = pagerAdapter
  }


  private fun setupViews() {
    binding.appBar.onNavigationBackClick = { onBackPressed() }

    binding.firstImageView.onClick {
      openExternalUrl(this@DeliveryStoreDetailActivity, "https://store.example/app/?from=app")
    }

    binding.group.onClick {
      trackEvent("MOD_store_detail_click", mapOf(
              "store_id" to storeModel.id.orEmpty(),
              "store_name" to storeModel.name.orEmpty(),
              "button_name" to "导航"
      ))
      // The dialog is offered only when a navigation app is present; otherwise an error popup is
      // shown.
      if (this@DeliveryStoreDetailActivity.hasNavigationApp()) {
        navigationDialog.show()
      } else {
        showErrorDialog()
      }
    }

    // Days without business hours are left out of the schedule.
    binding.operatingScheduleView.setDate(listOf(
        getLocalizedString(R.string.Monday_abbr) to storeModel.getBusinessHours(Weekday.MONDAY),
        getLocalizedString(R.string.Tuesday_abbr) to storeModel.getBusinessHours(Weekday.TUESDAY),
        getLocalizedString(R.string.Wednesday_abbr) to storeModel.getBusinessHours(Weekday.WEDNESDAY),
        getLocalizedString(R.string.Thursday_abbr) to storeModel.getBusinessHours(Weekday.THURSDAY),
        getLocalizedString(R.string.Friday_abbr) to storeModel.getBusinessHours(Weekday.FRIDAY),
        getLocalizedString(R.string.Saturday_abbr) to storeModel.getBusinessHours(Weekday.SATURDAY),
        getLocalizedString(R.string.Sunday_abbr) to storeModel.getBusinessHours(Weekday.SUNDAY)
    ).mapNotNull { (day, hours) ->
      hours?.let { day to it }
    })

  }

  private fun initRouteMap(savedInstanceState: Bundle?) {
    // Uses the same StoreData fields as navigationDialog, so the map and the navigation targets
    // agree.
    binding.routeMapView.initMap(savedInstanceState, StoreData(
        storeId = storeModel.id.orEmpty(),
        latitude = storeModel.latitude?.toDoubleOrNull().toDoubleOrZero(),
        longitude = storeModel.longitude?.toDoubleOrNull().toDoubleOrZero(),
        name = storeModel.name.orEmpty(),
        city = storeModel.city.orEmpty()
    ))
  }

  private fun showErrorDialog() {
    // A popup with only a title and a negative button label.
    PopupDialog(this).apply {
      setTitle(getLocalizedString(R.string.sd_s1_0))
      setNegativeText(getLocalizedString(R.string.OK))
      setTitleGravity(Gravity.START)
      show()
    }
  }

}
