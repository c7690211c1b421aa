/*
 * Routes the app-level service interface into the account module by building screen intents,
 * starting deep links and dialogs, and reading cached payment and promotion configs through
 * AccountMapper and ConfigMapper. Most calls reach shared state through the AccountEntry
 * singleton, which holds the repositories and the background jobs, or through the MainApplication
 * cache. Profile, language and avatar updates run as coroutines on this object's own single-thread
 * dispatcher. On success they call back or write to the cache from that background thread. The
 * avatar update only changes the cached avatar if one is already stored.
 */
package account.service

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.data.mapper.ConfigMapper
import app.account.local.AccountLocalCache
import app.account.local.RewardsCacheManager
import app.account.mapper.AccountMapper
import app.account.navigation.AccountNavigator
import o.x.a.appservice.AppServiceApi
import o.x.a.appservice.FeedTab
import app.common.CouponRepository
import app.common.LifecyclePushStore
import app.core.MainApplication
import app.coupon.redeem.model.OperationCallback
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import app.login.api.LoginApi
import o.x.a.sso.navigation.RefreshCallback
import app.util3.DeviceInfo2 as DeviceInfo
import app.util3.DimensionUtils
import app.util3.LanguageManager
import com.google.gson.Gson
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.extension.MiniPromotionNotificationEntity
import com.jaldara.cn.account.common.receiver.CustomerProfileReceiver
import com.jaldara.cn.account.common.receiver.MiniPromotionNotificationReceiver
import com.jaldara.cn.account.me.AccountFragment
import com.jaldara.cn.account.me.profile.activity.RevampProfileEditorActivity
import com.jaldara.cn.account.me.profile.fragment.AvatarListBottomSheetDialogFragment
import com.jaldara.cn.account.me.profile.model.AvatarType
import com.jaldara.cn.account.me.profile.model.CustomerProfile
import com.jaldara.cn.account.me.profile.model.UpdateAvatarBody
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.promotion.PromotionDetailsActivity
import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.RewardStarExchangeActivity
import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpActivity
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity
import com.jaldara.cn.account.ui.setting.AccountSecurityActivity
import com.jaldara.cn.account.ui.setting.AccountSettingsActivity
import com.jaldara.cn.account.ui.setting.AccountSettingsNotificationActivity
import com.jaldara.cn.account.ui.setting.mobile.BindMobileNumberActivity
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetActivity
import com.jaldara.cn.account.ui.setting.password.ForgotPasswordActivity
import com.jaldara.cn.account.ui.setting.profile.ProfileEditorActivity
import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusActivity
import com.jaldara.cn.account.ui.transaction.history.view.CalleVioBannerView
import com.jaldara.cn.account.ui.transaction.receipt.ReceiptActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.common.model.CalleVioOperation
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.common.model.PromotionConfigModelInfo
import com.jaldara.cn.common.model.SubmittedOrder
import com.jaldara.cn.services.startup.OmsPaymentConfigData
import com.jaldara.nuwa.router.annotation.RouterService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import qrcode.DqrTokenGenerator
import qrcode.QrCodeFactory

/**
 * Implements both the service API and CoroutineScope, so every launch below uses the lazily built
 * coroutineContext declared further down.
 */
@RouterService
class AccountServiceImpl: AppServiceApi, CoroutineScope {

    override val couponService: LoginApi
        get() = AccountEntry.instance().couponService.get()

    override fun savePaymentConfigs(data: Any?) {
        // Only the first element's type is checked before the whole list is cast. An empty list,
        // or one whose first element is not OmsPaymentConfigData, is ignored and nothing is
        // cached.
        if (data is List<*>) {
            if (data.isNotEmpty() && data[0] is OmsPaymentConfigData) {
                AccountMapper.cachePaymentConfigs(data as MutableList<OmsPaymentConfigData>)
            }
        }
    }

    override fun startRewardsJob() {
        AccountEntry.instance().startRewardsJob()
    }

    /**
     * Returns the data only when the response code is 100. A code of 100 with null data, or any
     * other code, throws an Exception carrying the response message, so callers must catch it.
     */
    suspend fun fetchTransactionHistory(): List<CalleVioOperation> {
        val response = AccountEntry.instance().bffCommonApiService.getTransactionHistory()
        return when(response.code) {
            100 -> {
                response.data ?: throw Exception(response.message)
            }
            else -> throw Exception(response.message)
        }
    }

