/*
 * Implements the gift card navigation contract, registered through @RouterService, mostly by
 * forwarding each call to gift card screens, the GiftCardEntry singleton, the SvcModelManager
 * binding or fragment factories. Launch methods build Intents whose extras the destination screens
 * read. Sheet methods build a fragment and show it on a FragmentManager the caller passes in. The
 * only instance state is giftCardFragment. getQrSeed suspends, so it must be called from a
 * coroutine, and no other call order is needed.
 */
package app.giftcard.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.MainApplication
import app.giftcard.navigation.SvcModelManager
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.GiftCardCategory
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.recharge.RechargeInfo
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.giftcard.common.component.MarketContentsTermBottomSheetDialogFragment
import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardActivity
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogFragment
import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment
import com.jaldara.nuwa.router.annotation.RouterService
import giftcard.qrcode.QrcodeNavigator
import giftcard.revamp.animation.slideDownFadeOut
import giftcard.revamp.animation.slideUpFadeIn
import giftcard.srkit.remind.SRKitRemindNavigator
import o.x.a.l0.f.nav.getGiftCardHomeIntent

@RouterService
class GiftCardServiceImpl : GiftCardNavigator {
    /**
     * This class never assigns a fragment here: getGiftCardFragment does not store its result, and
     * clearGiftCard only resets the field to null.
     */
    private var giftCardFragment: RevampGiftCardCatalogFragment? = null

    override fun startQrcodeActivity(activity: Activity) {
        QrcodeNavigator.openQrcode(activity)
    }

    /**
     * The exit and enter animations are extension functions from the revamp animation package, and
     * each acts only on the view it is given.
     */
    override fun exitAnimation(view: View) {
        view.slideDownFadeOut()
    }

    override fun enterAnimation(view: View) {
        view.slideUpFadeIn()
    }


    /**
     * The null check only skips a redundant write, so the field ends up null whether or not it
     * held a fragment.
     */
    fun clearGiftCard() {
        if (giftCardFragment != null) {
            giftCardFragment = null
        }
    }

    override fun startCategoriesJob() {
        GiftCardEntry.getInstance().startCategoriesJob()
    }

    /**
     * Suspends until the repository's QR seed call finishes, and passes no result back to the
     * caller.
     */
    override suspend fun getQrSeed() {
        GiftCardEntry.getInstance().giftCardRepository.getQrSeed();
    }

    /**
     * The session's partner value is a JSON string parsed into PartnerInfo. An empty string, a
     * null parse result or a null isPartner all leave isPartner false.
     */
    override fun getLibraQrActivityIntent(context: Context): Intent {
        var isPartner = false
        val partnerInfo = MainApplication.getInstance().session.isPartner
        if (partnerInfo.isNotEmpty()) {
            try {
                isPartner = GsonUtil.GsonToBean(partnerInfo, PartnerInfo::class.java)?.isPartner ?: false
            } catch (e: Exception) {
                // The exception is only printed, so malformed JSON still yields an intent, with
                // is_partner false instead of a crash.
                e.printStackTrace()
            }
        }
        val intent = Intent(context, RevampQrcodeActivity::class.java)
        intent.putExtra("is_partner", isPartner);
        return intent;
    }

    override fun gotoGiftCard(
        activity: Activity,
        parentGoto: GiftCardCategory,
        childCardId: String?,
        isFromNotification: Boolean,
        tryTriggerReloadBottomSheet: Boolean,
        giftCardBound: Boolean,
        showRatingPopup: Boolean,
        purchaseData: Parcelable?,
    ) {
        // If getGiftCardHomeIntent returns null, the apply block is skipped and no screen starts.
        // The extra keys must match the receiving screen's keys character for character.
        getGiftCardHomeIntent(activity)?.apply {
            putExtra("parent_goto_code", parentGoto.code)
            putExtra("try_trigger_reloadd_bottom_sheet", tryTriggerReloadBottomSheet)
            putExtra("is_from_notification", isFromNotification)
            putExtra("gift_card_bound", giftCardBound)
            putExtra("show_rating_popup", showRatingPopup)

            // Optional extras are added only when non-null, so the receiver finds them absent
            // rather than set to null.
            childCardId?.let {
                putExtra("child_card_id", childCardId)
            }

            purchaseData?.let {
                putExtra("purchase_data", purchaseData)
            }

            // A null options bundle makes this a plain start from the given activity.
            ContextCompat.startActivity(activity, this, null)
        }
    }

