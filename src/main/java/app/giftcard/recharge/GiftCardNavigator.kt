/*
 * Declares the dialog, animation, activity and fragment operations the recharge flow calls without
 * depending on an implementation. The reload sheet takes an order id, a BusinessType and amounts,
 * the recharge fragment takes a RechargeInfo and reports back through a String callback, and
 * gotoGiftCard opens a GiftCardCategory with optional flags.
 */
package app.giftcard.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import giftcard.srkit.remind.SRKitRemindNavigator

interface GiftCardNavigator {
    fun show(parentFragment: FragmentManager, titleContext: String, tips: String, content: String, onOKClick: () -> Unit = {}, onCancelClick: () -> Unit = {})
    fun ensureDefaultSvcModel()
    fun ensureGoldSvcModelAsDefault()
    fun enterAnimation(view: View)
    fun exitAnimation(view: View)
    suspend fun getQrSeed()
    fun getGiftCardCatalogActivityClass() :Class<*>
    fun getLibraQrActivityIntent(activity: Context): Intent
    fun setFromExternalBrowser(from: Boolean)
    fun getSRKitService(): SRKitRemindNavigator
    fun startQrcodeActivity(activity: Activity)
    fun startCategoriesJob()
    /**
     * amount defaults to zero, but paymentAmount has no default and must always be passed,
     * possibly as null.
     */
    fun showOrderReloadBottomSheetDialogFragment(
        fragmentManager:FragmentManager,
        orderID: String,
        businessType: BusinessType,
        amount: Int = 0,
        paymentAmount : Double?)
    fun showOrderRechargeFragment(
        fa: FragmentActivity,
        rechargeInfo: RechargeInfo,
        callback: (msg: String) -> Unit
    )

    /**
     * With defaults only, this opens the catalog category with no SKU or order info and every flag
     * false.
     */
    fun gotoGiftCard(
        activity: Activity,
        gc: GiftCardCategory = GiftCardCategory.CATALOG,
        skuId: String? = null,
        enable: Boolean = false,
        addCard: Boolean = false,
        isBuy: Boolean = false,
        srkitNeedPay: Boolean = false,
        orderInfo: Parcelable? = null
    )
}
