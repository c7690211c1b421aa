/*
 * Shows the screen for updating the mobile number. It inflates its layout, then registers the
 * injected view model, executor and decorator as lifecycle observers of this activity.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class UpdateMobileActivity : BaseActivity() {

    companion object {
        const val INTENT_EXTRA_KEY_OLD_MOBILE = "old_mobile"
    }

    @Inject lateinit var decorator: UpdateMobileDecorator
    @Inject lateinit var executor: UpdateMobileExecutor
    @Inject lateinit var vm: MobileViewModel
    @Inject lateinit var msrApi: MsrApiService
    /**
     * The Named qualifier selects one specific Retrofit binding, so it must match the name used by
     * the providing module.
     */
    @Inject @field:Named("MsrApiRetrofit") lateinit var msrApiRetrofit: Retrofit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_mobile)
        // Called after setContentView, so observers that react to lifecycle events find the layout
        // already in place.
        addLifecycleObservers(vm, executor, decorator)
    }
}
