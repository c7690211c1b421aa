/*
 * Fetches the server's third-party login toggles for this app version, stores them in app
 * preferences, and reads them back from there. requestState sends the request on the subscribe
 * scheduler and handles the reply on the observe scheduler, where each recognised toggle is
 * written through AppPrefsUtil. The two getters only read the stored preferences, so they report
 * whatever the last non-empty reply saved. The pending subscription is kept in composites, which
 * is cleared when the request succeeds or fails.
 */
package com.jaldara.cn.core.thirdpart

import com.jaldara.cn.common.api.ThirdPartyLoginApiService
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.ThirdPartyLoginToggleResponse
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.maintenance.RxSchedulers
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.AppUtil
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ThirdPartyLoginManager @Inject constructor(var apiService: ThirdPartyLoginApiService,
                                                 private val rxSchedulers: RxSchedulers) : LoggingProvider {

    companion object {
        private const val ALIPAY_LOGIN_TOGGLE = "alipay_login_toggle"
        private const val TAOBAO_LOGIN_TOGGLE = "taobao_login_toggle"
    }

    private var composites = CompositeDisposable()

    /**
     * The result is handled in doOnSuccess and doOnError. The empty subscribe callbacks only start
     * the request, and the non-null error consumer keeps a failure from reaching RxJava's global
     * error handler.
     */
    fun requestState() {
        val disposable = apiService
                .isShowThirdPartyLogin(AppUtil.getVersionName(), "android")
                .subscribeOn(rxSchedulers.subscribeSchedulers())
                .observeOn(rxSchedulers.observeSchedulers())
                .doOnSuccess {
                    // An empty list writes nothing, so the toggles saved by an earlier request
                    // stay in effect.
                    if (it.isEmpty()) {
                        v("thirdPartyLoginStatusCache is empty!")
                    } else {
                        updateThirdPartyLoginStatus(it)
                        v("hide maintenance page")
                    }
                    // clear() disposes every disposable held in composites, not just this
                    // request's, and the container stays usable for later adds.
                    composites.clear()
                }
                .doOnError {
                    e("request error!")
                    composites.clear()
                }
                .subscribe({}, {})
        composites.add(disposable)
    }

    private fun updateThirdPartyLoginStatus(statusList: List<ThirdPartyLoginToggleResponse>) {
        statusList.forEach {
            // Entries with any other name are skipped. If a name appears twice, the later entry
            // wins, because entries are written in list order.
            when(it.name) {
                TAOBAO_LOGIN_TOGGLE -> AppPrefsUtil.saveTaobaoLoginToggle(MobileApp.instance(), it.status)
                ALIPAY_LOGIN_TOGGLE -> AppPrefsUtil.saveAlipayLoginToggle(MobileApp.instance(), it.status)
                else -> {}
            }
        }
    }

    /**
     * Reads only the saved preference and makes no request, so it can be called before
     * requestState has finished.
     */
    fun isTaobaoLoginToggle(): Boolean {
        return AppPrefsUtil.isTaobaoLoginToggle(MobileApp.instance())
    }

    fun isAlipayLoginToggle(): Boolean {
        return AppPrefsUtil.isAlipayLoginToggle(MobileApp.instance())
    }
}