    override fun getCalleVioBannerView(context: Context): View {
        return CalleVioBannerView(context)
    }

    override val orderFragment: Fragment
        get() = OrderFragment()

    override fun accountActivityIntent(context: Context): Intent? {
        return AccountEntry.instance().homeService?.homeIntentForAccount(context)
    }

    override fun getMsrTermsUrl(): String {
        // Picks the Chinese or English terms page from the application context's current language.
        // Any non-Chinese language falls back to the English page.
        if(LanguageManager.isChineseLanguage(MainApplication.instance)) {
            return "https://www.shop.example/mobile-view/cn/help/terms/msr?supportTel=false"
        } else {
            return "https://www.shop.example/mobile-view/en/help/terms/msr?supportTel=false"
        }
    }

    override fun goToProfileEditorActivity(activity: Activity, isFromRegister: Boolean) {
        val intent = Intent(activity, ProfileEditorActivity::class.java)
        intent.putExtra("from_register", isFromRegister)
        // The result comes back to the calling activity's onActivityResult with request code 100.
        // The from_register extra tells the editor whether it was opened during registration.
        activity.startActivityForResult(intent, 100)
    }

    override fun goToRevampProfileEditorActivity(activity: Activity) {
        activity.startActivity(Intent(activity, RevampProfileEditorActivity::class.java))
    }

    override fun findPaymentConfigs(): List<PaymentConfigModelInfo> {
        // mapNotNull drops every sorted config that ConfigMapper cannot convert, so the list can
        // be shorter than the cached one.
        return AccountMapper.getSortedPaymentConfigs().mapNotNull(ConfigMapper::convertPaymentConfig)
    }

    override fun findFeaturedPaymentConfig(): PaymentConfigModelInfo? {
        // The featured payment found by AccountMapper is passed straight to the converter, and the
        // null result is returned as is.
        return ConfigMapper.convertPaymentConfig(AccountMapper.findFeaturedPayment())
    }

    override fun findUnCheckedSignInPromotionConfigs(): List<PromotionConfigModelInfo> {
        // Unlike findPaymentConfigs this uses map, so each unchecked promotion yields exactly one
        // converted entry.
        return AccountMapper.getUncheckedPromotions().map(ConfigMapper::convertPromotionConfig)
    }

    override fun setPromotionConfigChecked(id: String) {
        // Marks the promotion checked, so a later findUnCheckedSignInPromotionConfigs call should
        // no longer return it.
        AccountMapper.markPromotionChecked(id)
    }

    fun findActiveSignOutPromotionConfig(): PromotionConfigModelInfo? {
        return AccountMapper.findSvcRegistrationPromotion()?.let(ConfigMapper::convertPromotionConfig)
    }

    override fun noGoldMsrCard(): Boolean {
        // Returns true when AccountMapper reports no standard MSR cards.
        return AccountMapper.getStandardMsrCards().isEmpty()
    }

    override fun noGoldUnbundledGiftCard(): Boolean {
        // A null result from AccountMapper is treated as an empty list, so this also returns true
        // when there is nothing cached.
        return AccountMapper.getGoldUnbundledSvcs().orEmpty().isEmpty()
    }

    fun findActiveUnShowedSignInPromotionConfigs(): List<PromotionConfigModelInfo> {
        return AccountMapper.getReloadOrPurchasePromotions().map(ConfigMapper::convertPromotionConfig)
    }

    fun findPromotionConfig(id: String): PromotionConfigModelInfo? {
        return AccountMapper.findPromotionById(id)?.let(ConfigMapper::convertPromotionConfig)
    }

    fun setPromotionConfigShowd(id: String) {
        // Marks the promotion as shown through AccountMapper.
        AccountMapper.markPromotionShowed(id)
    }

    fun getPromotionDetailsActivityIntent(context: Context): Intent {
        return Intent(context, PromotionDetailsActivity::class.java)
    }

    override fun generateQrCodeBitmap(text: String, width: Int, height: Int): Bitmap? {
        return QrCodeFactory.encodeQrBitmap(text, width, height)
    }

