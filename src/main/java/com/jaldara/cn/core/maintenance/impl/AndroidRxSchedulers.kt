/*
 * Runs work on the io thread pool and delivers results on the Android main thread, so the UI calls
 * in MaintenanceManager's doOnSuccess happen on the main thread.
 */
package com.jaldara.cn.core.maintenance.impl

import com.jaldara.cn.core.maintenance.RxSchedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AndroidRxSchedulers @Inject constructor() : RxSchedulers {

    override fun subscribeSchedulers(): Scheduler {
        return Schedulers.io()
    }

    override fun observeSchedulers(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
