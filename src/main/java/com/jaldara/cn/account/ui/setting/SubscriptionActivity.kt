/*
 * Shows a screen with one switch that subscribes or unsubscribes the customer from message
 * communication. The switch is checked when the session's optout is 0. Toggling it writes 0.0 or
 * 1.0 into the profile view model's UpdateCustomerData, logs an analytics click and sends
 * updateCustomer through AccountBffApi under a progress overlay. A successful response copies the
 * value into the session and re-syncs the switch, while a failure only hides the overlay. The
 * description text comes from the settings configuration loaded by SettingConfigViewModel.
 */
package com.jaldara.cn.account.ui.setting

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.analytics.tracking.AnalyticsContext
import app.account.settings.tracking.SettingsTracker
import app.account.local.AccountLocalCache
import app.progressoverlay.ProgressOverlay
import app.util2.toFloatOrZero
import api.AccountBffApi
import com.kyleduo.switchbutton.SwitchButton
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.account.ui.setting.profile.ProfileEditorViewModel
import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.navigation.appbar.SbuxAppBarLayout
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import retrofit2.Response

@AndroidEntryPoint
@NBSInstrumented
class SubscriptionActivity: Hilt_SubscriptionActivity(), AnalyticsContext {

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    private val profileViewModel by viewModels<ProfileEditorViewModel>()
    private val settingViewModel by viewModels<SettingConfigViewModel>()

    lateinit var switchButton: SwitchButton

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SubscriptionActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        SettingsTracker.trackMessageNotificationView()

        switchButton = findViewById(R.id.switch_subscription)
        val appbar: SbuxAppBarLayout = findViewById<SbuxLightAppBar>(R.id.message_privacy_appbar)

        // A fresh request object for this screen; the switch listener only sets its optOut.
        profileViewModel.updateData =  UpdateCustomerData()

        // Set before the listener is attached, so the initial state does not send an update.
        switchButton.isChecked = app.session.optout == 0F

        switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                profileViewModel.updateData.optOut = 0.0
            } else {
                profileViewModel.updateData.optOut = 1.0
            }
            SettingsTracker.trackMessageNotificationClick(getString(R.string.subscribe),isChecked)
            updateSubscription(profileViewModel, unifiedBffApiService)
        }

        appbar.onNavigationBackClick = {
            onBackPressed()
        }

        val tv = findViewById<TextView>(R.id.desc_tv)
        settingViewModel.loadData()
        settingViewModel.settingConfigLiveData.observe(this, {
            bindDescription(tv, it)
        })
    }

    private fun updateSubscription(profileEditorViewModel: ProfileEditorViewModel, unifiedBffApiService: AccountBffApi) {
        ProgressOverlay.showProgressOverlay(this)
        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // overlay and switch are touched. The subscription is kept in disposables.
        disposables.add(unifiedBffApiService.updateCustomer(profileEditorViewModel.updateData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSubscriptionUpdated(profileEditorViewModel, it)
            }, {
                onSubscriptionUpdateFailed(it)
            }))

    }

    /**
     * The switch keeps the position the user chose, and updateData keeps the new optOut.
     */
    private fun onSubscriptionUpdateFailed(it: Throwable?) {
        ProgressOverlay.dismissProgressOverlay(this)
    }

    private fun onSubscriptionUpdated(profileEditorViewModel: ProfileEditorViewModel, response: Response<*>) {
        ProgressOverlay.dismissProgressOverlay(this)
        if (response.isSuccessful) {
            // Any nonzero optOut, meaning an unsubscribe, stamps the current time as the latest
            // coupon notification shown time.
            if (profileEditorViewModel.updateData.optOut != 0.0) {
                AccountLocalCache.couponNotificationLatestShownTime = Date().time
            }
            // Example: optOut 1.0 becomes a session optout of 1.0F, so the switch below ends up
            // unchecked.
            app.session.optout = profileEditorViewModel.updateData.optOut?.toFloat().toFloatOrZero()
            switchButton.isChecked = app.session.optout == 0F
        }
    }

    private fun bindDescription(descriptionTextView: TextView, it: SettingConfigModel?) {
        // Shows nothing when the config or its android section is null.
        descriptionTextView.text = it?.android?.subscribeCommunication

    }

}