    /**
     * Builds a dynamic QR code. The token and the cached network time offset go into
     * DqrTokenGenerator, and the result is combined with openId into the code content.
     */
    override fun generateQrCode(token: String, openId: String, width: Int, height: Int): Bitmap? {
        val tokenGenerator = DqrTokenGenerator()
        val dynamicCode = tokenGenerator.generateDynamicCode(token, AccountLocalCache.networkTimeOffset)
        val content = QrCodeFactory.buildDqrContent(openId, dynamicCode)
        // Unlike generateQrCodeBitmap, this converts width and height through DimensionUtils.toPx
        // before encoding. Callers pass unconverted sizes here but ready pixel sizes there.
        return QrCodeFactory.encodeQrBitmap(content, DimensionUtils.toPx(width), DimensionUtils.toPx(height))
    }

    override fun startCardsJob(isRefresh: Boolean, startJob: Boolean) {
        AccountEntry.instance().startCardsJob(isRefresh, startJob)
    }

    override val profile: io.reactivex.Observable<AccountProfileResp>
        get() = AccountEntry.instance().accountRepository.get().getProfile()

    override fun getPartnerInfo(isRefresh: Boolean): io.reactivex.Observable<PartnerInfo> {
        return AccountEntry.instance().accountRepository.get().getPartnerInfo(isRefresh)
    }

    override val accountFragment: Fragment
        get() = AccountFragment()

    override fun rewardStarExchangeActivityIntent(context: Context): Intent {
        return Intent(context, RewardStarExchangeActivity::class.java)
    }

    override fun startMiniPromotionNotificationJob(json: String, z: Boolean) {
        // Gson parses the JSON into the notification entity. Malformed JSON makes Gson throw
        // before the job is started.
        val miniPromotionNotificationEntity = Gson().fromJson(json, MiniPromotionNotificationEntity::class.java)
        AccountEntry.instance().startMiniPromotionNotificationJob(miniPromotionNotificationEntity, z)
    }

    override fun getMiniPromotionNotificationReceiverIntent(context: Context): Intent {
        return Intent(context, MiniPromotionNotificationReceiver::class.java)
    }

    override fun customerFeedbackActivityIntent(context: Context): Intent {
        return Intent(context, CustomerFeedbackActivity::class.java)
    }

    override fun accountSettingsActivityIntent(context: Context): Intent {
        return Intent(context, AccountSettingsActivity::class.java)
    }

    override fun checkMsrLifeCyclePopupDialog() {
        // Despite the method name, the only action is resetting CouponRepository.
        CouponRepository.reset()
    }

    override fun receiptActivityIntent(context: Context): Intent {
        return Intent(context, ReceiptActivity::class.java)
    }

    fun getPublicAvatarList(): io.reactivex.Observable<List<AccountAvatar>> {
        return AccountEntry.instance().accountRepository.get().observeAvatars()
    }

    override fun startCustomerSyncPersonalizedPushJob() {
        // Only triggers the repository's personalization request; nothing is returned or awaited
        // here.
        AccountEntry.instance().accountRepository.get().getCustomerSettingPersonalization()
    }

    override fun startCustomerJob() {
        AccountEntry.instance().startCustomerJob()
    }

    override fun forgotPasswordActivityIntent(context: Context): Intent {
        return Intent(context, ForgotPasswordActivity::class.java)
    }

    override fun cleanLifeCircleData() {
        // Clears the lifecycle push cache held by LifecyclePushStore.
        LifecyclePushStore.clearPushCache()
    }

    override fun svcPassCodeResetActivityIntent(context: Context): Intent {
        return Intent(context, SvcPassCodeResetActivity::class.java)
    }

    override fun openPrivacyPolicyPage(activity: Activity) {
        AccountNavigator.openPrivacyPolicy(activity)
    }

    override fun openChatBot(activity: Activity, from: String, jwtToken: String) {
        AccountNavigator.openOnlineChat(activity, from, jwtToken)
    }

    override fun accountSettingsNotificationActivityIntent(context: Context): Intent {
        return Intent(context, AccountSettingsNotificationActivity::class.java)
    }

    override fun accountSecurityActivityIntent(context: Context): Intent {
        return Intent(context, AccountSecurityActivity::class.java)
    }

