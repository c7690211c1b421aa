/*
 * Builds a screen from activity_account_settings, uses the collapsing app bar's toolbar as the
 * action bar, registers the injected executor and decorator as lifecycle observers, and passes
 * every activity result to the decorator.
 */
package com.jaldara.cn.ui.account

import android.content.Intent
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.alvidex.custom.CollapsingAppbar

import javax.inject.Inject

class AccountSettingsActivity : BaseActivity(), PassCodeWatcher {

    companion object {
        /**
         * Results for this request code reach the decorator through onActivityResult, along with
         * those for any other code.
         */
        const val REQUEST_CUSTOMER_FEEDBACK = 0
    }

    /**
     * These lateinit fields must be injected before onCreate uses them, or Kotlin throws on
     * access.
     */
    @Inject lateinit var decorator: AccountSettingsDecorator
    @Inject lateinit var executor: AccountSettingsExecutor

    @Inject lateinit var amsApi: AmsApiService
    @Inject lateinit var msrApi: MsrApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings)
        setSupportActionBar(findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar)

        addLifecycleObservers(executor, decorator)
    }

    override fun onStart() {
        super.onStart()
        // Called on each start, not only the first, so it also runs when the activity comes back
        // to the foreground.
        lockScreenOnStart(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        decorator.handleActivityResult(requestCode, resultCode, data)
    }
}
