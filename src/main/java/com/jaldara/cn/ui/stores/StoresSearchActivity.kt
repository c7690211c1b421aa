/*
 * Hosts the store search screen. It sets the layout, then registers the injected view model and
 * decorator as lifecycle observers; both fields must be injected before onCreate reads them.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class StoresSearchActivity: BaseActivity() {

    @Inject lateinit var storeApi :StoreApiService

    @Inject lateinit var decorator: StoresSearchDecorator

    // ViewModel
    @Inject lateinit var vm: StoresSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stores_search);

        addLifecycleObservers(vm, decorator);
    }

}
