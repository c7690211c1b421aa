/*
 * Runs shared startup and session work from the module lifecycle: deep links and launch dialogs at
 * creation, helpers at lazy init, push tags on resume, and provision, toggle and startup-data
 * refreshes on start. It keeps two pieces of state: isColdStart, true only until the first
 * onStart, and latestCityCode, which the city observer compares to decide when to clear and
 * refetch every provision. The observer is attached in onStart and detached in onStop. Sign-in,
 * sign-out and a city change all end in that same clean-then-fetch.
 */
package com.jaldara.cn.services2

import android.annotation.SuppressLint
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import app.account.navigation2.ShowMode
import app.core.MainApplication
import app.deeplink.interceptors.DeepLinkInterceptors
import app.docs.ApiDocLoader
import app.docs.RouterDocLoader
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.services.provision.model.H5OfflineItem
import app.h5.offline.OfflineManager
import app.jsbridge.PageLoadTracker
import app.jsbridge.plugin.PersistenceStore
import app.lifecycle.DefaultModuleLifeCycleObserver
import app.maintenance.revamp.injection.MaintenanceHelper
import app.network.http.ShapeGuard
import o.x.a.s0.config.ProvisionType
import app.mop.common.text.HtmlTextUtils
import app.util2.isNotBlank
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import com.amap.api.services.core.ServiceSettings
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.baselib.user.HasSetPassword
import com.jaldara.cn.services.R
import com.jaldara.cn.services.jsbridge.JsBridgeInitHelper
import com.jaldara.cn.services.push.register.DeviceRegisterService
import com.jaldara.cn.services.startup.AggregateStartupManager
import com.jaldara.cn.services.toggle.ToggleRepository
import com.jaldara.nuwa.router.annotation.RouterService
import degrade.DegradeHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import giftcard.show.LaunchDialogManager
import giftcard.show.LaunchScene
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@RouterService
class ShareServiceEntry : DefaultModuleLifeCycleObserver() {

    /**
     * Lets this class pull singleton-scoped objects from Hilt through EntryPointAccessors instead
     * of constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ServiceEntryPoint {
        /** 启动/刷新全局对话框 */
        fun getLaunchDialogProvider(): MaintenanceHelper

        /** 启动/刷新全局对话框管理器 */
        fun getEventTracker(): LaunchDialogManager

