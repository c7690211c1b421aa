/*
 * Loads reload stock entries on an IO thread and turns an unsuccessful response, a missing body or
 * missing data into an error. It then sorts the list by amount and saves it with ReloadStocksUtil
 * on the main thread.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.ReloadStocksUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReloadStocksIntentService : BaseJobIntentService() {

  @Inject
  lateinit var omsApiService: OmsApiService

  override fun onHandleWork(intent: Intent) {
    disposables.add(
        omsApiService.getReloadStocks()
            .subscribeOn(Schedulers.io())
            .map {
              // Throwing inside map sends every failure to the error callback, which only clears
              // the disposables, so nothing is saved.
              if (it.isSuccessful) {
                it?.body()?.let {
                  it?.data?.let {
                    it
                  } ?: throw Exception("error")
                } ?: throw Exception("error")
              } else {
                throw Exception("error")
              }
            }
            .map {
              // sortBy sorts in place by ascending amount, so amounts 50, 10, 20 become 10, 20,
              // 50. Lists of zero or one item pass through unchanged.
              if (it.size > 1) {
                it.sortBy { it.amount }
              }
              it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              ReloadStocksUtil.saveStocks(app, it)
              disposables.clear()
            }, {
              disposables.clear()
            })
    )
  }
}
