/*
 * Job that starts CardsSyncService when a user is logged in and otherwise does nothing; either way
 * it reports success to the android-job library.
 */
package com.jaldara.cn.core.job

import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.CardsSyncService

import com.evernote.android.job.Job
import com.evernote.android.job.Job.Params
import com.evernote.android.job.Job.Result

class CardsSyncJob(app : StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        if (mApp.isUserLoggedIn()) {
            // Start cards sync service to pull data
            mApp.startService(Intent(mApp, CardsSyncService::class.java))
        }
        return Result.SUCCESS
    }

    /**
     * Only forwards to the base implementation and adds no handling of its own for the new job id.
     */
    override fun onReschedule(newJobId: Int) {
        super.onReschedule(newJobId)
    }


    companion object {
        @JvmStatic
        var TAG = "CARDS_SYNC_JOB"
            private set

    }

}