        /** DeepLink管理器 */
        fun getDeeplinkManager(): DeepLinkInterceptors
    }

    private val app: MainApplication by lazy { MainApplication.getInstance() }
    /**
     * Resolved eagerly at construction, which forces the lazy app, so MainApplication's instance
     * must already exist.
     */
    private val entryPoint: ServiceEntryPoint = EntryPointAccessors.fromApplication(
        app,
        ServiceEntryPoint::class.java
    )

    private val provisionManager = ProvisionManager.INSTANCE

    /**
     * The last city code acted on. It is empty until onLazyInitSdk seeds it, so before that any
     * non-blank city counts as a change.
     */
    private var latestCityCode: String = ""

    /**
     * The emitted value is ignored and locationTracker.cityCode is read instead. Example: with
     * latestCityCode "A", a read of "B" clears and refetches provisions and stores "B"; a blank
     * read or another "A" does nothing.
     */
    private val cityChangeObserver = Observer<String> {
        val currentCityCode = app.locationTracker.cityCode
        if (currentCityCode.isNotBlank() && latestCityCode != currentCityCode) {
            onCityChange()
            latestCityCode = currentCityCode
        }
    }

    private var isColdStart: Boolean = true

    /**
     * 生成本地文档
     */
    private fun generateLocalDocumentsIfNeeded() {
        if (app.isReady) {
            RouterDocLoader.getInstance().saveDocumentation()
            ApiDocLoader.getInstance().saveDocumentation()
        }
    }

    private fun initDeepLinkTransAnimation() {
        ShowMode.SHOW.optionsCompat = ActivityOptionsCompat.makeCustomAnimation(
            app,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        ShowMode.PUSH.optionsCompat = ActivityOptionsCompat.makeCustomAnimation(
            app,
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
    }

    /**
     * 初始化DeepLink
     */
    private fun initDeeplink() {
        entryPoint.getDeeplinkManager().register()
    }

    private fun onCityChange() {
        // Launched in GlobalScope, so it is not cancelled when any lifecycle ends; the cache is
        // cleared before every provision is fetched again.
        GlobalScope.launch {
            ProvisionManager.INSTANCE.cleanAllCache()
            ProvisionManager.INSTANCE.fetchAllProvisions()
        }
    }

    /**
     * 注册启动/刷新全局对话框提供者
     */
    private fun registerLaunchDialogProvider() {
        entryPoint.getEventTracker().registerProvider(entryPoint.getLaunchDialogProvider())
    }

    /**
     * 设置JPush标签
     * 标签M/NM: 是否有会话令牌
     * 标签S/NS: 是否有SVC卡
     */
    private fun setJPushTags() {
        // Always ends with exactly two tags, one from each pair. Example: a session token with
        // null or empty SVC models gives {TagM, TagNS}.
        val tags: MutableSet<String> = mutableSetOf()
        if (app.hasSessionToken()) {
            tags.add("TagM")
        } else {
            tags.add("TagNM")
        }
        if (GiftCardRepository.getSvcModels().isNullOrEmpty()) {
            tags.add("TagNS")
        } else {
            tags.add("TagS")
        }
        app.utils.setPushTags(tags)
    }

    private fun updateProvisions() {
        GlobalScope.launch {
            // The offline package refresh follows this call in the same coroutine.
            provisionManager.fetchNonRequiredRemoteProvisions(true)
            updateWebViewOfflinePackage()
        }
    }

    private fun updateWebViewOfflinePackage() {
        (provisionManager.getProvision(ProvisionType.H5_OFFLINE.value) as List<H5OfflineItem>?)?.run {
            OfflineManager.getInstance().refresh(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        initDeeplink()
        registerLaunchDialogProvider()
        LanguageManager.addListener { DeviceRegisterService.startDeviceRegisterIfNeed() }
    }

    override fun onLazyInitSdk() {
        super.onLazyInitSdk()
        //Init shape guard
        ShapeGuard.initialize(app)
        HtmlTextUtils.initialize(app)
        JsBridgeInitHelper.init(app)
        // Seeds the comparison value so the observer's first delivery of an unchanged city does
        // not trigger a refetch.
        latestCityCode = app.locationTracker.cityCode
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        initDeepLinkTransAnimation()
        // A zero-delay timer on the io scheduler moves tag computation off the calling thread; the
        // subscription is not kept, hence the CheckResult suppression.
        Observable.timer(0, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                setJPushTags()
            }
    }

    override fun onSignIn() {
        super.onSignIn()
        DeviceRegisterService.startDeviceRegisterIfNeed()
        entryPoint.getEventTracker().startSceneToLoadData(LaunchScene.LOGIN)
        GlobalScope.launch {
            ProvisionManager.INSTANCE.cleanAllCache()
            ProvisionManager.INSTANCE.fetchAllProvisions()
        }
        AggregateStartupManager.INSTANCE.loadAggregateStartupDataWhenAppSignInSuccess()
    }

    override fun onSignOut() {
        super.onSignOut()
        DeviceRegisterService.startDeviceUnRegister()
        // Resets per-user state before provisions reload: the password flag goes to UNKNOWN, the
        // persistence store and cached card models are cleared, and every notification this app
        // posted is cancelled.
        app.session.hasSetPassword = HasSetPassword.UNKNOWN.name
        PersistenceStore.mmkv.clearAll()
        GiftCardRepository.setSvcModels(null)
        GiftCardRepository.setMsrCardModels(null)
        val notificationManagerCompat = NotificationManagerCompat.from(app)
        notificationManagerCompat.cancelAll()
        GlobalScope.launch {
            ProvisionManager.INSTANCE.cleanAllCache()
            ProvisionManager.INSTANCE.fetchAllProvisions()
        }
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()

        // Maps the app language to the map service's code: "zh-CN" when Chinese, otherwise "en".
        Observable.timer(0, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                ServiceSettings.getInstance()
                    .language = if (LanguageManager.isChineseLanguage(app)) "zh-CN" else "en"
            }

        // The flag flips before the cold-start work, so no later start repeats it.
        if (isColdStart) {
            isColdStart = false
            PageLoadTracker.preloadWebView()
            ToggleRepository.INSTANCE.refreshToggles(listOf("functions", "server_shutdown", "third_party_login"))
            entryPoint.getEventTracker().startSceneToLoadData(LaunchScene.COLD_START)
        } else {
            // Hot starts register the device only when its state changed, and load HOT_START
            // dialog data.
            DeviceRegisterService.startDeviceRegisterIfStateChanged()
            entryPoint.getEventTracker().startSceneToLoadData(LaunchScene.HOT_START)
        }

        DeviceInfo2.refreshFingerprint()
        updateProvisions()
        AggregateStartupManager.INSTANCE.loadAggregateStartupData()
        // Attached on every start and removed in onStop. LiveData delivers its current value on
        // attach, so the city is checked right away.
        app.locationTracker.adCodeData.observeForever(cityChangeObserver)

        generateLocalDocumentsIfNeeded()
        DegradeHelper.fetchRemoteConfig()
    }

    override fun onStop() {
        super.onStop()
        // Detached so that city changes while the app is stopped do not trigger refetches.
        app.locationTracker.adCodeData.removeObserver(cityChangeObserver)

        app.utils.setBadgeCount(0)
    }
}
