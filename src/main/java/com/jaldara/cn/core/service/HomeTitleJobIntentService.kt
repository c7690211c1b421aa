/*
 * Fetches a home title for the latest location and, on success, sends it out three ways: a
 * broadcast with English, Chinese and weight extras, both strings saved to preferences, and the
 * app's title in its current language. The request runs on an IO thread with results on the main
 * thread, and either callback clears disposables.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.HomeTitleApiService
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.AppPrefsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeTitleJobIntentService : BaseJobIntentService() {
  @Inject lateinit var homeTitleApiService: HomeTitleApiService

  override fun onHandleWork(intent: Intent) {
    disposables.add(
      homeTitleApiService.hello(app.earth.latestLocation?.latitude ?: 0.0, app.earth.latestLocation?.longitude ?: 0.0)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ res ->
          if (res.isSuccessful) {
            res.body()?.data?.let { data ->
              val i = Intent()
              i.action = "HOME_TITLE_RECEIVER_INTENT_ACTION_FILTER"
              i.addCategory(Intent.CATEGORY_DEFAULT)
              i.putExtra("messageEn", data.message)
              i.putExtra("messageZh", data.messageZh)
              i.putExtra("weight", data.weight)
              app.sendBroadcast(i)
              AppPrefsUtil.setHomeTitle(app, data.messageZh, data.message)
              app.homeTitle = if (app.isChinese) data.messageZh else data.message
            }
          }
          disposables.clear()
        }, { err ->
          e(err)
          disposables.clear()
        }))
  }
}
