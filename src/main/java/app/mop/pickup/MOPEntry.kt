/*
 * Ties the mop module into the app lifecycle. On create it pulls its dependencies from the Hilt
 * singleton component and moves any saved menu search history out of an encrypted preferences file
 * into the search repository. On resume it starts a 30-second main-thread timer; on each tick that
 * PickupStoreManager allows, it enqueues the pickup background job, and onStop disposes the timer.
 * Other modules reach the single instance through the companion get(), which looks it up in
 * ServiceLocator under the "mop" key. The lateinit repositories can only be used after onCreate
 * has run inject.
 */
package app.mop.pickup

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import app.core.MainApplication
import app.lifecycle.AbstractModuleLifeCycleObserver
import com.securepreferences.SecurePreferences
import app.drarovan.coupon.repository.CouponService
import app.mop.confirm.errors.ApiClientHolder
import app.mop.confirm.errors.MopDataManager
import app.pickup.manager.UpsPaymentConfigManager
import app.search.repository.SearchRepository
import app.store.pickup.PickupStoreManager
import app.store.pickup.api.PickupStoreApi
import app.shared.common.pickup.model.StoreLocation
import app.pickup.settings.PickupPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.core.service.PickUpJobIntentService
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.nuwa.router.annotation.RouterService
import kotlinx.coroutines.Dispatchers
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * mop 模块的入口组件
 */

@NBSInstrumented
@RouterService
class MOPEntry : AbstractModuleLifeCycleObserver(), CoroutineScope {

    /**
     * Hilt entry point that lets this class, which is not injected itself, fetch singleton-scoped
     * instances; inject calls each getter once.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MopEntryPoint {
        fun getStoreRepository(): PickupStoreApi
        fun getMopDataManager(): MopDataManager
        fun getCouponRepository2(): CouponService
        fun getMopBffApiService(): ApiClientHolder
        fun getSearchRepository(): SearchRepository
    }

    //门店相关业务
    lateinit var storeRepository: PickupStoreApi
    lateinit var mopDataManager: MopDataManager
    //优惠券相关业务
    lateinit var couponRepository: CouponService
    lateinit var bffApiService: ApiClientHolder

    //菜单搜索相关业务
    lateinit var searchRepository: SearchRepository

    /**
     * Reset to null on every timer tick where pickup can be shown, just before the pickup job is
     * enqueued.
     */
    var currentStore: StoreLocation? = null

    /**
     * Dispatchers.IO with no Job, so coroutines started by launch run on IO threads and are not
     * tied to this observer's lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Holds the subscriptions made by paymentSettings.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Resolved from ServiceLocator on first access and then reused.
     */
    val accountService: AppServiceApi by lazy {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
    }

    /**
     * The live timer subscription, kept so that startPickUpJob and onStop can dispose it.
     */
    private var mPickUpBin: Disposable? = null
    /**
     * Emits 0, 1, 2, … at a 0 delay and then every 30 seconds on the main thread; subscribing at
     * t=0 gives ticks at 0 s, 30 s, 60 s. Each subscribe starts a fresh sequence, so every resume
     * checks right away.
     */
    private val m30SecTimer: Observable<Long> by lazy {
        Observable.intervalRange(0, Long.MAX_VALUE, 0, 30, TimeUnit.SECONDS,
            AndroidSchedulers.mainThread())
    }

    lateinit var app: MainApplication

    /**
     * Returns true when the named preferences file was removed.
     */
    fun deleteSharedPreferences(prefs: Context, name: String): Boolean {
        return prefs.deleteSharedPreferences(name)
    }

    override fun onCreate() {
        super.onCreate()
        // Order matters: app must be set before migrateMenuSearchHistoryData reads
        // app.baseContext, and inject must run before it, because the migration uses
        // searchRepository.
        app = MainApplication.instance
        inject()
        migrateMenuSearchHistoryData()
    }

    override fun onResume() {
        startPickUpJob()
    }

    override fun onSignOut() {
        PickupPreferences.srKitInfoRequest = null
        super.onSignOut()
    }

    /**
     * Disposing here stops any pickup jobs from being enqueued while the module is stopped.
     */
    override fun onStop() {
        super.onStop()
        mPickUpBin?.dispose()
    }

