/*
 * Connects the account module to app lifecycle events: on start, sign-in and sign-out it enqueues
 * background sync work and fills or clears the gift card caches. Dependencies come lazily, either
 * from a Hilt entry point on the application or from ServiceLocator lookups by string key. On the
 * first onStart with a session token it enqueues customer sync and a cards worker, then loads
 * stored-value and MSR cards into both gift card caches. onSignIn repeats the card steps, and
 * onSignOut clears the profile, the session lock and both caches.
 */
package account.service

import o.x.a.appservice.AppServiceApi
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.account.data.manager.AccountDataManager
import app.account.data.repository.AccountRepository
import app.account.local.AccountLocalCache
import app.account.profile.CustomerProfileUpdater
import app.account.profile.SecretSessionManager
import app.common.MsrLifecycleDialogHelper
import app.core.MainApplication
import app.delivery.nav.DeliveryNavigator
import app.giftcard.cache.GiftCardCache
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.repo.GiftCardRepository
import app.giftcard.repo.GiftCardRepositoryImpl
import app.lifecycle.AbstractModuleLifeCycleObserver
import app.login.SignInNavigator
import app.login.api.LoginApi
import app.mop.pickup.MopNavigator
import app.mvvm.extension.bffResourceOf
import app.permission.hasLocationPermissionsCheck
import app.profile.repository.ProfileRepository
import app.util2.intOrZero
import app.util3.LanguageManager
import api.AccountBffApi
import api.CouponApi
import api.MiniPromotionApi
import com.jaldara.cn.account.common.extension.MiniPromotionNotificationEntity
import com.jaldara.cn.account.common.model.ReadMiniPromosRequest
import com.jaldara.cn.account.common.processor.MiniPromotionDialogHelper
import com.jaldara.cn.account.common.service.CardsWorker
import com.jaldara.cn.account.common.service.CustomerSyncJobIntentService
import com.jaldara.cn.account.common.service.MiniPromotionNotificationJobIntentService
import com.jaldara.cn.account.common.service.RewardsSyncJobIntentService
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.MiniPromotionPageUnreadResponseBody
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import delivery.HomeNavigator
import giftcard.cache.GiftCardCache as RevampGiftCardCache
import giftcard.show.LaunchDialogManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.shared.service.locator.ServiceLocator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@RouterService
class AccountEntry : AbstractModuleLifeCycleObserver(), AggregateStartupDataProvider {


  var shouldLazyShow = false

  @JvmField
  var isColdStart = true

  var uploadImagePrefixIndex = 0

  var unreads: ReadMiniPromosRequest? = null


  /**
   * Resolved eagerly when the object is constructed, so MainApplication.instance must already be
   * set by then.
   */
  private val entryPoint: AccountEntryPoint =
    EntryPointAccessors
      .fromApplication(MainApplication.instance, AccountEntryPoint::class.java)

  /**
   * Hilt implements these accessors from the singleton component. Bindings returned as dagger.Lazy
   * are not created until get() is called.
   */
  @InstallIn(SingletonComponent::class)
  @EntryPoint
  interface AccountEntryPoint {
    fun getAccountDataManager(): AccountDataManager
    fun getProfileRepository(): Lazy<ProfileRepository>
    fun getAccountRepository(): Lazy<AccountRepository>
    fun getDialogProvider(): MsrLifecycleDialogHelper
    fun getEventTracker(): LaunchDialogManager
    fun getMiniPromotionApiService(): Lazy<MiniPromotionApi>
    fun getCouponService(): Lazy<LoginApi>
    fun getUnifiedBffApiService(): AccountBffApi
    fun getBffCommonApiService(): CouponApi
    fun getMiniPromotionDialogHelper(): MiniPromotionDialogHelper
  }


  /**
   * Cleared on every onPause, which disposes whatever subscriptions were added to it.
   */
  private val mDisposables = io.reactivex.disposables.CompositeDisposable()

