/*
 * Hosts the account screen by delegating to injected collaborators. The view model, executor and
 * decorator are registered as lifecycle observers. Both the launching intent and later intents,
 * plus every activity result, are forwarded to the decorator. Each start triggers the pass-code
 * lock, and back presses go through a double-check before exiting.
 */
package com.jaldara.cn.ui.account

import android.content.Intent
import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher
import com.jaldara.cn.core.composite.PassCodeWatcher
import javax.inject.Inject

class AccountActivity : BaseActivity(), PassCodeWatcher, ExitWatcher {
    companion object {
        const val REQUEST_PROFILE_EDIT = 0
        const val REQUEST_TURN_ON_FINGERPRINT_SING_IN = 1
    }

    @Inject
    lateinit var vm: AccountViewModel
    @Inject
    lateinit var executor: AccountExecutor
    @Inject
    lateinit var decorator: AccountDecorator
    @Inject
    lateinit var msrApiService: MsrApiService
    @Inject
    lateinit var amsApiService: AmsApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_account)

        addLifecycleObservers(vm, executor, decorator)
        // The launching intent takes the same path as later ones in onNewIntent, so first launch
        // and relaunch are handled alike.
        decorator.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the screen from the background applies the lock
        // again.
        lockScreenOnStart(this)
    }


    override fun onBackPressed() {
        return doubleCheckOnBackPressed(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        decorator.onNewIntent(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // super is not called, so every result goes only to the decorator, whatever its request
        // code.
        decorator.onActivityResult(requestCode, resultCode, data)
    }
}
