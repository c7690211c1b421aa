/*
 * Hosts the old-mobile verification screen by setting its layout and then registering the injected
 * view model, executor and decorator as lifecycle observers. The Retrofit API fields are injected
 * too but are not used here.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.LifecycleObserver
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class OldMobileVerificationActivity : BaseActivity() {

    companion object {
        /**
         * Key of an intent extra named for the old mobile number.
         */
        const val INTENT_EXTRA_KEY_OLD_MOBILE = "old_mobile"
    }

    @Inject
    lateinit var msrApi: MsrApiService

    @Inject
    @field:Named("MsrApiRetrofit")
    lateinit var msrApiRetrofit: Retrofit

    @Inject
    lateinit var decorator: OldMobileVerificationDecorator

    @Inject
    lateinit var executor: OldMobileVerificationExecutor

    @Inject
    lateinit var vm: MobileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_old_mobile_verification)

        // Registration order is view model, executor, decorator. All three lateinit fields must be
        // injected before this point, since reading an unset lateinit property throws.
        arrayOf<LifecycleObserver>(
                vm,
                executor,
                decorator
        ).apply {
            addLifecycleObservers(*this)
        }
    }
}
