/*
 * Shows the phone number verification screen. It inflates its layout and registers the injected
 * decorator and view model as lifecycle observers.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class VerifyPhoneNumberActivity : BaseActivity() {

    @Inject lateinit var decorator: VerifyPhoneNumberDecorator
    @Inject lateinit var vm: VerifyPhoneNumberViewModel
    @Inject lateinit var phoneSignUpService: PhoneSignUpApiService
    @Inject lateinit var msrApiService: MsrApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_phone_number)
        // Observers are registered with the decorator first and the view model second, while
        // UpdateMobileActivity passes its view model first.
        addLifecycleObservers(decorator, vm)
    }

}
