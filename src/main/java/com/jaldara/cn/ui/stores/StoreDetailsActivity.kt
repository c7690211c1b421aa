/*
 * Hosts the store details screen. It sets the layout, registers the injected executor and
 * decorator as lifecycle observers, and then passes the saved state to executor.initMap. The map
 * view is therefore created only after the layout exists. The companion holds the intent extra
 * keys for a store id and store details, plus the RATION_MAP_EXPANDED and RATION_MAP_NORMAL
 * strings.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class StoreDetailsActivity : BaseActivity() {

    companion object {
        const val RATION_MAP_EXPANDED = "375:420"
        const val RATION_MAP_NORMAL = "375:172"
        const val INTENT_EXTRA_KEY_STORE_ID = "store_id"
        const val INTENT_EXTRA_KEY_STORE_DETAILS = "store_details"
    }

    enum class RouteType { BUS, DRIVE, RIDE, WALK }

    @Inject lateinit var executor: StoreDetailsExecutor
    @Inject lateinit var decorator: StoreDetailsDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_details)
        addLifecycleObservers(executor, decorator)
        executor.initMap(savedInstanceState)
    }
}