    override fun accountBindStatusActivityIntent(context: Context): Intent {
        return Intent(context, AccountBindStatusActivity::class.java)
    }

    override fun createAndShowBottomDialogFragmentByMode(mode: PinOperation, listener: SimpleCallback, fm: FragmentManager) {
        // Shows the passcode sheet under the tag TAG_SVC_PASS_CODE in the given FragmentManager
        // for the requested PIN operation.
        SvcPassCodeBottomSheetDialogFragment.newInstance(mode, listener).show(fm, "TAG_SVC_PASS_CODE")
    }

    override fun createAndShowBottomDialogFragment(cardId: String, order: Any?, listener: OperationCallback, fm: FragmentManager) {
        // Orders that are not SubmittedOrder are ignored silently: no sheet is shown and the
        // listener is never called.
        if (order is SubmittedOrder) {
            SvcPassCodeBottomSheetDialogFragment.newPayInstance(cardId, order, listener).show(fm, "TAG_SVC_PASS_CODE")
        }
    }

    override fun goToPromotionDetails(activity: Activity, id: String, from: FeedTab) {
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // Opens the promotion detail route with the promotion id and the int code of the feed tab,
        // using slide in and slide out animations.
        val request = DeepLinkIntentBuilder(activity, "sbux://account.activity/promotion_detail")
        request.putString("id", id)
        request.putInt("from_code", from.code)
        request.setOptions(options)
        request.start()
    }

    fun bindMobileNumberActivityIntent(context: Context): Intent {
        return Intent(context, BindMobileNumberActivity::class.java)
    }

    fun accountFeedbackHelpActivityIntent(context: Context): Intent {
        return Intent(context, AccountFeedbackHelpActivity::class.java)
    }

    fun isShouldLazyShow(): Boolean {
        // Reads the lazy-show flag stored on AccountEntry, which setIsShouldLazyShow writes.
        return AccountEntry.instance().shouldLazyShow
    }

    fun updatePartnerInfo() {
        // Asks the account repository to refresh, and does not wait for it to finish.
        AccountEntry.instance().accountRepository.get().refresh()
    }

