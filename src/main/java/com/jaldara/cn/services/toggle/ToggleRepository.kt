/*
 * Keeps feature toggles as one shared LiveData per name, seeded from SharedPreferences and updated
 * from the toggle API. getToggles fetches the requested groups, posts the shutdown state and each
 * returned toggle, and persists every toggle so later launches start from the last known value.
 * refreshToggles starts that fetch without waiting, and the lazy INSTANCE owns all this state.
 */
package com.jaldara.cn.services.toggle

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.MainApplication
import o.x.a.s0.msrcard.live.LiveMsrCardSource
import app.mvvm.extension.resourceOf
import app.network.http.RetrofitClient
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import java.util.concurrent.ConcurrentHashMap

/**
 * toggle 数据仓库
 */
class ToggleRepository private constructor() {

    private val app by lazy { MainApplication.getInstance() }
    private val togglePreference = app.getSharedPreferences("starbucks-app", Context.MODE_PRIVATE)
    private val toggleApi = RetrofitClient.unifiedBffApiRetrofit.create(ToggleApi::class.java)

    companion object {
        const val ALIPAY_LOGIN_TOGGLE = "alipay_login_toggle"

        const val APP_LOG_COLLECT = "app_log_collect"

        const val AUTO_NAVI_MEMBER_TOGGLE = "auto_navi_member_toggle"

        const val MEITUAN_DELIVERY_TOOGLE = "meituan_delivery_toggle"

        const val TAOBAO_LOGIN_TOGGLE = "taobao_login_toggle"

        const val WECHAT_LOGIN_TOGGLE = "wechat_login_toggle"

        const val ON_BOARDING_DISPLAY_TOGGLE = "onboarding_view_toggle"

        /**
         * 服务器停机相关的 toggle groups，用于获取服务器维护的状态。
         */
        const val TOGGLE_GROUP_SERVER_SHUTDOWN = "server_shutdown"

        const val TOGGLE_GROUP_THIRD_PARTY_LOGIN = "third_party_login"

        /**
         *  日志日志收集
         */
        const val TOGGLE_GROUP_LOG = "functions"

        val INSTANCE: ToggleRepository by lazy {
            ToggleRepository()
        }
    }

    /**
     * One LiveData per toggle name, shared by all observers; getToggles fills it from a background
     * coroutine while callers may read it concurrently.
     */
    private val toggleLiveDataMap = ConcurrentHashMap<String, MutableLiveData<Boolean>>()
    private val _serverShutdownToggle = MutableLiveData<ServerShutdownToggle>()
    val serverShutdownToggle: LiveData<ServerShutdownToggle> = _serverShutdownToggle

    fun getToggleStateAsLiveData(toggleName: String): LiveData<Boolean> {
        return getOrCreateLiveData(toggleName)
    }

    private fun getOrCreateLiveData(toggleName: String): MutableLiveData<Boolean> {
        return toggleLiveDataMap.getOrPut(toggleName) {
            // A toggle that was never stored starts as null rather than false, so observers can
            // tell unknown from off.
            val preValue = if (togglePreference.contains(toggleName)) {
                togglePreference.getBoolean(toggleName, false)
            } else {
                null
            }
            MutableLiveData(preValue)
        }
    }

    private fun md5(input: String): String = input.encodeUtf8().md5().hex()

    suspend fun getToggles(groups: List<String> = emptyList()) {
        // 仅在已登录且请求停机分组时上送卡号的 MD5
        val msrCardNumber = if (app.hasSessionToken() && groups.contains(TOGGLE_GROUP_SERVER_SHUTDOWN)) {
            // The card number is sent only as its lowercase hex MD5 digest.
            md5(LiveMsrCardSource().getCardNumber())
        } else {
            null
        }
        val rv = resourceOf {
            // Groups are comma-joined, e.g. [server_shutdown, functions] becomes
            // "server_shutdown,functions"; an empty list sends an empty string, not null.
            toggleApi.getToggles(groups.joinToString(","), msrCardNumber)
        }
        // Network errors and unsuccessful responses are dropped silently, leaving the LiveData and
        // stored values unchanged.
        if (rv.status == State.SUCCESS) {
            val response = rv.data
            if (response?.isSuccess() == true) {
                val toggleResponse = response.body()?.data
                // A response without the shutdown block posts null, replacing the previous state.
                _serverShutdownToggle.postValue(toggleResponse?.serverShutdownToggle)
                val toggles = toggleResponse?.toggles
                toggles?.forEach {
                    // Toggles absent from the response keep their current value.
                    getOrCreateLiveData(it.name).postValue(it.status)
                    togglePreference.edit().putBoolean(it.name, it.status).apply()
                }
            }
        }
    }

    fun refreshToggles(groups: List<String> = emptyList()) {
        // Fire-and-forget: the caller gets no result, and the coroutine is not tied to any
        // lifecycle.
        GlobalScope.launch {
            getToggles(groups)
        }
    }
}
