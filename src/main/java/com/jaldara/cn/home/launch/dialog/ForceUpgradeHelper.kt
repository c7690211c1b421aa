package com.jaldara.cn.home.launch.dialog

import android.app.Activity
import app.core.MainApplication
import app.home.privacy.buildUpgradeContent
import app.home.privacy.buildUpgradeTitle
import app.pay.dialog.MessageDialog
import app.util3.AppStoreIntent
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.R
import com.jaldara.cn.services.provision.model.AppUpgradeVersion
import com.jaldara.cn.services.provision.model.AppVersionConfigItem
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import o.x.a.s0.config.ProvisionType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Launch dialog of a forced upgrade (written for this build: the class was missing). It shows
 * when the provisioned upgrade config's minForceUpgradeVersion is above the installed version.
 * Its one button opens the app store and closes the app's tasks, so this version can't be used
 * past it; the dialog can't be cancelled.
 */
class ForceUpgradeHelper(private val app: MainApplication) : LaunchDialogProvider {

    override val dialogType: DialogType
        get() = DialogType.FORCE_UPGRADE

    override val isNeedToShow: Boolean
        get() = upgradeVersion()?.isForceUpgradeNeed(app.packageInfo.versionName) == true

    /** The upgrade config comes from the provision cache, so there is nothing to wait for. */
    override fun loadData(): Deferred<*> = CompletableDeferred(Unit)

    override suspend fun showDialog(activity: Activity): Boolean {
        val upgradeVersion = upgradeVersion() ?: return false
        return suspendCoroutine { c ->
            MessageDialog(activity).apply {
                titleText = upgradeVersion.buildUpgradeTitle(activity)
                messageText = upgradeVersion.buildUpgradeContent(app)
                negativeText = activity.getString(R.string.Update_Now)
                negativeAction = {
                    c.resume(true)
                    activity.startActivity(AppStoreIntent.getMarketIntent())
                    activity.finishAffinity()
                }
                setCancelable(false)
            }.show()
        }
    }

    private fun upgradeVersion(): AppUpgradeVersion? =
        ProvisionManager.INSTANCE.getProvision<AppVersionConfigItem>(ProvisionType.UPGRADE.value)?.appUpgradeVersion
}
