/*
 * Runs the account notification settings screen. It has two switches for coupon and product
 * pushes, sent together as one AMS customer update, and a personalized-push switch, sent as a
 * customer setting. onCreate wires the back button, binds the coupon and product listeners only
 * when a session token exists, and always binds personalized-push clicks. Each user edit calls the
 * network. Success stores the value in app.session; failure sets the switch back and shows a
 * snackbar. handleSwitchChanges is shared by all switch code and stops programmatic writes from
 * starting requests, and refreshSwitchStates rebuilds every switch from session values and the
 * system notification permission.
 */
package com.jaldara.cn.account.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.component.AccountSettingMenuItemWithSwitchView
import com.jaldara.cn.account.common.model.BFFServerHandleCode
import com.jaldara.cn.account.common.model.CustomerSettingRepo
import com.jaldara.cn.account.common.model.CustomerSettings
import com.jaldara.cn.account.common.model.CustomerUpdatePersonalizationResponse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account.data.repository.AccountRepository
import account.service.AccountEntry
import app.account.settings.tracking.SettingsTracker
import app.core.MainApplication
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import app.util3.ApiRequestFactory
import com.jaldara.cn.core.util.LocaleUtil
import app.util3.LanguageManager
import app.login.SignInNavigator
import app.ui.common.NotificationSettings
import app.progressoverlay.ProgressOverlay
import app.ui.util.SnackbarUtils
import app.shared.service.locator.ServiceLocator
import retrofit2.Response

/**
 * Implements ProgressOverlay so the coupon and product handlers can show and dismiss the overlay
 * on the activity.
 */
@SuppressLint("RxSubscribeOnError")
class AccountSettingsNotificationDecorator(activityContext: Context): BaseDecorator(), ProgressOverlay {