    override fun setFromExternalBrowser(isFromExternalBrowser: Boolean) {
        // The setter is called on the activity class, not on an instance, so the flag applies to
        // the activity type.
        AddPhysicalGiftCardActivity.setFromExternalBrowser(isFromExternalBrowser)
    }

    override fun getSRKitService(): SRKitRemindNavigator {
        return GiftCardEntry.getInstance().srKitService
    }

    override fun ensureDefaultSvcModel() {
        SvcModelManager.binding.ensureDefaultSvcModel()
    }

    override fun ensureGoldSvcModelAsDefault() {
        SvcModelManager.binding.ensureGoldSvcModelAsDefault()
    }

    override fun getGiftCardCatalogActivityClass(): Class<*> {
        return GiftCardCatalogActivity::class.java
    }

    fun getGiftCardFragment(intent: Intent): Fragment {
        // Each call builds a new fragment from the intent.
        return RevampGiftCardCatalogFragment.newInstance(intent)
    }

    /**
     * Unlike getLibraQrActivityIntent, this sets no is_partner extra. The return type is nullable,
     * but this method always returns an intent.
     */
    fun getQrActivityIntent(context: Context): Intent? {
        return Intent(context, RevampQrcodeActivity::class.java)
    }

    fun goToGiftCardActivity(context: Context) {
        // run makes the passed context the receiver, so both the Intent and startActivity use it.
        context.run {
            val intent = Intent(this, RevampGiftCardActivity::class.java)
            startActivity(intent)
        }
    }

    fun setGiftCardTabBadgeVisibilityToFalse() {
        // Sets no flag directly. It only bumps the badge visibility version kept by the entry
        // singleton.
        GiftCardEntry.getInstance().updateBadgeVisibilityVersion()
    }

    override fun showOrderRechargeFragment(
        activity: FragmentActivity,
        rechargeInfo: RechargeInfo,
        reloadSuccessCallback: (String) -> Unit,
    ) {
        // The whole RechargeInfo and the success callback go to the factory. Both recharge methods
        // use the same tag, so a tag lookup finds whichever sheet was shown last.
        RevampRechargeGiftCardFragment.Factory.create(
            rechargeInfo,
            reloadSuccessCallback = reloadSuccessCallback,
        ).show(activity.supportFragmentManager, "RevampReloadGiftCardFragment")
    }

    override fun showOrderReloadBottomSheetDialogFragment(
        supportFragmentManager: FragmentManager,
        id: String,
        business: BusinessType,
        nodeType: Int,
        paymentAmount: Double?,
    ) {
        // Builds RechargeInfo from id, business and paymentAmount with its other fields at their
        // defaults, and passes no success callback.
        RevampRechargeGiftCardFragment.Factory.create(
            RechargeInfo(id, business, paymentAmount = paymentAmount),
        ).show(supportFragmentManager, "RevampReloadGiftCardFragment")
    }

    override fun show(
        fm: FragmentManager,
        title: String,
        content: String,
        ctaText: String,
        okClickListener: () -> Unit,
        dismissListener: () -> Unit,
    ) {
        // Forwards every argument unchanged to the terms bottom sheet's show helper.
        MarketContentsTermBottomSheetDialogFragment.show(
            fm,
            title,
            content,
            ctaText,
            okClickListener,
            dismissListener,
        )
    }
}
