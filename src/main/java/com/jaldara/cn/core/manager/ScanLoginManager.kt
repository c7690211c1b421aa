/*
 * Wraps the two scan-login API calls, one marking an id as scanned and one authorizing the login.
 * Each call runs on the io pool and signals completion or error on the Android main thread. The
 * caller subscribes and handles disposal.
 */
package com.jaldara.cn.core.manager

import com.jaldara.cn.common.api.ScanLoginApiService
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ScanLoginManager @Inject constructor(
    private val scanLoginApiService: ScanLoginApiService
) {

    fun changeStatus2Scanned(id: String): Completable {
        return scanLoginApiService.changeStatus2Scanned(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun authorizeLogin(id: String): Completable {
        return scanLoginApiService.authorizeLogin(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
