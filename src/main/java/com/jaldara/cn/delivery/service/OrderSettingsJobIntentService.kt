/*
 * Fetches order settings in the background and stores the returned map in the application's shared
 * cache. The request runs on the IO scheduler and its result is handled on the main thread. Both
 * the success and the error path dispose the subscriptions and call finishJob, so the job ends
 * either way.
 */
package com.jaldara.cn.delivery.service

import android.content.Intent
import app.core.MainApplication
import app.delivery.api.group.RatingApi
import app.delivery.geo.setSharedCache
import com.jaldara.cn.delivery.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jaldara.cn.baselib.network.data.isSuccess
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class OrderSettingsJobIntentService : BaseJobIntentService() {

    @Inject
    lateinit var modUnifiedBffApiService: RatingApi

    override fun onHandleWork(intent: Intent) {
        disposables.add(
            modUnifiedBffApiService
                .getOrderSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.isSuccess() -> {
                            // The data is cast to a map of string-keyed maps, and nothing is
                            // cached when the data is absent or the response is not a success.
                            val orderSettings = response.body()?.data as HashMap<String, HashMap<String, String?>>?
                            if (orderSettings != null) {
                                MainApplication.getInstance().setSharedCache(orderSettings)
                            }
                        }
                    }
                    // Disposing before finishJob releases the subscription before the job is
                    // reported done.
                    disposables.dispose()
                    finishJob()
                }, {
                    disposables.dispose()
                    finishJob()
                })
        )
    }
}
