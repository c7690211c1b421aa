/*
 * Shows the privacy settings screen and routes each row to its destination. onCreate binds the
 * layout, wires the back button and rows, and hides every row except personalization when the
 * application has no session token. Each row handler follows the same order: report the click with
 * the row title, pass the page name and title to setPreScreenProperty, then navigate by intent,
 * navigator or deep link. onResume sets the footer's visibility from the session's optout value,
 * and the remaining lifecycle overrides bracket the superclass calls with instrumentation.
 */
package com.jaldara.cn.account.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.account.databinding.SbuxAppBarLinearBinding
import app.account.navigation.AccountNavigator
import app.account.navigation2.DeepLinkManager
import app.account.settings.tracking.SettingsTracker
import app.analytics.tracking.AnalyticsContext
import app.blur.setViewVisible
import app.core.MainApplication
import app.util3.LanguageManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.permission.PermissionSettingsActivity

@NBSInstrumented
class AccountMessagePrivacyActivity : Hilt_AccountMessagePrivacyActivity(), AnalyticsContext {

    /**
     * Assigned in onCreate, and reading it earlier throws, so setupBackNavigation and initView
     * must run after setContentView.
     */
    lateinit var mBinding: SbuxAppBarLinearBinding

    fun onPermissionSettingsClick(view: View) {
        SettingsTracker.trackPrivacySettingClick(getString(R.string.account_setting_privacy_settings_section_item_access_settings_title))
        setPreScreenProperty("PrivacySettingPage", "", getString(R.string.account_setting_privacy_settings_section_item_access_settings_title))
        startActivity(Intent(this, PermissionSettingsActivity::class.java))
    }

    fun onPersonalizationClick(view: View) {
        SettingsTracker.trackPrivacySettingClick(getString(R.string.account_personalization))
        setPreScreenProperty("PrivacySettingPage", "", getString(R.string.account_personalization))
        AccountNavigator.openAccountSettingsNotification(this)
    }

    fun onPersonalInfoDownloadClick(view: View) {
        SettingsTracker.trackPrivacySettingClick(getString(R.string.account_personal_information_download))
        setPreScreenProperty("PrivacySettingPage", "", getString(R.string.account_personal_information_download))
        val title = getString(R.string.account_setting_personal_info_view_title)
        // Only the page language differs: zh_CN for Chinese, en_US otherwise.
        val url = if (LanguageManager.isChineseLanguage(this)) "https://artwork.coffee.example/mobile/userDetail/index.html?lang=zh_CN"
            else "https://artwork.coffee.example/mobile/userDetail/index.html?lang=en_US"
        // The title and page address are passed as query values of an in-app webview deep link
        // that DeepLinkManager resolves.
        DeepLinkManager.handleDeepLink(this, "brandapp://h5-webview?title=$title&url=$url")
    }

    fun onPrivacyPolicyClick(view: View) {
        SettingsTracker.trackPrivacySettingClick(getString(R.string.Privacy_Policy))
        setPreScreenProperty("PrivacySettingPage", "", getString(R.string.Privacy_Policy))
        AccountNavigator.openPrivacyPolicy(this)
    }

    fun onSubscribeClick(view: View) {
        SettingsTracker.trackPrivacySettingClick(getString(R.string.subscribe))
        setPreScreenProperty("PrivacySettingPage", "", getString(R.string.subscribe))
        startActivity(Intent(this@AccountMessagePrivacyActivity, SubscriptionActivity::class.java))
    }

    fun initView() {
        // Row numbers do not follow the handler order: row3 is personalization and row2 is the
        // information download.
        mBinding.row1.setOnClickListener { onPermissionSettingsClick(it) }
        mBinding.row3.setOnClickListener { onPersonalizationClick(it) }
        mBinding.row2.setOnClickListener { onPersonalInfoDownloadClick(it) }
        mBinding.row4.setOnClickListener { onPrivacyPolicyClick(it) }
        mBinding.row5.setOnClickListener { onSubscribeClick(it) }
        // Checked once, in onCreate: without a session token, rows 1, 2, 4 and 5 are hidden,
        // leaving only the personalization row.
        if (!MainApplication.getInstance().hasSessionToken()) {
            mBinding.row5.setViewVisible(false)
            mBinding.row4.setViewVisible(false)
            mBinding.row2.setViewVisible(false)
            mBinding.row1.setViewVisible(false)
        }
    }

    fun setupBackNavigation() {
        // The back click is reported before onBackPressed, which may finish the activity.
        mBinding.appBar.onNavigationBackClick = { view ->
            SettingsTracker.trackPrivacySettingClick(getString(R.string.account_back))
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the superclass work is included in the trace.
        NBSTraceEngine.startTracing(AccountMessagePrivacyActivity::class.java.name)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_message_privacy)
        SettingsTracker.trackPrivacySettingView()
        setupBackNavigation()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AccountMessagePrivacyActivity::class.java.name)
        super.onResume()
        // Re-evaluated on every resume, so an optout change made on a screen opened from here
        // shows when the user returns. The exact float match means only 1.0 shows the footer; 0 or
        // any other value hides it.
        if (app.session.optout == 1.0f) {
            mBinding.footer.visibility = View.VISIBLE
        } else {
            mBinding.footer.visibility = View.GONE
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key press to instrumentation and leaves the handling to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, AccountMessagePrivacyActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AccountMessagePrivacyActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AccountMessagePrivacyActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before super.onStop, and unlike the other lifecycle overrides there
        // is no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(AccountMessagePrivacyActivity::class.java.name)
        super.onStop()
    }
}
