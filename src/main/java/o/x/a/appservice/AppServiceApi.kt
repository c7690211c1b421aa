/*
 * Declares one interface that gathers account profile and partner data, background jobs, screen
 * navigation, QR bitmap generation, payment and promotion config lookups and PIN or transaction
 * bottom-sheet dialogs, so callers hold a single AppServiceApi reference. Data reads come back as
 * RxJava Observables or plain values. Navigation is offered as ready Intents, as Activity classes,
 * or as direct calls that take an Activity.
 */
package o.x.a.appservice

import io.reactivex.Observable
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.coupon.redeem.model.OperationCallback
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import app.login.api.LoginApi
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.common.model.PromotionConfigModelInfo

interface AppServiceApi {
    val profile: Observable<AccountProfileResp>
    val couponService: LoginApi
    val accountFragment: Fragment
    val orderFragment: Fragment

    /**
     * Default arguments declared here apply to every implementation, since Kotlin forbids
     * overrides from redeclaring them; a bare call passes refresh = false.
     */
    fun getPartnerInfo(refresh: Boolean = false): Observable<PartnerInfo>

    fun updateSubscribeInfo(
        shouldSendMarketing: Boolean,
        onDone: () -> Unit
    )

    fun checkMsrLifeCyclePopupDialog()

    fun startCustomerJob()
    fun startRewardsJob()
    /**
     * Both flags default to false, so startCardsJob() is the same as startCardsJob(false, false).
     */
    fun startCardsJob(refresh: Boolean = false, logoutIfError: Boolean = false)

    fun goToProfileEditorActivity(activity: Activity, isFromPaymentSetting: Boolean)
    fun goToRevampProfileEditorActivity(activity: Activity)
    fun getMemberCenterActivityClass(): Class<*>
    fun getRewardsActivityClass(): Class<*>

    fun getCalleVioBannerView(context: Context): View
    /**
     * Returns Bitmap?, so callers must handle a null instead of an image.
     */
    fun generateQrCodeBitmap(text: String, width: Int, height: Int): Bitmap?
    fun generateQrCode(content: String, label: String, width: Int, height: Int): Bitmap?
    fun createAndShowBottomDialogFragmentByMode(
        pinOperation: PinOperation,
        callback: SimpleCallback,
        fragmentManager: FragmentManager
    )

    /**
     * grantDetails is untyped Any? and the callback is an OperationCallback, unlike the
     * PinOperation variant above, which takes a SimpleCallback.
     */
    fun createAndShowBottomDialogFragment(
        transactionId: String,
        grantDetails: Any?,
        callback:OperationCallback,
        fragmentManager: FragmentManager
    )

    fun cleanLifeCircleData()

    /**
     * Accepts Any?, while findPaymentConfigs returns a typed list of PaymentConfigModelInfo.
     */
    fun savePaymentConfigs(paymentConfigs: Any?)

    fun findPaymentConfigs(): List<PaymentConfigModelInfo>
    fun findFeaturedPaymentConfig(): PaymentConfigModelInfo?
    fun noGoldMsrCard(): Boolean
    fun noGoldUnbundledGiftCard(): Boolean

    fun setPromotionConfigChecked(promotionConfigId: String)
    fun findUnCheckedSignInPromotionConfigs(): List<PromotionConfigModelInfo>
    /**
     * func defaults to an empty lambda, so callers may omit it.
     */
    fun updateLanguage(language: String, func: () -> Unit = {})

    fun getMsrTermsUrl(): String
    fun updateAvatar(imgBaseStr: String)
    fun customerFeedbackActivityIntent(context: Context): Intent
    fun accountSettingsActivityIntent(context: Context): Intent
    fun accountSecurityActivityIntent(context: Context): Intent
    fun svcPassCodeResetActivityIntent(context: Context): Intent
    fun accountBindStatusActivityIntent(context: Context): Intent
    fun receiptActivityIntent(context: Context): Intent
    fun openChatBot(activity: Activity, title: String, url: String)
    fun accountSettingsNotificationActivityIntent(context: Context): Intent
    fun getMiniPromotionNotificationReceiverIntent(context: Context): Intent
    fun startMiniPromotionNotificationJob(fastingPromotionId: String, once: Boolean)
    fun goToPromotionDetails(activity: Activity, promotionId: String, tab: FeedTab)
    /**
     * Unlike the other intent factories this one returns Intent?, so the result must be
     * null-checked before starting it.
     */
    fun accountActivityIntent(context: Context): Intent?
    fun openPrivacyPolicyPage(activity: Activity)
    fun forgotPasswordActivityIntent(context: Context): Intent
    fun startCustomerSyncPersonalizedPushJob()
    fun rewardStarExchangeActivityIntent(context: Context): Intent

}
