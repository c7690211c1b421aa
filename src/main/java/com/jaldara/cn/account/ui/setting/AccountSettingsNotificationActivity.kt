/*
 * Shows the personalization notification settings, with a switch row whose description ends in a
 * clickable, coloured link. onCreate asks the view model to load the setting configuration and
 * observes its LiveData; each snapshot, or a fallback built from string resources when the
 * snapshot is null, is rendered by bindDescription. Tapping the link reads the current LiveData
 * value again and opens its dpLink in a JS-bridge web view. Lifecycle steps are bracketed by NBS
 * instrumentation, and back presses are tracked before the activity closes.
 */
package com.jaldara.cn.account.ui.setting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.AccountSettingMenuItemWithSwitchView
import com.jaldara.cn.account.ui.setting.settingconfig.Android
import com.jaldara.cn.account.ui.setting.settingconfig.PersonalizationButton
import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.account.settings.tracking.SettingsTracker
import api.AccountBffApi
import api.CouponApi
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.afollestad.materialdialogs.MaterialDialog

@AndroidEntryPoint
@NBSInstrumented
class AccountSettingsNotificationActivity : Hilt_AccountSettingsNotificationActivity(), AnalyticsContext {

    @Inject
    lateinit var accountBffCommonApiService: CouponApi

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject
    lateinit var decorator: AccountSettingsNotificationDecorator

    var bottomMenu: MaterialDialog? = null

    private val viewModel: SettingConfigViewModel by viewModels()

    override fun onBackPressed() {
        // Tracked before super.onBackPressed() so the event is recorded while the page is still
        // active.
        trackPageBack("PersonalizationPage")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AccountSettingsNotificationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings_notification)
        addLifecycleObservers(decorator)

        // Loading starts before the observer is added; LiveData hands the latest value to an
        // observer when it registers, so a fast result is not lost.
        viewModel.loadData()

        // 个性化推送 开下面描述 根据 api 动态赋值
        val descriptionTv = findViewById<AccountSettingMenuItemWithSwitchView>(R.id.account_setting_item_personalized_push)
            .findViewById<TextView>(R.id.description)
        // A null snapshot is replaced by a model built from local strings, so the description
        // still shows its text and link title without API data.
        viewModel.settingConfigLiveData.observe(this) { dataSnapshot ->
            bindDescription(dataSnapshot ?: SettingConfigModel(
                android = Android(personalizationPush = resources?.getString(R.string.account_setting_privacy_settings_section_item_personalized_push_description) ?: ""),
                personalizationButton = PersonalizationButton(resources?.getString(R.string.account_setting_privacy_settings_recommendation_algorithm) ?: "")
            ), descriptionTv)
        }
        SettingsTracker.trackPersonalizationView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, AccountSettingsNotificationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AccountSettingsNotificationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AccountSettingsNotificationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AccountSettingsNotificationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AccountSettingsNotificationActivity::class.java.name)
        super.onStop()
    }

    /**
     * Builds "push text + button title" and styles only the title part: both spans run from the
     * end of the push text to the end. Example: push text of 13 characters and title of 9 give a
     * 22-character string with spans over 13..22. A null push text makes the start 0, so the whole
     * string is link; an empty title gives an empty span.
     */
    private fun bindDescription(model: SettingConfigModel, descriptionView: TextView) {
        val rightDescription = model.personalizationButton?.title.orEmpty()
        val text =
            SpannableStringBuilder(model.android.personalizationPush.orEmpty() + rightDescription)
        val colorSpan =
            ForegroundColorSpan(this.resources.getColor(R.color.appres_starbucks_app_green))
        val spannableTextOnClick = createDpLinkSpan()
        text.setSpan(
            spannableTextOnClick,
            model.android.personalizationPush?.length.intOrZero(),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            colorSpan,
            model.android.personalizationPush?.length.intOrZero(),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        descriptionView.movementMethod = LinkMovementMethod.getInstance()
        descriptionView.text = text
    }

    /**
     * The span does not capture the model; it looks up the LiveData value at click time, so it
     * follows the latest configuration. When that value, the button or its dpLink is null, nothing
     * is opened, which includes the fallback case where the LiveData holds null.
     */
    private fun createDpLinkSpan() = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Enter and exit calls bracket the navigation so the instrumentation measures the
            // click handling.
            NBSActionInstrumentation.onClickEventEnter(v, this)
            viewModel.settingConfigLiveData.value?.personalizationButton?.dpLink?.let {
                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    this@AccountSettingsNotificationActivity,
                    viewModel.settingConfigLiveData.value?.personalizationButton?.title,
                    it
                )
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The underline is removed, leaving the ForegroundColorSpan's colour as the only link
            // marking.
            ds.isUnderlineText = false
        }
    }
}
