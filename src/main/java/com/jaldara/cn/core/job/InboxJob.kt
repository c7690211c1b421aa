/*
 * Job that asks the application to start InboxService for a logged-in user and otherwise does
 * nothing; its only state is the application reference it was built with.
 */
package com.jaldara.cn.core.job

import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.InboxService

import com.evernote.android.job.Job
import com.evernote.android.job.Job.Params
import com.evernote.android.job.Job.Result

class InboxJob(app : StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        if (mApp.isUserLoggedIn()) {
            // Start inbox service to pull data
            mApp.startService(Intent(mApp, InboxService::class.java))
        }
        return Result.SUCCESS
    }

    /**
     * TAG is read from Java as a static getter and can be reassigned only inside this class.
     */
    companion object {
        @JvmStatic
        var TAG = "INBOX_JOB"
            private set

    }

}
