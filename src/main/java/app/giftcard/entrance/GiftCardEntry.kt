/*
 * Serves as the gift-card module's lifecycle-driven entry point and shared access object, looked
 * up from ServiceLocator under the key "giftCard" through the companion. Its init block copies
 * Hilt singletons into the lateinit fields, so those fields are set before any lifecycle callback
 * or loader can run. Lifecycle callbacks enqueue a categories sync job on resume, refresh SRKit
 * amount and reminder data on sign-in and on a foreground start, and clear that cache on sign-out.
 * Two payment-method loaders fetch from PayMethodApi on an IO thread, keep acceptable methods
 * sorted by their sort value and publish them to LiveData, while other members hold badge and
 * catalog state and pass payment-config lookups to an optional account service.
 */
package app.giftcard.entrance

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.lifecycle.MutableLiveData
import o.x.a.appservice.AppServiceApi
import app.giftcard.navigation.GiftCardCache
import app.giftcard.recharge.api.PayMethodApi
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import app.core.MainApplication
import app.lifecycle.AbstractModuleLifeCycleObserver as Entry
import app.login.SignInNavigator
import app.util3.LanguageManager
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.GiftCardPayMethodRequest
import com.jaldara.cn.giftcard.common.model.Instance
import com.jaldara.cn.giftcard.common.service.CategoriesSyncJobIntentService
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.GiftCardCompareResultResponse
import com.jaldara.cn.services.startup.QrCodeBackgroundImages
import com.jaldara.cn.services.startup.StartupAppPreference
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import delivery.HomeNavigator
import giftcard.repository.GiftCardRepository
import giftcard.srkit.remind.SRKitRemindNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.shared.service.locator.ServiceLocator

@RouterService
class GiftCardEntry : Entry(), AggregateStartupDataProvider {
    lateinit var giftCardUpsApi: PayMethodApi
    lateinit var giftCardUnifiedBffApiService: SrkitApi
    lateinit var giftCardRepository: GiftCardRepository
    lateinit var srKitService: SRKitRemindNavigator
    lateinit var bffApiService: VerifyCodeApi
    val app: MainApplication by lazy { MainApplication.getInstance() }
    /**
     * Stays null until the startup provider callback delivers images, and may be set back to null
     * by that callback.
     */
    var qrCodeBackgroundImages: QrCodeBackgroundImages? = null
    var partySRKitInfo = HashMap<String, String>()

    /**
     * Resolved once, on first access, and cast as nullable, so this is null when nothing is
     * registered under the key rather than throwing.
     */
    val homeService: HomeNavigator? by lazy {
        ServiceLocator.getService(
            HomeNavigator::class.java,
            "homeService"
        ) as HomeNavigator?
    }
    val accountService: AppServiceApi? by lazy {
        ServiceLocator.getService(
            AppServiceApi::class.java,
            "key_account_service"
        ) as AppServiceApi?
    }
    val loginService: SignInNavigator? by lazy {
        ServiceLocator.getService(
            SignInNavigator::class.java,
            "LoginService"
        ) as SignInNavigator?
    }
    /**
     * A getter, so each access builds a new language-wrapped context from the application and
     * reflects the current language setting.
     */
    val localContext: Context
        get() = LanguageManager.wrapContext(MainApplication.getInstance())

    companion object {

        const val key = "giftCard"

        // The cast is non-null, so the first access throws if the registered Entry is missing or
        // of another type; after that the same object is returned.
        val INSTANCE: GiftCardEntry by lazy {
            ServiceLocator.getService(
                Entry::class.java,
                key
            ) as GiftCardEntry
        }

        fun getInstance(): GiftCardEntry = INSTANCE

        fun get(): GiftCardEntry = INSTANCE
    }

    fun key(): String = key

    /**
     * Fallback lists for the two flows, the same three payments in positions 1 to 3 and differing
     * only in the fourth argument, which matches the second argument of the request in the loader
     * for that flow.
     */
    val srKitPayMethods = listOf<PayMethod>(
        PayMethod(PayMethod.Payment.ALIPAY.code, false, "", 1491, 1, null),
        PayMethod(PayMethod.Payment.UNIONPAY.code, false, "", 1491, 2, null),
        PayMethod(PayMethod.Payment.WECHATPAY.code, false, "", 1491, 3, null)
    )

    val svcPayMethods = listOf<PayMethod>(
        PayMethod(PayMethod.Payment.ALIPAY.code, false, "", 1447, 1, null),
        PayMethod(PayMethod.Payment.UNIONPAY.code, false, "", 1447, 2, null),
        PayMethod(PayMethod.Payment.WECHATPAY.code, false, "", 1447, 3, null)
    )


    val srKitPayMethodsLiveData = MutableLiveData<List<PayMethod>>()

    val svcPayMethodsLiveData = MutableLiveData<List<PayMethod>>()

    var badgeResponseLiveData: MutableLiveData<GiftCardCompareResultResponse> = MutableLiveData()

    var upgradeSkusCatalog: MutableLiveData<Catalog> = MutableLiveData()
    var upgradeSkusInstance: MutableLiveData<Instance> = MutableLiveData()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every property
     * above is ready here, and inject first touches the lazy app.
     */
    init {
        inject()
    }

    override fun onResume() {
        super.onResume()
        // The sync job is enqueued only for a signed-in session, on every resume.
        if (MainApplication.getInstance().hasSessionToken()) {
            startCategoriesJob()
        }
    }

    override fun onSignIn() {
        super.onSignIn()
        fetchSRKit()
    }

    override fun onSignOut() {
        super.onSignOut()
        srKitService.clearSRKitCache()
    }

