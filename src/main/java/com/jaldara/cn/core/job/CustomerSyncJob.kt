/*
 * Job that starts CustomerSyncService when the application reports a logged-in user; any other run
 * finishes at once.
 */
package com.jaldara.cn.core.job

import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.CustomerSyncService

import com.evernote.android.job.Job
import com.evernote.android.job.Job.Params
import com.evernote.android.job.Job.Result

class CustomerSyncJob(app : StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        if (mApp.isUserLoggedIn()) {
            mApp.startService(Intent(mApp, CustomerSyncService::class.java))
        }
        // SUCCESS comes back even when the service was skipped, and startService only issues the
        // request, so success does not mean the sync finished.
        return Result.SUCCESS
    }

    companion object {
        @JvmStatic
        var TAG = "CUSTOMER_SYNC_JOB"
            private set
    }


}
