package com.jaldara.cn.account.ui.setting.thirdparty

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.AccountBffApi
import app.mvvm.extension.observeBffResource
import app.util3.DeviceInfo2
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.BooleanResponse
import com.jaldara.cn.account.common.model.MsrBindRequest
import com.jaldara.cn.account.common.model.MsrUnbindRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.AppPlatform
import com.jaldara.cn.common.data.entity.login.ThirdPartyCheckResponse
import com.jaldara.cn.domain.model.share.AuthSite

/**
 * State of the third-party account screen: which sites are bound (from the session's account
 * detail), the check / bind / unbind requests of AccountBffApi and the switch states that follow
 * them. Shared by AccountBindStatusActivity, its fragment and the bind dialog.
 */
class AccountBindStatusViewModel @ViewModelInject constructor(
        var unifiedBffApiService: AccountBffApi
) : BaseViewModel() {

    /** Bound accounts by site, as the account detail lists them. */
    private var boundApps: Map<AuthSite, AppPlatform> = emptyMap()

    private val alipayBound = MutableLiveData<Boolean>()
    private val taobaoBound = MutableLiveData<Boolean>()
    private val wechatBound = MutableLiveData<Boolean>()

    val alipayVisible = MutableLiveData<Boolean>()
    val wechatVisible = MutableLiveData<Boolean>()
    val meituanVisible = MutableLiveData<Boolean>()
    val autoNaviVisible = MutableLiveData<Boolean>()

    /** Posted each time the bound status changes. */
    val authEvent = MutableLiveData<Unit>()

    /** Pre-bind check of the site being switched on. */
    val thirdPartyResult = MediatorLiveData<Resource<BffResponseWrapper<ThirdPartyCheckResponse>>>()

    /** Bind request sent from the dialog with the site's auth code. */
    val bindResult = MediatorLiveData<Resource<BffResponseWrapper<BooleanResponse>>>()

    /** Unbind request. */
    val bindState = MediatorLiveData<Resource<BffResponseWrapper<BooleanResponse>>>()

    var bindRequest: MsrBindRequest? = null
        private set

    private var busy = false

    fun alipayBindState(): LiveData<Boolean> = alipayBound

    fun taobaoBindState(): LiveData<Boolean> = taobaoBound

    fun wechatBindState(): LiveData<Boolean> = wechatBound

    /** Reads the bound sites from the session's account detail. */
    fun loadStatus() {
        boundApps = app.session.accountDetail?.apps.orEmpty()
            .mapNotNull { platform -> siteOf(platform.appEnum)?.let { it to platform } }
            .toMap()
        alipayVisible.value = true
        wechatVisible.value = true
        onLoadSuccess()
    }

    /** Sets the switches back to the bound status and drops the finished check / unbind results. */
    fun resetState() {
        alipayBound.value = isAlipayBound()
        taobaoBound.value = boundApps.containsKey(AuthSite.TAOBAO)
        wechatBound.value = isWechatBound()
        thirdPartyResult.value = null
        bindState.value = null
    }

    fun isBusy(): Boolean = busy

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun isAlipayBound(): Boolean? = boundApps.containsKey(AuthSite.ALIPAY)

    fun isWechatBound(): Boolean? = boundApps.containsKey(AuthSite.WECHAT)

    fun isMeituanBound(): Boolean? = boundApps.containsKey(AuthSite.MEITUAN_DELIVERY)

    fun isAutoNaviBound(): Boolean? = boundApps.containsKey(AuthSite.AUTO_NAVI)

    /** The "show all" text is offered while a bound row is hidden. */
    fun isUnbindVisible(): Boolean =
        listOf(isAlipayBound(), isWechatBound(), isMeituanBound(), isAutoNaviBound()).any { it == true }

    /** Checks that the account may bind this site before its authorization starts. */
    fun bindSite(authSite: String) {
        unifiedBffApiService.getThirdPartyLoginCheck(authSite).observeBffResource(thirdPartyResult)
    }

    fun bindAccount(site: AuthSite, authCode: String) {
        bindRequest = MsrBindRequest(authSite = site.value, authCode = authCode,
                device = DeviceInfo2.createDeviceEntity(app))
        sendBindRequest()
    }

    /** After a risk verification the same bind request is sent again. */
    fun onSecurityVerified() {
        sendBindRequest()
    }

    private fun sendBindRequest() {
        bindRequest?.let { unifiedBffApiService.bindThirdPartyAccount(it).observeBffResource(bindResult) }
    }

    fun onBindSuccess() {
        val site = AuthSite.values().firstOrNull { it.value == bindRequest?.authSite } ?: return
        if (!boundApps.containsKey(site)) {
            boundApps = boundApps + (site to AppPlatform(null, appEnumOf(site), 1, null))
        }
        resetState()
    }

    /** Shows the rows for the bound status just loaded or changed. */
    fun onLoadSuccess() {
        // Meituan and Amap are bound elsewhere; their rows only serve to unbind.
        meituanVisible.value = isMeituanBound()
        autoNaviVisible.value = isAutoNaviBound()
        authEvent.value = Unit
    }

    fun resetBindResult() {
        bindResult.value = null
    }

    fun onDialogDismissed() {
        resetState()
    }

    fun unbindSite(site: AuthSite) {
        val platform = boundApps[site]
        if (platform == null) {
            resetState()
            return
        }
        val request = MsrUnbindRequest(authSite = site.value, openId = platform.openId ?: "",
                externalId = platform.externalId3APP ?: "")
        unifiedBffApiService.unbindThirdPartyAccount(request).observeBffResource(bindState) {
            if (it.status == State.SUCCESS) {
                boundApps = boundApps - site
                onLoadSuccess()
            }
            bindState.postValue(it)
        }
    }

    companion object {
        /** appEnum of the account detail's apps: 1 Taobao, 2 Alipay, 3 WeChat, 4 Apple, 5 Meituan, 6 Amap (AuthSite order). */
        private fun siteOf(appEnum: Int?): AuthSite? = AuthSite.values().getOrNull((appEnum ?: 0) - 1)

        private fun appEnumOf(site: AuthSite): Int = site.ordinal + 1
    }
}
