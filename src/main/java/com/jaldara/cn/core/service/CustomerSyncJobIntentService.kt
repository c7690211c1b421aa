/*
 * Loads the customer through ApiComposerUtil.getCustomer, which is given both the MSR and AMS
 * services. When the response has a body, it refreshes the partner widgets and broadcasts the
 * customer-profile action. The result is handled on the main looper, and the disposables are
 * cleared on success and error alike.
 */
package com.jaldara.cn.core.service

import app.core.MainApplication
import android.content.Intent
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseAppWidgetProvider
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.ApiComposerUtil
import com.jaldara.cn.data.IAccountRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CustomerSyncJobIntentService : BaseJobIntentService() {
  @Inject lateinit var amsApiService: AmsApiService
  @Inject lateinit var msrApiService: MsrApiService

  @Inject lateinit var accountRepository: IAccountRepository

  override fun onHandleWork(intent: Intent) {
    disposables.add(ApiComposerUtil.getCustomer(msrApiService, amsApiService)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.from(mainLooper))
        .subscribe({ res ->
          if (res.body() != null) {
            BaseAppWidgetProvider.refreshPartnerWidgets(MainApplication.getInstance())
            val intent = Intent()
            intent.action = "CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            app.sendBroadcast(intent)
          }
          // Runs whether or not a body arrived, so the finished subscription is released either
          // way.
          disposables.clear()
        }, { err ->
          e(err)
          disposables.clear()
        }))
  }
}
