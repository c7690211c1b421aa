/*
 * Hosts the card sign-up screen. It receives its decorator, executor, view model and a named
 * Retrofit with its API service by injection. It then marks the window secure, inflates its layout
 * and registers the three helpers as lifecycle observers. Each lifecycle override reports to the
 * Callback hook before calling super.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import android.view.WindowManager

import com.dynatrace.android.callback.Callback
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class SignUpCardActivity : BaseActivity() {

    @Inject
    lateinit var decorator: SignUpCardDecorator

    @Inject
    lateinit var executor: SignUpCardExecutor

    @Inject
    lateinit var vm: SignUpCardViewModel

    @Inject
    @field: Named("MsrApiRetrofit")
    lateinit var msrApiRetrofit: Retrofit

    @Inject
    lateinit var msrApiService: MsrApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays, which
        // matters on a screen holding a PIN and card number.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_sign_up_card)
        addLifecycleObservers(executor, vm, decorator)
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    override fun onPostCreate(bundle: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(bundle)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onResume() {
        Callback.onResume(this)
        super.onResume()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }
}