    override fun onStart() {
        super.onStart()
        // Skips the fetch while the app is in the background or signed out, so a start with no
        // session makes no SRKit request.
        if (!app.activityTracker.isAppInBackground() && app.hasSessionToken()) {
            fetchSRKit()
        }
    }

    override fun onQrcodeBackgroundImagesLoaded(qrCodeBackgroundImages: QrCodeBackgroundImages?) {
        this.qrCodeBackgroundImages = qrCodeBackgroundImages
    }

    private fun fetchSRKit() {
        // Each call creates a new scope on the main dispatcher that nothing keeps or cancels, so
        // the launched coroutine is not tied to this object's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            srKitService.fetchSRKitAmountAndRemind()
        }
    }

    /**
     * Pulls the bindings from the application's SingletonComponent, so every field receives the
     * app-wide instance of its binding.
     */
    private fun inject() {
        val entryPoint =
            EntryPointAccessors.fromApplication(app, GiftCardEntryPoint::class.java)
        giftCardUpsApi = entryPoint.getGiftCardUpsApi()
        bffApiService = entryPoint.getBffApiService()
        giftCardUnifiedBffApiService = entryPoint.getGiftCardUnifiedBffApiService()
        giftCardRepository = entryPoint.getGiftCardRepository()
        srKitService = entryPoint.getSRKitService()
    }

    fun startCategoriesJob() {
        // JobIntentService expects the same job ID every time work is enqueued for a given service
        // class, so 1003 must stay fixed for CategoriesSyncJobIntentService.
        JobIntentService.enqueueWork(
            MainApplication.getInstance(), CategoriesSyncJobIntentService::class.java,
            1003,
            Intent(
                MainApplication
                    .getInstance(), CategoriesSyncJobIntentService::class.java
            )
        )
    }

    fun updateBadgeVisibilityVersion() {
        // Stores the latest version from the current response, or null when no response has
        // arrived yet; setting value afterward requires the main thread.
        StartupAppPreference.giftcardTabBadgeVersion =
            badgeResponseLiveData.value?.latestVersion
        // Replaces the response with false as its first argument and the version just stored, so
        // observers see the update at once.
        badgeResponseLiveData.value = GiftCardCompareResultResponse(
            false, StartupAppPreference.giftcardTabBadgeVersion
        )
    }

    // Falls back to the first entry when the list is missing or no code matches
    fun getSelectedPayMethodIndex(list: List<PayMethod>?, preferredCode: String?): Int {
        // Worked example: for codes A, B, C and preferred B the result is 1; for preferred Z, -1
        // becomes 0; a null list gives null from the let, and the elvis gives 0. An empty list
        // also gives 0, so callers must check the size before indexing.
        return list?.indexOfFirst { it.paymentMethodCode == preferredCode }.let { if (it == -1) 0 else it } ?: 0
    }

    fun loadSrKitPayMethods() {
        val request =
            GiftCardPayMethodRequest(4, 1491, "YOUR_APP_ID")
        giftCardUpsApi.getPayMethods(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) response.body()?.let { body ->
                    body.data?.let { payMethods ->
                        val list = ArrayList<PayMethod>().also { acceptable ->
                            payMethods.forEach {
                                // Only methods passing isAcceptablePaymentMethod are kept; the
                                // rest are dropped before sorting.
                                if (it.isAcceptablePaymentMethod()) {
                                    acceptable.add(it)
                                }
                            }
                        }.sortedByDescending { it.sort }
                        // After the descending sort, sort values 1, 3, 2 arrive as 3, 2, 1;
                        // postValue allows publishing from any thread.
                        srKitPayMethodsLiveData.postValue(list)
                    }

                }
            }, {})
    }

    /**
     * Same flow as loadSrKitPayMethods but with no observeOn, so the callback runs on the IO
     * thread and relies on postValue to reach observers.
     */
    fun loadSvcPayMethods() {
        val request =
            GiftCardPayMethodRequest(4, 1447, "YOUR_APP_ID")
        giftCardUpsApi.getPayMethods(request)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccessful) response.body()?.let { body ->
                    body.data?.let { payMethods ->
                        val list = ArrayList<PayMethod>().also { acceptable ->
                            payMethods.forEach {
                                if (it.isAcceptablePaymentMethod()) {
                                    acceptable.add(it)
                                }
                            }
                        }.sortedByDescending { it.sort }
                        svcPayMethodsLiveData.postValue(list)
                    }
                }
            }, {})
    }

    fun isNewCatalogNeedCheckAtTab(): Boolean {
        return GiftCardCache.newCatalogNeedCheckAtTab
    }

    fun setNewCatalogNeedCheckAtTab(isNewCatalogNeedCheckAtTab: Boolean) {
        GiftCardCache.newCatalogNeedCheckAtTab =
            isNewCatalogNeedCheckAtTab
    }

    fun findFeaturedPaymentConfig(): PaymentConfigModelInfo? {
        // Goes through the shared INSTANCE and returns null when no account service is registered.
        return INSTANCE.accountService?.findFeaturedPaymentConfig()
    }

    fun findPaymentConfigs(): List<PaymentConfigModelInfo> {
        // Returns a new empty list when the account service is missing, so callers never receive
        // null.
        return INSTANCE.accountService?.findPaymentConfigs() ?: ArrayList()
    }
    /**
     * Lets this class, which Hilt does not construct, read singleton bindings through
     * EntryPointAccessors in inject.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GiftCardEntryPoint {
        fun getGiftCardUpsApi(): PayMethodApi
        fun getGiftCardUnifiedBffApiService(): SrkitApi
        fun getBffApiService(): VerifyCodeApi
        fun getGiftCardRepository(): GiftCardRepository
        fun getSRKitService(): SRKitRemindNavigator
    }
}
