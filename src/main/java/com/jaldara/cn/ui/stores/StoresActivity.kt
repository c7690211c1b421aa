/*
 * Store screen that registers location, executor, view model and decorator as lifecycle observers,
 * then sets up location and map and hands the launching intent to the decorator.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher
import com.jaldara.cn.core.observer.LocationObserver
import javax.inject.Inject

class StoresActivity : BaseActivity(), ExitWatcher {
  @Inject lateinit var decorator: StoresDecorator
  @Inject lateinit var executor: StoresExecutor
  @Inject lateinit var locObserver: LocationObserver
  @Inject lateinit var storeApiService: StoreApiService
  @Inject lateinit var vm: StoresViewModel

  override fun doubleCheckOnBackPressed(activity: BaseActivity) {
    super<ExitWatcher>.doubleCheckOnBackPressed(activity)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_stores)

    addLifecycleObservers(locObserver, executor, vm, decorator)

    executor.initLocation() // 初始化位置服务
    // Gets the saved state so map setup can use it when the activity is recreated.
    executor.initMap(savedInstanceState) // 初始化地图服务
    decorator.onNewIntent(intent)
  }

  override fun onBackPressed() {
    // super.onBackPressed is not called, so leaving depends on the ExitWatcher's double check.
    doubleCheckOnBackPressed(this)
  }
}