    /**
     * The cast throws ClassCastException for any context other than
     * AccountSettingsNotificationActivity.
     */
    val activity = activityContext as AccountSettingsNotificationActivity
    /**
     * These lazy lookups resolve on first access, so they must not be touched before the activity
     * has set its content view.
     */
    val coordinatorRoot by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    val appBar by lazy { activity.findViewById<SbuxLightAppBar>(R.id.account_setting_notification_appbar) }
    private val couponSwitch: SwitchButton by lazy { activity.findViewById(R.id.switch_coupon) as SwitchButton }
    private val productSwitch: SwitchButton by lazy { activity.findViewById(R.id.switch_product) as SwitchButton }
    private val personalizedPushItem: AccountSettingMenuItemWithSwitchView by lazy { activity.findViewById<AccountSettingMenuItemWithSwitchView>(R.id.account_setting_item_personalized_push) }
    /**
     * True means switch changes are handled. Each programmatic isChecked write sets it false
     * first, so the change listeners skip the network call, then sets it back to true.
     */
    private var handleSwitchChanges = true
    /**
     * Used only for areNotificationsEnabled, the system-level permission; while it is off, the
     * coupon and product switches cannot be turned on.
     */
    private val binding: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(app)
    }

    /**
     * Reads the switch after the click has toggled it and sends that value with the current
     * locale. sentValue is captured so the response handler stores exactly what was sent, even if
     * the switch moves meanwhile.
     */
    fun updatePersonalizedPushSetting() {

        val sentValue = personalizedPushItem.isSwitchChecked()
        val params = CustomerSettingRepo(CustomerSettings(sentValue))
        disposables.add(activity.accountBffCommonApiService.updateCustomerSettings(LanguageManager.getLocale(MainApplication.instance).toString(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    onUpdateSettingsResponse(it, sentValue)
                }, {
                    onUpdateSettingsError(it)
                }))
    }

    /**
     * On failure the switch is reset to app.session.personalizedPush without firing an event, so
     * no new request starts.
     */
    private fun onUpdateSettingsResponse(response: Response<ResponseCommonData<CustomerUpdatePersonalizationResponse>>, sentValue: Boolean) {
        if (isUpdateSuccessful(response)) {
            app.session.personalizedPush = sentValue
            // Reload the provisions after the setting changed
            CoroutineScope(Dispatchers.IO).launch {
                // The coroutine runs in a new scope not tied to the screen, so leaving the screen
                // does not cancel the reload.
                ProvisionManager.INSTANCE.cleanAllCache()
                ProvisionManager.INSTANCE.fetchAllProvisions()
            }
        }else{
            personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).setCheckedImmediatelyNoEvent(app.session.personalizedPush)
            val serverHandleMsg = response.body()?.message
            // A null or empty message, such as null or "", falls back to err_general; a non-empty
            // message is shown as is.
            val errMsg = when(serverHandleMsg.isNullOrEmpty()) {
                true -> activity.resources.getString(R.string.err_general)
                false -> serverHandleMsg
            }
            SnackbarUtils.showSnackbar(activity.findViewById(R.id.coordinator_root), errMsg)
        }
    }

    /**
     * Takes the same rollback path as a failed response, but always shows the general error.
     */
    private fun onUpdateSettingsError(e: Throwable?) {
        personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).setCheckedImmediatelyNoEvent(app.session.personalizedPush)
        SnackbarUtils.showSnackbar(activity.findViewById(R.id.coordinator_root), R.string.err_general)
    }

    /**
     * Tracking fires first. The request carries the new coupon value plus the product switch's
     * current value, so both preferences are always sent together.
     */
    private fun onCouponSwitchChanged(isChecked: Boolean) {
        SettingsTracker.trackPersonalizationClick(activity.getString(R.string.asn_s1_0), isChecked)
        // Tracking above fires for every emission, including programmatic ones and the current
        // value sent when checkedChanges subscribes. Only a user change with handleSwitchChanges
        // true reaches the request.
        if(activity.userIsInteracting && handleSwitchChanges) {
            // With system notifications off, the switch is flipped back under the guard and the
            // system notification settings dialog is opened instead of calling the server.
            if (binding.areNotificationsEnabled()) {
                // Checked first so a second switch change while a request is pending does not
                // stack another overlay.
                if (!isProgressOverlayShowing(activity)) {
                    showProgressOverlay(activity)
                }
                // For example, turning coupons on while products are on sends
                // notifyPreferenceBody(true, true).
                val updatePreferenceBody = ApiRequestFactory.notifyPreferenceBody(isChecked,
                        productSwitch.isChecked)
                activity.disposables.add(activity.unifiedBffApiService.updateAmsCustomer(updatePreferenceBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ res -> onCouponUpdateResult(activity, isChecked, res) }, { err -> onCouponUpdateError(activity, isChecked, err) }))
            } else {
                handleSwitchChanges = false
                couponSwitch.isChecked = !isChecked
                handleSwitchChanges = true
                activity.bottomMenu = NotificationSettings.showNotificationSettingsDialog(activity)
            }
        }
    }

    /**
     * Response.isSuccessful means an HTTP 2xx status. Only then is the new value stored; otherwise
     * the switch is reverted. refreshSwitchStates runs on both branches and rewrites the switches
     * from session and permission state.
     */
    private fun onCouponUpdateResult(activity: AccountSettingsNotificationActivity,
                                     isChecked: Boolean,
                                     res: Response<*>) {
        dismissProgressOverlay(activity)
        if (res.isSuccessful) {
            app.session.notificationCouponEnabled = isChecked
        } else {
            handleSwitchChanges = false
            couponSwitch.isChecked = !isChecked
            handleSwitchChanges = true
            showGeneralErrorSnackbar(coordinatorRoot)
        }
        refreshSwitchStates()
    }

    /**
     * A transport failure reverts the coupon switch and leaves reporting to
     * handleNetworkException.
     */
    private fun onCouponUpdateError(activity: AccountSettingsNotificationActivity,
                                    isChecked: Boolean,
                                    err: Throwable) {

        dismissProgressOverlay(activity)
        handleSwitchChanges = false
        couponSwitch.isChecked = !isChecked
        handleSwitchChanges = true
        handleNetworkException(activity, coordinatorRoot)
        refreshSwitchStates()
    }

    /**
     * Mirror of onCouponSwitchChanged with the roles swapped: the body carries the coupon switch's
     * current value and the new product value.
     */
    private fun onProductSwitchChanged(isChecked: Boolean) {
        SettingsTracker.trackPersonalizationClick(activity.getString(R.string.asn_s2_0), isChecked)
        if(activity.userIsInteracting && handleSwitchChanges) {

            if (binding.areNotificationsEnabled()) {
                if (!isProgressOverlayShowing(activity)) {
                    showProgressOverlay(activity)
                }
                val updatePreferenceBody = ApiRequestFactory.notifyPreferenceBody(couponSwitch.isChecked,
                        isChecked)
                activity.disposables.add(activity.unifiedBffApiService.updateAmsCustomer(updatePreferenceBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ res -> onProductUpdateResult(activity, isChecked, res) }, { err -> onProductUpdateError(activity, isChecked, err) }))
            } else {
                handleSwitchChanges = false
                productSwitch.isChecked = !isChecked
                handleSwitchChanges = true
                activity.bottomMenu = NotificationSettings.showNotificationSettingsDialog(activity)
            }
        }
    }

    /**
     * Stores notificationProductEnabled only on an HTTP 2xx status, then resyncs all switches.
     */
    private fun onProductUpdateResult(activity: AccountSettingsNotificationActivity,
                                      isChecked: Boolean,
                                      res: Response<*>) {

        dismissProgressOverlay(activity)
        if (res.isSuccessful) {
            app.session.notificationProductEnabled = isChecked
        } else {
            handleSwitchChanges = false
            productSwitch.isChecked = !isChecked
            handleSwitchChanges = true
            showGeneralErrorSnackbar(coordinatorRoot)
        }
        refreshSwitchStates()
    }

    /**
     * Reverts the product switch under the guard, then resyncs.
     */
    private fun onProductUpdateError(activity: AccountSettingsNotificationActivity,
                                     isChecked: Boolean,
                                     err: Throwable) {

        dismissProgressOverlay(activity)
        handleSwitchChanges = false
        productSwitch.isChecked = !isChecked
        handleSwitchChanges = true
        handleNetworkException(activity, coordinatorRoot)
        refreshSwitchStates()
    }

    // Helper Methods
    private fun initAppBar() {
        // The app bar's back arrow behaves like the system back button.
        appBar.onNavigationBackClick = {
            activity.onBackPressed()
        }
    }

    /**
     * RxBinding's checkedChanges emits the current state on subscribe. That emission, and every
     * later one, reaches the handlers and is filtered only by userIsInteracting and
     * handleSwitchChanges.
     */
    private fun bindSwitchListeners() {
        disposables.add(couponSwitch.checkedChanges().subscribe { onCouponSwitchChanged(it) })
        disposables.add(productSwitch.checkedChanges().subscribe { onProductSwitchChanged(it) })
    }

    // 同意个性化推送时的回调
    fun performSwitchOn() {
        // Acts only while the session says off. performClick goes through the click subscription
        // in bindPersonalizedPushClicks, which, now that a token exists, sends the switch's value;
        // the switch is then forced on without an event.
        if (!app.session.personalizedPush) {
            personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).performClick()
            personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).setCheckedImmediatelyNoEvent(true)
        }
    }

    /**
     * The personalized switch is set without an event, while the other two are written under the
     * guard. Example: system notifications off with notificationCouponEnabled true still shows the
     * coupon switch off.
     */
    private fun refreshSwitchStates() {
        personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).setCheckedImmediatelyNoEvent(app.session.personalizedPush)
        handleSwitchChanges = false
        couponSwitch.isChecked = binding.areNotificationsEnabled() && app.session.notificationCouponEnabled
        productSwitch.isChecked = binding.areNotificationsEnabled() && app.session.notificationProductEnabled
        handleSwitchChanges = true
    }

    /**
     * All three checks must pass: the body code equals SUCCESS, data is non-null, and data.result
     * converts to true. A SUCCESS code with null data returns false.
     */
    private fun isUpdateSuccessful(response: Response<ResponseCommonData<CustomerUpdatePersonalizationResponse>>): Boolean {
        return response.body()?.code == BFFServerHandleCode.SUCCESS.code &&
                response.body()?.data != null &&
                response.body()?.data?.result.toBooleanOrFalse()
    }

    /**
     * Clicks, not checked changes, drive the personalized switch, so setCheckedImmediatelyNoEvent
     * writes elsewhere never send a request.
     */
    private fun bindPersonalizedPushClicks() {
        disposables.add(personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).clicks().subscribe {
            // 已登陆    无特殊处理
            when (MainApplication.instance.hasSessionToken()) {
                true -> {
                    updatePersonalizedPushSetting()
                    // 埋点
                    SettingsTracker.trackPersonalizationClick(
                            activity.getString(R.string.account_setting_privacy_settings_section_item_personalized_push_title),
                            personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).isChecked)
                }
                // 未登陆    需要进行登陆
                false -> {
                    // 阻止switchView的开关切换，登陆成功后会在回调里改变开关状态
                    personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).isChecked = false
                    // If no LoginService is registered, the safe call skips sign-in and the switch
                    // stays off.
                    ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
                            ?.apply { getSignInIntent(activity).let { activity.startForResultFromActivity(it)
                            { isSuccess, _ ->
                                if (isSuccess) {
                                    // The guard wraps the new subscriptions so their initial
                                    // emissions cannot send coupon or product requests after
                                    // login.
                                    handleSwitchChanges = false
                                    bindSwitchListeners()
                                    handleSwitchChanges = true
                                    performSwitchOn()
                                }
                            } } }

                }
            }
        })
    }

    /** Sync the personalized push switch with the stored setting once the customer setting is loaded */
    private fun observeAccountRefresh() {
        (AccountEntry.getInstance().accountRepository.get() as AccountRepository).getCustomerSettingPersonalization {
            // Runs once the repository returns the personalization setting, which is expected to
            // have updated app.session.personalizedPush.
            personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).setCheckedImmediatelyNoEvent(app.session.personalizedPush)
        }
    }

    /**
     * Without a token, the coupon and product listeners are not bound here. They are bound later
     * only after a successful sign-in from the personalized-push click.
     */
    override fun onCreate() {
        initAppBar()

        // Checks for a session token, which decides whether the switches are live or the screen
        // waits for sign-in.
        when(MainApplication.instance.hasSessionToken()) {
            true -> {
                bindSwitchListeners()
                observeAccountRefresh()
            }
            false -> {
                personalizedPushItem.findViewById<SwitchButton>(R.id.switch_button).isChecked = false
            }
        }
        bindPersonalizedPushClicks()
    }

    /**
     * Resyncing on every resume picks up permission changes made in the system settings screen,
     * but only when logged in.
     */
    override fun onResume() {
        super.onResume()

        when (MainApplication.instance.hasSessionToken()) {
            true -> {
                refreshSwitchStates()
            }
            false -> {

            }
        }

    }

}
