/*
 * Backs the profile editing screen. The activity inflates its layout, sets a light status bar and
 * hands its lifecycle to the injected ProfileEditorDecorator. The decorator also receives avatar
 * picks arriving through AvatarListener, gets the first say on back presses and opens the terms
 * page. showNotificationDialog offers to turn on subscription and records an event when the dialog
 * appears and for each choice. Once that dialog is dismissed, the activity finishes.
 */
package com.jaldara.cn.account.ui.setting.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.AccountAvatar
import account.service.AccountEntry
import api.AccountBffApi
import app.account.settings.tracking.SubscribeTracker
import app.pay.dialog.MessageDialog
import app.coupon.redeem.listener.AvatarListener
import app.analytics.tracking.trackPage
import app.util3.setActivityStatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditorActivity : Hilt_ProfileEditorActivity(), AvatarListener {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel by viewModels<ProfileEditorViewModel>()

    @Inject lateinit var unifiedBffApiService: AccountBffApi

    @Inject lateinit var decorator: ProfileEditorDecorator

    /**
     * Only forwards the pick; the decorator owns what happens to the avatar.
     */
    override fun onAvatarSelected(avatar: AccountAvatar) {
        decorator.onAvatarPicked(avatar)
    }

    fun showNotificationDialog() {
        // The exposure event is recorded before the dialog is built, so it is logged even if
        // showing fails later.
        SubscribeTracker.trackPopupExpose("PROFLE_PAGE")
        // The dismiss listener attached after this block calls finish(), so closing the dialog by
        // any route also closes the screen.
        MessageDialog(this).apply {
            titleText = getString(R.string.account_open_notification_title)
            messageText = getText(R.string.account_open_notification_desc)
            positiveText = getString(R.string.account_open_notification_negative)
            negativeText = getString(R.string.account_open_notification_positive)
            imageBinder = {
                it.visibility = View.VISIBLE
                it.setImageResource(R.drawable.account_icon_notification)
                it.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The negative button is the one that turns subscription on; if accountService is null
            // nothing is sent and no success is tracked.
            negativeAction = {
                SubscribeTracker.trackPopupClick("PROFLE_PAGE", "一键开启")
                AccountEntry.getInstance().accountService?.updateSubscribeInfo(true) {
                    // Success is recorded only from the update callback, not when the button is
                    // tapped.
                    SubscribeTracker.trackSubscribeSuccess("PROFLE_PAGE")
                }
            }
            linkAction = {
                SubscribeTracker.trackPopupClick("PROFLE_PAGE", "通知")
                decorator.openTermsPage()
            }
            positiveAction = {
                SubscribeTracker.trackPopupClick("PROFLE_PAGE", "暂不开启")
            }
            // A cancel, such as a back press or an outside tap, is tracked with the same label as
            // the positive button.
            setOnCancelListener {
                SubscribeTracker.trackPopupClick("PROFLE_PAGE", "暂不开启")
            }
        }.apply { setOnDismissListener(DialogInterface.OnDismissListener { finish() }) }.show()
    }

    override fun onBackPressed() {
        // The decorator may consume the back press itself.
        if (decorator.consumeBackPress()) {
            return
        } else {
            // Page tracking runs only when the decorator did not consume the press, just before
            // the default back handling closes the activity.
            trackPage("profile_page")
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_editor)
        this.setActivityStatusBarStyle(isLightStatusBar = true)
        // The layout is set first, so it already exists when the decorator is attached.
        addLifecycleObservers(decorator)
    }
}
