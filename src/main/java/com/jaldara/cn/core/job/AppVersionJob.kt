/*
 * Background job that starts AppVersionService through the application context, but only when the
 * application reports a logged-in user.
 */
package com.jaldara.cn.core.job

import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.AppVersionService

import com.evernote.android.job.Job
import com.evernote.android.job.Job.Params
import com.evernote.android.job.Job.Result

class AppVersionJob(app: StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        // A logged-out run starts nothing and still falls through to SUCCESS, so the android-job
        // library sees no failure and does not retry it.
        if (mApp.isUserLoggedIn()) {
            mApp.startService(Intent(mApp, AppVersionService::class.java))
        }
        return Result.SUCCESS
    }

    override fun onReschedule(newJobId: Int) {
        super.onReschedule(newJobId)
    }


    companion object {
        @JvmStatic
        var TAG = "APP_VERSION_JOB"
            private set

    }
}
