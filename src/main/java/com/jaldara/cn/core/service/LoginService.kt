/*
 * Runs post-login startup work for each start request. It clears the registration-id flag, starts
 * RegistrationIdService and refreshes the 2x1 widgets. After TIME_DELAYED_TO_START_JOBS
 * milliseconds it starts the application's jobs and stops itself.
 */
package com.jaldara.cn.core.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import com.jaldara.cn.core.StarbucksApplication

class LoginService : Service() {

    companion object {
        val TIME_DELAYED_TO_START_JOBS = 10000L
    }

    private lateinit var mApp: StarbucksApplication

    private lateinit var mHandler: Handler

    override fun onCreate() {
        super.onCreate()
        mHandler = Handler()
        mApp = applicationContext as StarbucksApplication
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mApp.setRegistrationIdRegistered(false)

        mApp.startService(Intent(mApp, RegistrationIdService::class.java))

        mApp.update2x1Widgets()

        mHandler.postDelayed({
            mApp.startJobs()
            stopSelf()
        }, TIME_DELAYED_TO_START_JOBS)

        // If the process is killed before the delayed jobs run, the system does not restart the
        // service.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
