/*
 * Fetches the unread, available mini promotions, stores their count on the app instance and sends
 * a broadcast so receivers can refresh. On error the count is left unchanged and nothing is sent.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UnReadMiniPromotionJobIntentService : BaseJobIntentService() {
  @Inject
  lateinit var miniPromotionApiService: MiniPromotionApiService

  override fun onHandleWork(intent: Intent) {
    disposables.add(miniPromotionApiService.getUnreadAvailableMiniPromotions()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // An empty list sets the count to 0.
          MobileApp.instance().unReadMiniPromotionCount = it.size
          val intent = Intent()
          intent.action = "com.starbuck.minipromotion.Intent.ACTION_UNREAD"
          intent.addCategory(Intent.CATEGORY_DEFAULT)
          // Sent through the app context as a global broadcast, not through LocalBroadcastManager.
          app.sendBroadcast(intent)
        }, {
          e(it)
        }))
  }
}
