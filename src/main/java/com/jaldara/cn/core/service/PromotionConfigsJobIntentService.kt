/*
 * Fetches promotion configs on an IO thread and stores the body's data list through a Realm opened
 * with the service, on the main thread. Unlike the payment config job, this one makes no success
 * check, so any non-null body is saved.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.extension.savePromotionConfigs
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class PromotionConfigsJobIntentService : BaseJobIntentService() {

  @Inject
  lateinit var omsApi: OmsApiService
  private val mRealm: Realm = Realm.getDefaultInstance()

  override fun onHandleWork(intent: Intent) {
    disposables.add(
        omsApi
            .getPromotionConfigs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              it?.body()
                  ?.let {
                    mRealm.savePromotionConfigs(it.data.toList())
                  }
              // The Realm and the disposables set are released after either outcome.
              mRealm.close()
              disposables.clear()
            }, {
              mRealm.close()
              disposables.clear()
            })
    )
  }
}
