/*
 * Acts as the home feature's module lifecycle observer. On creation it registers a token-expiry
 * handler, a page-name provider, the launch dialog providers and a locale listener, and on each
 * start it sets the Svc low-balance threshold on an IO thread. Dependencies come lazily, either
 * from a Hilt entry point resolved against the application or from ServiceLocator by string key.
 * Sign-in, sign-out and language changes are published through MutableLiveData fields that other
 * code can observe, and startup data callbacks pass privacy and cip alert results on to helpers
 * from the same entry point.
 */
package app.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import o.x.a.appservice.AppServiceApi
import app.core.ActivityTitleProvider
import app.core.ActivityTracker
import app.core.MainApplication
import app.delivery.nav.DeliveryNavigator
import app.giftcard.cache.GiftCardRepository
import app.giftcard.recharge.GiftCardNavigator
import giftcard.show.LaunchDialogManager
import app.home.api.HomeBannerApi
import app.home.util.LowBalanceConfig
import app.home.privacy.PrivacyUpdateDialog
import app.home.repository.HomeRepository
import room.cip.CipDialogTask
import app.room.repository.RoomHomeRepository
import app.lifecycle.AbstractModuleLifeCycleObserver
import app.mop.pickup.MopNavigator
import delivery.RedPointsPrizeView
import app.talmeno.ObleTorService
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.baselib.user.AccountManager
import com.jaldara.cn.baselib.user.TokenHandler
import com.jaldara.cn.home.launch.OnBoardingActivity
import com.jaldara.cn.home.launch.dialog.ForceUpgradeHelper
import com.jaldara.cn.home.launch.dialog.LandingPageDialogHelper
import com.jaldara.cn.home.launch.dialog.RecommendUpgradeHelper
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.CipAlert
import com.jaldara.cn.services.startup.PrivacyUpdate
import com.jaldara.cn.services.startup.StartupAppPreference
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import androidx.lifecycle.MutableLiveData
import app.shared.service.locator.ServiceLocator
import androidx.startup.AppInitializer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@RouterService
class HomeModule : AbstractModuleLifeCycleObserver(), AggregateStartupDataProvider {
    private val app by lazy { MainApplication.instance }
    /**
     * Resolved eagerly at construction, which forces the lazy app, so MainApplication.instance
     * must already exist when HomeModule is created; every entry-point-backed member below goes
     * through this object.
     */
    private val entryPoint: HomeEntryPoint = EntryPointAccessors.fromApplication(
        app,
        HomeEntryPoint::class.java
    )
    val mopApi by lazy { ServiceLocator.getService(MopNavigator::class.java, "KEY_MOP_API") }
    val modApi by lazy { ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService") }

    val homeUnifiedBffApiService by lazy {
        entryPoint.homeUnifiedBffApiService()
    }
    val revampHomeRepository: HomeRepository by lazy {
        entryPoint.revampHomeRepository()
    }
    private val roomRepository: RoomHomeRepository by lazy {
        entryPoint.roomRepository()
    }

    val accountService by lazy {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
    }

    val giftCardService by lazy {
        ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService")
    }

    val obleTorService by lazy {
        ServiceLocator.getService(ObleTorService::class.java, "key_obletor_service")
    }
    /**
     * Only ever set to true, by the locale listener via postValue, so observers receive it on the
     * main thread.
     */
    val languageChanged = MutableLiveData(false)

    /**
     * Starts false, then is posted true on each sign-in and false on each sign-out.
     */
    val isLoginSuccess = MutableLiveData(false)

    val shouldStartRotation = MutableLiveData(false)

    /**
     * On access-token expiry it cancels and finishes the current activity's affinity stack, then
     * relaunches RevampMainActivity with an extra asking it to show the expired-token dialog.
     */
    private val tokenHandler = object : TokenHandler() {
        override fun onAccessTokenExpired() {
            // 客户端操作回到应用首页并销毁所有页面
            val intent = Intent(app, RevampMainActivity::class.java)
            intent.putExtra("extra_is_show_token_expired_dialog", true)
            // A new-task flag is needed because the activity is started from the application
            // context rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no base activity is current, both calls are skipped but the restart below still
            // happens.
            app.currentBaseActivity?.setResult(Activity.RESULT_CANCELED)
            app.currentBaseActivity?.finishAffinity()
            app.startActivity(intent)
        }
    }
    private var isColdStart = true

    override fun onCreate() {
        super.onCreate()
        // Registers the handler so AccountManager can call onAccessTokenExpired.
        AccountManager.addTokenHandler(tokenHandler)
        addPageNameProvider()
        registerLaunchDialogProvider()
        addLanguageChangedListener()
    }

    private fun addLanguageChangedListener() {
        // A locale change drops the saved city name so it is fetched again for the new language.
        app.localeUtil.addListener {
            languageChanged.postValue(true)
            roomRepository.saveCityName(null)
        }
    }

    private fun addPageNameProvider() {
        entryPoint.activityHolder().addProvider(PageNameProvider())
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        if (isColdStart) {
            isColdStart = false
        }
        // 初始化儲值餘額提醒門檻
        Observable.timer(0L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe { initSvcReloadWarningThreshold() }

    }


    /**
     * Writes into the shared static SvcModel threshold. If LowBalanceConfig throws, the threshold
     * falls back to 50; it runs from onStart on an IO thread, so it is read again on every start.
     */
    private fun initSvcReloadWarningThreshold() {
        SvcModel.WARN_TO_RELOAD_BALANCE_THRESHOLD = run {
            try {
                LowBalanceConfig.getLowBalanceAmount()
            } catch (e: Exception) {
                50
            }
        }
    }


    /**
     * Providers are registered in this order: force upgrade, landing page, recommended upgrade,
     * privacy update, then cip alert. The privacy and cip helpers later receive their data through
     * onPrivacyPolicyLoaded and onCipAlertsLoaded.
     */
    private fun registerLaunchDialogProvider() {
        entryPoint.launchDialogRegistry().apply {
            registerProvider(entryPoint.forceUpgradeHelper()) // 强制升级
            registerProvider(entryPoint.landingPageDialogHelper())
            registerProvider(entryPoint.upgradeHelper()) // 建议升级
            registerProvider(entryPoint.privacyPolicyHelper())
            registerProvider(entryPoint.cipAlertHelper())
        }

    }

    /**
     * The terms-agreed startup initializer runs here only once the startup terms have been shown;
     * otherwise it is not initialized by this method.
     */
    override fun beforeAllSdkInit() {
        super.beforeAllSdkInit()
        if (StartupAppPreference.hasShownStartupTerms()) {
            AppInitializer.getInstance(MainApplication.instance).initializeComponent(StartupAgreeTermsInitializer::class.java)
        }
    }

    override fun onSignOut() {
        // The badge count is reset to null, not zero.
        revampHomeRepository.setBadgeCount(null)
        entryPoint.signOutHandler().showLoading()
        isLoginSuccess.postValue(false)
    }

    /**
     * Returns the same value as the companion key, which is the ServiceLocator key this module is
     * looked up by.
     */
    fun key() = "home"

    override fun onSignIn() {
        isLoginSuccess.postValue(true)
    }

    override fun onPrivacyPolicyLoaded(privacyUpdate: PrivacyUpdate?) {
        // Hands the update on as loaded, which also ends the launch dialogs' wait for it.
        entryPoint.privacyPolicyHelper().onPrivacyUpdateLoaded(privacyUpdate)
    }

    override fun onCipAlertsLoaded(cipAlert: CipAlert?) {
        entryPoint.cipAlertHelper().setCipAlert(cipAlert)
    }

    // 判斷是否要提醒儲值(儲值餘額低於提醒門檻)
    fun shouldRemindLowBalance() = if (GiftCardRepository.getAvailableSvcModels().isEmpty()){
        // With no available cards, no reminder is shown.
        false
    } else if (GiftCardRepository.getAvailableSvcModels().size == 1){
        // A single card is read through getAvailableSvcModels(). A missing model counts as no
        // reminder.
        GiftCardRepository.getAvailableSvcModels().firstOrNull()?.isLtReloadThreshold == true
    } else {
        // With several cards, a reminder is shown only when every card is below its threshold: for
        // example, flags true and false give false, while true and true give true.
        GiftCardRepository.getAvailableSvcModels().all {
            it.isLtReloadThreshold
        }
    }

    /**
     * Maps the three home activities to fixed page names for the ActivityTracker; any other
     * activity gets null.
     */
    private class PageNameProvider : ActivityTitleProvider {
        override fun getTitle(activity: Activity): String? = when (activity) {
            is RevampMainActivity -> "main"
            is RevampLaunchActivity -> "launcher"
            is OnBoardingActivity -> "join_member_guide"
            else -> null
        }
    }

    /**
     * Lets HomeModule fetch bindings from the singleton component through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HomeEntryPoint {
        fun launchDialogRegistry(): LaunchDialogManager

        fun forceUpgradeHelper(): ForceUpgradeHelper
        fun landingPageDialogHelper(): LandingPageDialogHelper
        fun upgradeHelper(): RecommendUpgradeHelper
        fun privacyPolicyHelper(): PrivacyUpdateDialog
        fun cipAlertHelper(): CipDialogTask

        fun activityHolder(): ActivityTracker


        fun homeUnifiedBffApiService(): HomeBannerApi

        // revamp mode
        fun revampHomeRepository(): HomeRepository
        fun signOutHandler(): RedPointsPrizeView

        fun roomRepository(): RoomHomeRepository
    }

    companion object {
        /**
         * Looks up the AbstractModuleLifeCycleObserver registered under key and casts it, so the
         * call throws if the registered object is not a HomeModule. JvmName exposes it to Java as
         * instanceOf().
         */
        @get:JvmName("instanceOf")
        val instance: HomeModule
            get() {
                return ServiceLocator.getService(
                    AbstractModuleLifeCycleObserver::class.java,
                    key
                ) as HomeModule
            }

        const val key = "home"

        /**
         * This and getInstance are aliases of instance, and each call repeats the ServiceLocator
         * lookup.
         */
        fun get() = instance

        fun getInstance() = instance

    }
}