    fun goToLibraQr(activity: Activity, cardId: String?, isPartner: Boolean, isFromUpgrade: Boolean) {
        val bundle = DeepLinkIntentBuilder(activity, "sbux://account.activity/qa")

        bundle.putBoolean("is_partner", isPartner)

        // card_id is only added when a card id is given. The other two flags are always sent.
        if (cardId != null) bundle.putString("card_id", cardId)

        bundle.putBoolean("from_upgrade", isFromUpgrade)
        bundle.setOptions(ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out))
        bundle.start()
    }

    fun createCustomerProfileReceiver(handler: RefreshCallback): BroadcastReceiver {
        return CustomerProfileReceiver(handler)
    }

    /**
     * Created on first use of launch: one thread backs every coroutine this object starts, so the
     * profile, language and avatar updates run one at a time in launch order. The executor is
     * never shut down here.
     */
    override val coroutineContext: CoroutineContext by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * With isAdd true the given fragment is reused and toggled. Otherwise a new sheet is built
     * from avatars and avatarId, shown, and returned so the caller can keep it for later toggling.
     */
    fun showAvatarListBottomSheetDialogFragment(
        isAdd: Boolean,
        avatars: List<AccountAvatar>,
        avatarListBottomSheetDialogFragment: Fragment,
        avatarId: String,
        childFragmentManager: FragmentManager
    ): Fragment {
        if (isAdd) {
            return showAvatarListDialogFragment(avatarListBottomSheetDialogFragment, childFragmentManager)
        } else {
            val administratorListBottomSheetDialogFragment: AvatarListBottomSheetDialogFragment =
                AvatarListBottomSheetDialogFragment.newInstance(avatars, avatarId)
            administratorListBottomSheetDialogFragment.show(
                childFragmentManager,
                AvatarListBottomSheetDialogFragment::class.java.simpleName
            )
            return administratorListBottomSheetDialogFragment
        }
    }

    private fun showAvatarListDialogFragment(dialogFragment: Fragment, requireFragmentManager: FragmentManager): Fragment {
        // A fragment of any other type is returned unchanged and nothing is shown.
        if (dialogFragment !is AvatarListBottomSheetDialogFragment) return dialogFragment
        // Toggles the sheet: it is shown if not yet added to a manager, and dismissed if already
        // added. Calling this twice opens and then closes it.
        if (!dialogFragment.isAdded()) dialogFragment.show(
            requireFragmentManager,
            AvatarListBottomSheetDialogFragment::class.java.simpleName
        ) else dialogFragment.dismiss()
        return dialogFragment
    }

    override fun getMemberCenterActivityClass(): Class<*> {
        return MemberCenterActivity::class.java
    }

    override fun getRewardsActivityClass(): Class<RevampRewardsActivity> {
        return RevampRewardsActivity::class.java
    }

    fun gotoMemberRewards(activity: Activity) {
        // Starts the member detail deep link with no extras or custom animation.
        DeepLinkIntentBuilder(activity, "sbux://account.activity/member_detail").start()
    }

    fun setIsShouldLazyShow(shouldLazyShow: Boolean) {
        AccountEntry.instance().shouldLazyShow = shouldLazyShow
    }

    fun clearRewardsData() {
        val context = MainApplication.instance
        // The rewards cache is cleared for the device's current language tag, which
        // clearRewardsCache takes together with the application context.
        val currentLanguageTag = DeviceInfo.getLanguage()
        RewardsCacheManager.clearRewardsCache(context, currentLanguageTag)
    }

    fun saveCouponsNumToCache(couponsNum: Int) {
        // Stores the coupon count through RewardsCacheManager.
        RewardsCacheManager.saveCouponsSum(couponsNum)
    }

    override fun updateSubscribeInfo(enableSubscribe: Boolean, onSuccess: (() -> Unit)) {
        launch {
            // optOut is 0.0 to enable subscription and 1.0 to disable it. The other
            // CustomerProfile fields are left at their defaults.
            val customerProfile = CustomerProfile(optOut = if (enableSubscribe) 0.0 else 1.0)
            val resource = AccountEntry.instance().profileRepository.updateCustomerInfo(customerProfile)
            // onSuccess runs on the background dispatcher, not the main thread, so callbacks that
            // touch views must switch threads themselves. On failure nothing is called back.
            if (resource.status == State.SUCCESS) {
                onSuccess.invoke()
                // After a successful update the customer job is restarted through AccountEntry.
                startCustomerJob()
            }
        }
    }

    override fun updateLanguage(language: String, onSuccess: (() -> Unit)) {
        launch {
            // Only the language field is set on the profile sent to the repository.
            val customerProfile = CustomerProfile(language = language)
            val resource = AccountEntry.instance().profileRepository.updateCustomerInfo(customerProfile)
            if (resource.status == State.SUCCESS) {
                // Called only on success and on the background thread. A failure is silent to the
                // caller.
                onSuccess.invoke()
            }
        }
    }

    override fun updateAvatar(avatarUrl: String) {
        launch {
            // The new avatar is sent as a third-party avatar together with device info built from
            // the application context.
            val avatarBody = UpdateAvatarBody(
                type = AvatarType.THIRD_PARTY.value,
                avatar = avatarUrl,
                deviceInfo = DeviceInfo.createDeviceEntity(MainApplication.instance)
            )
            val resource = AccountEntry.instance().profileRepository.updateAvatar(avatarBody)
            // Both the request status and the nested success flag in the response body must hold
            // before the cache is touched.
            if (resource.status == State.SUCCESS && resource.data?.data?.success == true) {
                // update cache
                val cache = MainApplication.instance.cache
                val avatar = cache.userAvatar
                // copy applies only when an avatar is already cached. If cache.userAvatar is null,
                // userAvatar becomes null, and null is written back below.
                var userAvatar = avatar?.copy(
                    avatar.home?.copy(avatarUrl = avatarUrl),
                    avatar.account?.copy(avatarUrl = avatarUrl),
                    avatar.account?.copy(avatarUrl = avatarUrl)
                )
                // If the live data holds no customer, customer is null and a null value is posted.
                var customer = cache.customerLiveData.value?.copy(avatar = userAvatar)
                cache.userAvatar = userAvatar
                // postValue is used because this runs on the coroutine's background thread, and
                // LiveData's setValue must be called on the main thread.
                cache.customerLiveData.postValue(customer)
            }
        }
    }
}