  // 5 second timer observable
  private val mDelay5sTimer: Observable<Long> by lazy {
    // Emits one value after five seconds on the Android main thread. The lazy delegate means the
    // timer is not built until first read.
    Observable.timer(5L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
  }


  internal val svcDataRepository: GiftCardRepository by lazy {
    GiftCardRepositoryImpl.INSTANCE
  }
  val accountDataManager: AccountDataManager by lazy {
    entryPoint.getAccountDataManager()
  }
  val homeService by lazy {
    // These casts are non-nullable, unlike giftCardService, so a lookup that returns null throws
    // on first access.
    ServiceLocator.getService(HomeNavigator::class.java, "homeService") as HomeNavigator
  }
  /**
   * Nullable, so fetchCards calls it with a safe call, and the QR seed refresh is simply skipped
   * when no service is registered.
   */
  val giftCardService: GiftCardNavigator? by lazy {
    ServiceLocator.getService(
      GiftCardNavigator::class.java,
      "giftCardService"
    ) as GiftCardNavigator?
  }
  val loginService by lazy {
    ServiceLocator.getService(SignInNavigator::class.java, "LoginService") as SignInNavigator
  }
  val mopApi by lazy {
    ServiceLocator
      .getService(MopNavigator::class.java, "KEY_MOP_API") as MopNavigator
  }
  val modApi by lazy {
    ServiceLocator
      .getService(DeliveryNavigator::class.java, "modApiService") as DeliveryNavigator
  }
  /**
   * Keeps the dagger.Lazy wrapper, so callers must call get(). profileRepository, by contrast,
   * unwraps its repository on first access.
   */
  val accountRepository: Lazy<AccountRepository> by lazy {
    entryPoint.getAccountRepository()
  }
  val profileRepository: ProfileRepository by lazy {
    entryPoint.getProfileRepository().get()
  }
  val miniPromotionApiService by lazy {
    entryPoint.getMiniPromotionApiService()
  }

  val couponService by lazy {
    entryPoint.getCouponService()
  }
  val unifiedBffApiService: AccountBffApi by lazy {
    entryPoint.getUnifiedBffApiService()
  }

  val bffCommonApiService: CouponApi by lazy {
    entryPoint.getBffCommonApiService()
  }
  val accountService by lazy {
    ServiceLocator.getService(
      AppServiceApi::class.java,
      "key_account_service"
    ) as AppServiceApi
  }

  companion object {
    const val key = "account"

    /**
     * Looks up the lifecycle observer registered under "account" and casts it. instance() and the
     * instance property are aliases for this lookup.
     */
    fun getInstance(): AccountEntry {
      return ServiceLocator.getService(AbstractModuleLifeCycleObserver::class.java, "account") as AccountEntry
    }

    fun instance(): AccountEntry = getInstance()

    val instance: AccountEntry
      /**
       * Renamed for the JVM because the default getter name, getInstance, would clash with the
       * function above.
       */
      @JvmName("instanceValue") get() = getInstance()
  }

  /**
   * Runs in GlobalScope, so it is not tied to any screen. The stored-value request and the MSR
   * request run one after the other, and a non-SUCCESS result skips only that request's cache
   * update.
   */
  private fun fetchCards() {
    GlobalScope.launch {
      bffResourceOf {
        svcDataRepository.getSvcCards()
      }.takeIf {
        it.status == State.SUCCESS
      }?.let { z ->
        val list = Card.convertDatumListToSvcCards(z.data?.list ?: listOf())
        // totalCards comes from the server meta, while totalDisplay counts the items actually
        // returned. For example, a meta total of 12 with 5 items in the list caches 12 and 5.
        // totalUnbundled is passed only to the revamp cache.
        val totalCards = z.data?.meta?.total.intOrZero()
        val totalDisplay = z.data?.list?.size.intOrZero()
        val totalUnbundled = z.data?.meta?.uppCardStatusTotal.intOrZero()
        GiftCardCache.setCache(list, totalCards, totalDisplay)
        // update revamp gift card repo
        RevampGiftCardCache.setSvcData(list, totalCards, totalDisplay, totalUnbundled)
      }

      bffResourceOf {
        svcDataRepository.getMsrCards()
      }.takeIf { z ->
        z.status == State.SUCCESS
      }?.let { z ->
        val msrCard = z.data?.list?.firstOrNull()?.let { card ->
          MsrCardModel.createFromDatum(card)
        }
        GiftCardCache.cachedMsrCard = msrCard
      }

      // refresh qr seed
      giftCardService?.getQrSeed()
    }
  }

  /**
   * Registers the mini promotion helper before the lifecycle dialog helper with the launch dialog
   * manager. Called once, from onCreate.
   */
  private fun registerLaunchDialogProvider() {
    val dialogManager = entryPoint.getEventTracker()
    dialogManager.registerProvider(entryPoint.getMiniPromotionDialogHelper())
    dialogManager.registerProvider(entryPoint.getDialogProvider())
  }

  /**
   * Wraps the application context with LanguageManager.
   */
  @JvmName("getLocalContext")
  fun getLocalContext(): Context? {
    return LanguageManager.wrapContext(MainApplication.instance)
  }

  /**
   * Startup unread data is handed straight to the mini promotion helper obtained from the entry
   * point.
   */
  override fun onPromotionPageUnreadDataLoaded(body: MiniPromotionPageUnreadResponseBody?) {
    entryPoint.getMiniPromotionDialogHelper().onPromotionPageUnreadDataLoaded(body)
  }


  override fun onCreate() {
    super.onCreate()
    registerLaunchDialogProvider()
  }

  override fun onPause() {
    super.onPause()
    // clear() disposes the current subscriptions but leaves the composite usable for later
    // additions.
    mDisposables.clear()
  }

  override fun onSignIn() {
    super.onSignIn()
    // The card caches that the gift-card and star-card screens read, as on a signed-in cold start.
    startCardsJob(skipUnbundled = true)
    fetchCards()
  }

  override fun onSignOut() {
    super.onSignOut()
    // Clears the stored customer profile, unlocks the secret session, and drops the cached
    // unbundled stored-value models before emptying both card caches.
    CustomerProfileUpdater.applyCustomer(MainApplication.instance, null)
    SecretSessionManager.unlock()
    AccountLocalCache.setUnbundledSvcModels(null)
    GiftCardCache.clear()
    // clear revamp gift card repo
    RevampGiftCardCache.clear()
  }

  override fun onStart() {
    super.onStart()
    if (isColdStart) {
      // Always sets the flag to false here, so this branch runs at most once per AccountEntry
      // instance.
      isColdStart = !isColdStart
      // Customer and card sync need a signed-in session, so without a token only the tracking
      // event below is sent.
      if (MainApplication.instance.hasSessionToken()) {
        startCustomerJob()
        startCardsJob(skipUnbundled = true)
        fetchCards()
      }
      // The location-permission state is tracked on every start, and the event name tells cold and
      // warm starts apart.
      MainApplication.instance.trackingHub.trackEvent(
        "APP_COLD_START_FULL_ACCURACY_LOCATION",
        mapOf("enable" to hasLocationPermissionsCheck(MainApplication.instance))
      )
    } else {
      MainApplication.instance.trackingHub.trackEvent(
        "APP_WARM_START_FULL_ACCURACY_LOCATION",
        mapOf("enable" to hasLocationPermissionsCheck(MainApplication.instance))
      )
    }
  }


  fun startCardsJob(
    skipUnbundled: Boolean = false,
    unbundledOnly: Boolean = false
  ) {
    // The two flags reach CardsWorker as input Data under these keys. Both default to false, and
    // sign-in and cold start pass skipUnbundled = true.
    val data = Data.Builder()
      .putBoolean("skip_unbundled", skipUnbundled)
      .putBoolean("unbundled_only", unbundledOnly)
      .build()
    // Enqueued as a plain, non-unique request, so each call schedules another worker run.
    OneTimeWorkRequest.Builder(CardsWorker::class.java)
      .setInputData(data)
      .build().also {
        WorkManager.getInstance(MainApplication.instance).enqueue(it)
      }
  }

  fun startCustomerJob() {
    // Job id 1001 is tied to CustomerSyncJobIntentService. JobIntentService expects the same id to
    // be used for a given service class on every enqueue.
    JobIntentService.enqueueWork(
      MainApplication.instance,
      CustomerSyncJobIntentService::class.java,
      1001,
      Intent(MainApplication.instance, CustomerSyncJobIntentService::class.java)
    )
  }

  fun startMiniPromotionNotificationJob(
    miniPromotionNotificationEntity: MiniPromotionNotificationEntity,
    notificationFlag: Boolean
  ) {
    val intent = Intent(
      MainApplication.instance,
      MiniPromotionNotificationJobIntentService::class.java
    ).apply {
      // The entity travels as an intent extra, read by the service under this key together with
      // the flag.
      putExtra("miniPromotionNotificationEntity", miniPromotionNotificationEntity)
      putExtra("miniPromotionNotificationFlag", notificationFlag)
    }
    JobIntentService.enqueueWork(
      MainApplication.instance,
      MiniPromotionNotificationJobIntentService::class.java,
      1020,
      intent
    )
  }

  fun startRewardsJob() {
    val intent = Intent(MainApplication.instance, RewardsSyncJobIntentService::class.java)
    // Uses job id 1004 for RewardsSyncJobIntentService, separate from the ids of the customer and
    // mini promotion jobs.
    JobIntentService.enqueueWork(
      MainApplication.instance,
      RewardsSyncJobIntentService::class.java,
      1004,
      intent
    )
  }

  /**
   * Returns "account", the same string getInstance uses to look this observer up.
   */
  fun key(): String {
    return key
  }
}
