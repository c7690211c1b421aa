package com.jaldara.cn.ui.stores

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

/**
 * The older store locator: map, nearby-stores sheet, keyword search and filter tags, all driven by
 * its decorator. Its graph entry is ActivityStoreLocatorModule (decorator and view model).
 */
class StoreLocatorActivity : BaseActivity() {

    @Inject lateinit var decorator: StoreLocatorDecorator

    @Inject lateinit var vm: StoreLocatorViewModel

    @Inject lateinit var storeApiService: StoreApiService

    @Inject lateinit var amsApiService: AmsApiService

    @Inject lateinit var msrApiService: MsrApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_locator)
        addLifecycleObservers(vm, decorator)
    }
}
