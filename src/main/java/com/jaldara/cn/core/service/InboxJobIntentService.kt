/*
 * Downloads inbox messages for the current city and saves them into the default Realm. Nothing
 * happens unless a city id is known. The request runs on an IO thread with results on the
 * service's main looper, and both outcomes stop the service and clear disposables.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.AchievementApiService
import com.jaldara.cn.common.extension.saveInboxMessages
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class InboxJobIntentService : BaseJobIntentService() {
  @Inject lateinit var achievementApiService: AchievementApiService

  override fun onHandleWork(intent: Intent) {
    val cityId = app.earth.cityId
    if (cityId != null) {
      val requestBody = ApiUtil.getAchievementApiInboxRequestBody(cityId.toInt(), app.isChinese)
      disposables.add(
        achievementApiService.getInbox(requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.from(mainLooper))
          .subscribe({ res ->
            if (res.isSuccessful) {
              // A Realm instance is opened for each successful response and closed right after
              // saving, so none is held between calls.
              val mRealm = Realm.getDefaultInstance()
              res.body()?.let { responseBody -> mRealm.saveInboxMessages(responseBody.inboxList) }
              mRealm.close()
            }
            stopSelf()
            disposables.clear()
          }, { err ->
            e(err)
            stopSelf()
            disposables.clear()
          })
      )
    }
  }
}
