/*
 * Hosts the home landing screen. It inflates the layout and registers the injected location
 * observer, executor, view model and decorator as lifecycle observers. It then has the executor
 * start location and build the map from the saved state. Back presses go through the exit
 * watcher's double check, and new intents are handed to the decorator.
 */
package com.jaldara.cn.ui.welcome

import android.content.Intent
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher
import com.jaldara.cn.core.observer.LocationObserver

import javax.inject.Inject

class HomeLandingActivity : BaseActivity(), ExitWatcher {

    @Inject
    lateinit var location: LocationObserver

    @Inject
    lateinit var storeApi: StoreApiService

    @Inject
    lateinit var amsApiService: AmsApiService

    @Inject
    lateinit var omsApiService: OmsApiService

    @Inject
    lateinit var phoneSignUpApiService: PhoneSignUpApiService

    @Inject
    lateinit var vm: HomeLandingViewModel

    @Inject
    lateinit var decorator: HomeLandingDecorator

    @Inject
    lateinit var executor: HomeLandingExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_landing)
        // The observers are registered after the layout is set and before initLocation and initMap
        // run.
        addLifecycleObservers(location, executor, vm, decorator)
        executor.run {
            initLocation()
            initMap(savedInstanceState)
        }
    }

    override fun onBackPressed() {
        doubleCheckOnBackPressed(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        decorator.onNewIntent(intent)
    }

    companion object {
        const val INTENT_EXTRA_KEY_IS_FROM_PASS_CODE = "is_from_pass_code"
    }
}
