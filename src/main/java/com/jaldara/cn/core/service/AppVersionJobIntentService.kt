/*
 * Fetches the latest Android version from the API on an IO thread, saves it in preferences, and on
 * the main looper decides whether to show a new-version bottom sheet over the current activity.
 * The sheet appears only when all of these hold: the server version is non-blank and above the
 * installed one, release notes exist for the app language, and the update is forced or not among
 * the avoidable updates.
 */
package com.jaldara.cn.core.service

import android.content.Intent

import com.jaldara.cn.common.api.SbuxApiService
import com.jaldara.cn.common.model.SbuxApiAppAndroidVersionResponseBody
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.StringUtils
import com.jaldara.cn.ui.LauncherActivity
import com.jaldara.cn.ui.NewVersionBottomSheetDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AppVersionJobIntentService : BaseJobIntentService() {

    @Inject lateinit var sbuxApiService: SbuxApiService

    companion object {
        const val SERVICE_ACTION_FILTER = "APP_VERSION_SERVICE_ACTION_FILTER"
    }

    override fun onHandleWork(intent: Intent) {
        disposables.add(sbuxApiService.getAppAndroidVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(mainLooper))
                .subscribe({ res ->
                    res.body()?.let {
                        // update latest version
                        AppPrefsUtil.setLatestAppVersion(app, it.version)
                        // show for 'new version available'
                        show(it)
                    }
                }, { err ->
                    e(err)
                    // On error the subscriptions are cleared, while a successful response leaves
                    // them in disposables.
                    disposables.clear()
                }))
    }

    private fun show(body: SbuxApiAppAndroidVersionResponseBody) {
        val version = body.version
        // Missing server fields fall back to not forced and a blank last forced version.
        val isForceUpgrade = body.isForceUpgrade ?: false
        val lastForceUpgradeVersion = body.lastForceUpgradeVersion ?: ""
        val whatsNew = if (app.isChinese()) {
            body.whatsnewCN ?: listOf()
        } else {
            body.whatsnewEN ?: listOf()
        }

        if (version.isNotBlank() &&
                StringUtils.asVersionNumber(version) > StringUtils.asVersionNumber(app.info!!.versionName) &&
                (isForceUpgrade || AppPrefsUtil.isNotInAvoidableUpdates(app, version)) &&
                whatsNew.isNotEmpty()) {
            // A release not flagged as forced is still shown as forced when the installed version
            // is below the last forced version; a blank lastForceUpgradeVersion keeps it optional.
            var _isForceUpgrade = false
            if (isForceUpgrade) {
                _isForceUpgrade = true
            } else if (lastForceUpgradeVersion.isNotBlank()) {
                _isForceUpgrade = StringUtils.asVersionNumber(lastForceUpgradeVersion) > StringUtils.asVersionNumber(app.info!!.versionName)
            }
            val activity = app.currentActivity
            // The sheet is skipped on the launcher screen and when one tagged
            // NEW_VERSION_BOTTOM_SHEET is already attached, so it is never shown twice.
            if (activity != null &&
                    ( activity !is LauncherActivity && activity.supportFragmentManager.findFragmentByTag("NEW_VERSION_BOTTOM_SHEET") !is NewVersionBottomSheetDialogFragment) ) {
                NewVersionBottomSheetDialogFragment.newInstance(version, _isForceUpgrade, ArrayList(whatsNew))
                        .show(activity.supportFragmentManager, "NEW_VERSION_BOTTOM_SHEET")
            }
        }
    }
}
