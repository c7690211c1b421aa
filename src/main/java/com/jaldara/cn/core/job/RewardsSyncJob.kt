/*
 * Job that starts RewardsSyncService from the application context when a user is logged in;
 * whether or not it starts the service, it returns SUCCESS to the android-job library.
 */
package com.jaldara.cn.core.job

import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.RewardsSyncService

import com.evernote.android.job.Job
import com.evernote.android.job.Job.Params
import com.evernote.android.job.Job.Result

class RewardsSyncJob(app: StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        if (mApp.isUserLoggedIn()) {
            // Start rewards sync service to pull data
            mApp.startService(Intent(mApp, RewardsSyncService::class.java))
        }
        return Result.SUCCESS
    }

    /**
     * Overridden only to call the base implementation, so rescheduling keeps the library's default
     * behaviour.
     */
    override fun onReschedule(newJobId: Int) {
        super.onReschedule(newJobId)
    }


    companion object {
        @JvmStatic
        var TAG = "REWARDS_SYNC_JOB"
            private set

    }
}
