/*
 * Screen for choosing a pickup store, built on data binding, a list view model and a
 * PickupStoreLocatorDecorator that handles most user actions. onCreate wires these together,
 * resets the shared picked store, and preselects the store passed in the "STORE" extra. It then
 * asks for location permission. A city chosen on a screen that returns request code 100 is passed
 * to the decorator and triggers a list refresh. The lifecycle overrides only wrap the framework
 * calls with NBS instrumentation hooks.
 */
package com.jaldara.cn.ecommerce.ui.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.amap.api.services.core.PoiItem
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.alvidex.permission.LocationOffDialogFragment
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import app.ecommerce.databinding.ECommerceStoreSearchBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.store.paging.StoreItemListener
import androidx.appcompat.widget.AppCompatCheckBox
import app.permission.Permissions
import app.permission.PermissionRequester
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ECommerceStoreSelectActivity : Hilt_ECommerceStoreSelectActivity(),
  ECommerceNavigator {

  lateinit var binding: ECommerceStoreSearchBinding

  val viewModel: ECommerceStoreListViewModel by viewModels()
  /**
   * Assigned in onCreate; a storeHandler callback that arrives before that point throws
   * UninitializedPropertyAccessException.
   */
  lateinit var decorator: PickupStoreLocatorDecorator

  /** The store lists' clicks (StoreListFragment's adapters), handled by the decorator like its search list's. */
  val storeHandler: StoreItemListener = object : StoreItemListener {
    override fun onStoreDetailClicked(storeModel: ECommerceStore, position: Int) {
      // A store without an id opens the detail with an empty string.
      decorator.openStoreDetail(storeModel.id ?: "")
    }

    override fun onStoreCheckChanged(storeModel: ECommerceStore, checkBox: AppCompatCheckBox) {
      decorator.pickStore(storeModel, checkBox)
    }

    // The adapter reports the store's id when its type label is tapped.
    override fun onStoreTypeChanged(type: String) {
      decorator.openStoreDetail(type)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate, and activityCreateEndIns at the end of this method
    // closes the measured span.
    NBSTraceEngine.startTracing(ECommerceStoreSelectActivity::class.java.name)
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_commerce_store_select)
    binding.navigator = this
    viewModel.activity = this
    // Null when the launching intent has no "id" extra.
    viewModel.keyword = intent.getStringExtra("id")
    decorator = PickupStoreLocatorDecorator(this)
    // pickedStore lives on the decorator class, not on an instance, so it is reset to an empty
    // store on each creation and an earlier screen's pick does not carry over.
    PickupStoreLocatorDecorator.pickedStore = ECommerceStore()
    this.addLifecycleObservers(decorator, viewModel)

    val selectedStore = intent.getParcelableExtra<ECommerceStore?>("STORE")
    // activityId is copied even when the passed store has no id and is not preselected.
    viewModel.activityId = selectedStore?.activityId
    selectedStore?.let { store ->
      if (null != store.id) {
        viewModel.storeSelectionLive.value = store
        binding.root.postDelayed({
          decorator.showStore(store, false)
        }, 800)
      }
    }

    requestLocationPermission()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  fun requestLocationPermission() {
    // The three lambdas are passed in order: the first starts the location tracker, the second
    // stops it, and the third shows the location-off dialog.
    PermissionRequester.requestPermissions(
      this,
      Permissions.locationPermissions,
      {
        app.locationTracker.start()
      },
      {
        app.locationTracker.stopLocation()
      },
      {
        LocationOffDialogFragment.show2(supportFragmentManager)
      })
  }

  /**
   * POI search results go straight to the decorator, which lists them.
   */
  fun onPoiItems(pois: ArrayList<PoiItem>) {
    decorator.showSearchResults(pois)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Other request codes and cancelled results are ignored. A missing city or field is passed as
    // an empty string, and the refresh still runs.
    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      val selectedCity = data?.getParcelableExtra<ECommercePickupStoreCity?>("city")
      decorator.applyCity(selectedCity?.city ?: "", selectedCity?.cityEn ?: "")
      viewModel.triggerRefresh()
    }
  }

  override fun onBackPressed() {
    // super.onBackPressed is not called here, so whether the screen closes depends only on the
    // decorator.
    decorator.backPressed()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceStoreSelectActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(ECommerceStoreSelectActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(ECommerceStoreSelectActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceStoreSelectActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceStoreSelectActivity::class.java.name)
    super.onStop()
  }
}
