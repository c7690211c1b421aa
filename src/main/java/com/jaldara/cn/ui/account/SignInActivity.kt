/*
 * Sign-in screen whose view model, executor and decorator are all supplied by injection and
 * registered as lifecycle observers once the layout is set.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class SignInActivity : BaseActivity() {

    /**
     * The qualifier selects the Retrofit instance bound under this name.
     */
    @Inject
    @field:Named("GatewayApiRetrofit")
    lateinit var gatewayApiRetrofit: Retrofit

    @Inject
    lateinit var vm: SignInViewModel

    @Inject
    lateinit var decorator: SignInDecorator

    @Inject
    lateinit var executor: SignInExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        addLifecycleObservers(vm, executor, decorator)
    }
}
