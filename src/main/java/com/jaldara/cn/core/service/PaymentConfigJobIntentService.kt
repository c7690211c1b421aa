/*
 * Fetches payment configs on an IO thread and, on a successful response, stores the body's data
 * list through the Realm the service holds. That Realm is opened when the service object is
 * created and closed when the request ends, whether it succeeded or failed.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.extension.savePaymentConfigs
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class PaymentConfigJobIntentService : BaseJobIntentService() {

  @Inject
  lateinit var omsApiService: OmsApiService
  private val mRealm: Realm = Realm.getDefaultInstance()

  override fun onHandleWork(intent: Intent) {
    disposables.add(
        omsApiService.getPaymentConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              if (it.isSuccessful) {
                it?.body()
                    ?.let {
                      mRealm.savePaymentConfigs(it.data.toList())
                    }
              }
              // The Realm is closed in both callbacks, so the instance is released once the single
              // request finishes.
              mRealm.close()
              disposables.clear()
            }, {
              mRealm.close()
              disposables.clear()
            })
    )
  }
}
