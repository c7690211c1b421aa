/*
 * Refreshes the cached coupon count in the background. onHandleWork resolves AppServiceApi from
 * ServiceLocator. An IO coroutine then fetches coupons, saves their count to RewardsCacheManager
 * and sends a local broadcast. onHandleWork returns as soon as the coroutine is launched, before
 * the fetch finishes.
 */
package com.jaldara.cn.account.common.service

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import o.x.a.appservice.AppServiceApi
import app.account.local.RewardsCacheManager
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.account.common.base.BaseJobIntentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RewardsSyncJobIntentService : BaseJobIntentService() {

  override fun onHandleWork(intent: Intent) {
    val appService : AppServiceApi = ServiceLocator.get(AppServiceApi::class.java, "key_account_service")

    GlobalScope.launch(Dispatchers.IO) {
      try {
        val couponsBean = appService.couponService.fetchCoupons()
        // A null coupon list is saved as a count of 0.
        RewardsCacheManager.saveCouponsSum(couponsBean.coupons?.size ?: 0)
        val intent = Intent("CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        LocalBroadcastManager.getInstance(this@RewardsSyncJobIntentService).sendBroadcast(intent)
        sendCompletionBroadcast()
      } catch (ex: Throwable) {
        ex.printStackTrace()
        sendCompletionBroadcast()
      }
    }
  }
}
