/*
 * Keeps the device's JPush registration in step with the logged-in user's app version and
 * language. Each run logs the JPush id with the stored flags. For a logged-in user with a
 * non-blank id, it tags JPush and starts RegistrationIdService when the id is unregistered or the
 * locale language changed.
 */
package com.jaldara.cn.core.job

import android.content.Intent

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.RegistrationIdService
import com.jaldara.cn.core.utils.LogUtil

import com.evernote.android.job.Job
import com.evernote.android.job.Job.Params
import com.evernote.android.job.Job.Result

class RegistrationIdJob(app: StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        val registrationId = JPushInterface.getRegistrationID(mApp)
        LogUtil.d(TAG, "JPush Registration id $registrationId")
        LogUtil.d(TAG, "JPush Registration id is registered: ${mApp.isRegistrationIdRegistered()}")
        LogUtil.d(TAG, "JPush Registration lang is: ${if (mApp.isRegistrationIdLangChinese()) "zh" else "en"}")

        // Only register login user
        if (mApp.isUserLoggedIn() && registrationId.isNotBlank()) {
            // The first-registration branch is checked first, so a language change only matters
            // once the id is already registered.
            if (!mApp.isRegistrationIdRegistered()) {
                LogUtil.d(TAG, "JPush Registration id $registrationId has not been registered, going to register")
                // A trailing -STAGING is stripped, so 2.1.0-STAGING and 2.1.0 both produce the tag
                // 2.1.0.
                val appVersion = mApp.versionName.removeSuffix("-STAGING")
                val lang = if (mApp.isChineseLocale()) "zh" else "en"
                // Alias is null and the callback ignores the result code, so the service starts
                // without waiting for the tag call to succeed.
                JPushInterface.setAliasAndTags(mApp, null, hashSetOf(appVersion, lang), object : TagAliasCallback {
                    override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {}
                })
                mApp.startService(Intent(mApp, RegistrationIdService::class.java))
            } else if (mApp.isRegistrationIdRegistered() && mApp.isChineseLocale() != mApp.isRegistrationIdLangChinese()) {
                LogUtil.d(TAG, "JPush Registration id $registrationId has been registered, but lang changed, going to register again")
                val appVersion = mApp.versionName.removeSuffix("-STAGING")
                val lang = if (mApp.isChineseLocale()) "zh" else "en"
                JPushInterface.setAliasAndTags(mApp, null, hashSetOf(appVersion, lang), object : TagAliasCallback {
                    override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {}
                })
                mApp.startService(Intent(mApp, RegistrationIdService::class.java))
            }
        }
        return Result.SUCCESS
    }

    companion object {
        @JvmStatic
        var TAG = "REGISTRATION_ID_JOB"
            private set
    }
}
