/*
 * Supplies one scheduler for running work and one for delivering its results.
 */
package com.jaldara.cn.core.maintenance

import io.reactivex.Scheduler

interface RxSchedulers {
    fun subscribeSchedulers(): Scheduler
    fun observeSchedulers(): Scheduler
}
