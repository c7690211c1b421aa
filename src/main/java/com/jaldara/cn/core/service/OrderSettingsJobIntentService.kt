/*
 * Fetches order settings on an IO thread and, on a successful response, passes the body's data to
 * the application's setOrderSettings on the main thread.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.extension.setOrderSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OrderSettingsJobIntentService : BaseJobIntentService() {

  @Inject
  lateinit var amsApiService: AmsApiService

  override fun onHandleWork(intent: Intent) {
    disposables.add(
        amsApiService
            .getOrderSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              if (it.isSuccessful) {
                it?.body()?.let {
                  it?.data.let {
                    MobileApp.instance().setOrderSettings(it)
                  }
                }
              }
              // Both the success and error paths clear the whole disposables set, which disposes
              // every subscription it holds, not only this one.
              disposables.clear()
            }, {
              disposables.clear()
            })
    )
  }
}