    private fun startPickUpJob() {
        // Disposes the previous subscription first, so repeated resumes never leave two timers
        // running.
        mPickUpBin?.dispose()
        mPickUpBin = m30SecTimer.subscribe({
            if (PickupStoreManager.canShowPickup()) {
                currentStore = null
                // Fixed job id 1032 for this service class; JobIntentService expects the same id
                // for every piece of work enqueued to one service.
                JobIntentService.enqueueWork(app, PickUpJobIntentService::class.java, 1032,
                    Intent(
                        MainApplication.instance,
                        PickUpJobIntentService::class.java))
            }
        }, {

        }, {

        })
    }

    /**
     * 支付偏好设置：以支付列表中的第一项作为选中的支付方式
     */
    fun paymentSettings() {
        // Fetches on the IO scheduler and applies the result on the main thread; the first entry's
        // paymentMethod string is parsed to an Int, for example "1" becomes code 1.
        val disposable = mopDataManager.getPaymentList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mopPaymentWrapper ->
                    mopPaymentWrapper?.paymentList?.first()?.let {
                        // A null paymentMethod leaves the selected payment code unchanged.
                        val value = it.paymentMethod ?: return@let
                        UpsPaymentConfigManager.setSelectedPaymentCode(value.toInt())
                    }
                },
                { _ ->

                }
            )
        // Added to the composite so the subscription can be disposed together with the others.
        mDisposables.add(disposable)
    }

    private fun inject() {
        val entryPoint: MopEntryPoint = EntryPointAccessors.fromApplication(
            MainApplication.instance,
            MopEntryPoint::class.java)
        mopDataManager = entryPoint.getMopDataManager()
        bffApiService = entryPoint.getMopBffApiService()
        searchRepository = entryPoint.getSearchRepository()
        storeRepository = entryPoint.getStoreRepository()
        couponRepository = entryPoint.getCouponRepository2()
    }

    /**
     * Reads the stored history as a JSON array string and returns early when it is empty. This is
     * also the case once the file has been deleted, so a completed migration is not repeated.
     */
    private fun migrateMenuSearchHistoryData() {
        var dataStr: String
        val context = app.baseContext
        val sp = SecurePreferences(context, "string_passcode_menu_search", "starbucks-menu-search")
        dataStr = sp.getString("history_data", "") ?: ""
        if (dataStr.isEmpty()) {
            return
        }
        val gson = Gson()
        // A null parse result falls back to an empty array.
        val jsonArray = NBSGsonInstrumentation.fromJson(gson, dataStr, JsonArray::class.java) ?: JsonArray()
        // Null elements become "" and are skipped later by the isNotBlank check.
        val elements =
            ArrayList<String>().apply { jsonArray.forEach { add(it?.asString ?: "") } }
        // An empty array returns without deleting the preferences file.
        if (elements.isEmpty()) {
            return
        }
        // 旧的搜索历史写入搜索仓库后删除原偏好文件
        launch {
            // For ["latte", "", " "], only "latte" is inserted; the file is deleted only after
            // every insert in this coroutine has run.
            elements.forEach {
                if (it.isNotBlank())
                    searchRepository.insertSearchHistory(it)
            }
            deleteSharedPreferences(context, "starbucks-menu-search")
        }
    }

    companion object {
        /**
         * Must match the key under which this observer is registered, because get() looks it up by
         * this key.
         */
        const val key = "mop"
        const val ComboHotUpdateWorkTag = "MopComboHotUpdateWorkTag"

        /**
         * The cast throws ClassCastException if the service registered under key is not a
         * MOPEntry.
         */
        fun get(): MOPEntry =
            ServiceLocator.getService(
                AbstractModuleLifeCycleObserver::class.java,
                key) as MOPEntry
    }

    /**
     * Default payment methods ordered by sort 1 to 3; the property is a nullable var, so callers
     * can replace or clear it.
     */
    var upsMopPayMethods: List<PayMethod>? = listOf(
        PayMethod(paymentMethodCode = PayMethod.Payment.SVC.code,
            foldFlag = false,
            paymentMethod = "SVC支付",
            partnerId = 0,
            sort = 1,
            promotion = null),
        PayMethod(paymentMethodCode = PayMethod.Payment.ALIPAY.code,
            foldFlag = false,
            paymentMethod = "支付宝APP支付",
            partnerId = 0,
            sort = 2,
            promotion = null),
        PayMethod(paymentMethodCode = PayMethod.Payment.WECHATPAY.code,
            foldFlag = false,
            paymentMethod = "微信APP支付",
            partnerId = 0,
            sort = 3,
            promotion = null)
    )

    /**
     * Instance accessor for the companion key.
     */
    fun key(): String {
        return key
    }
}
