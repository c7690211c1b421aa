package com.jaldara.cn.core.job

import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.service.CustomerSyncService

import unnamed.u1d67 as Job
import unnamed.u1d67.if_ as Params
import unnamed.u1d67.u2cb as Result

class CustomerSyncJob(app : StarbucksApplication) : Job() {
    private lateinit var mApp: StarbucksApplication

    init {
        mApp = app
    }

    override fun onRunJob(params: Params): Result {
        // Without a logged-in user no service is started.
        if (mApp.isUserLoggedIn) {
            mApp.startService(Intent(mApp, CustomerSyncService::class.java))
        }
        // Reported even when logged out, and before the service has finished its work.
        return Result.SUCCESS
    }

    companion object {
        @JvmStatic
        var TAG = "CUSTOMER_SYNC_JOB"
            private set
    }


}
