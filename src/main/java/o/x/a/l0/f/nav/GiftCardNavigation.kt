/*
 * Top-level navigation helpers for gift-card flows. Screens open either by deep link through
 * DeepLinkIntentBuilder with slide animations, or through intents and calls from services looked
 * up in ServiceLocator by string key (delivery, gift card, pickup). Where the lookup uses a safe
 * call, a missing service turns the call into a no-op. showReloadDialog picks a card that can
 * cover an amount and shows the reload sheet for it.
 */
package o.x.a.l0.f.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.delivery.nav.DeliveryNavigator
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.GiftCardCategory
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.recharge.RechargeInfo
import app.giftcard.entrance.GiftCardEntry
import delivery.OrderTab
import app.mop.pickup.MopNavigator
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity
import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder

fun getGiftCardHomeIntent(context: Context): Intent? {
  // Null when GiftCardEntry has no home service.
  return GiftCardEntry.getInstance().homeService?.homeIntentForGiftCard(context)
}

fun openAddPhysicalCard(activity: Context, data: Uri? = null) {
  val bundle = Bundle()
  // With a uri the page type is taken from it as is, otherwise the default one is used
  data?.let { bundle.putString("pageType", it.getQueryParameter("pageType")) }
    ?: run {
      bundle.putString("pageType", "srkitAndSvc")
    }
  // The extras bundle is attached before start(), so the page type travels with the deep link.
  DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/add_physical_card").apply {
    putExtras(bundle)
    transition(R.anim.slide_in, R.anim.slide_out)
    start()
  }
}

fun openDeliveryActivity(
  activity: Context,
  parentGoTo: OrderTab = OrderTab.MENU,
  data: Uri? = null,
  productIdFrom: String? = null,
  options: Bundle? = null
) {
  ServiceLocator.get(DeliveryNavigator::class.java, "modApiService")
    .getDeliveryActivityIntent(activity)
    .also { intent -> data?.also { intent.data = it } }
    .apply {
      putExtra("parent_goto_code", parentGoTo.code)
      putExtra("product_id_from", productIdFrom)
      // NEW_TASK lets a non-activity Context start it; CLEAR_TOP brings back an existing instance
      // by finishing activities above it.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    .also { intent ->
      ContextCompat.startActivity(activity, intent, options)
    }
}

fun gotoGiftCard(
  activity: Activity,
  parentGoto: GiftCardCategory = GiftCardCategory.CATALOG,
  channel: String? = null,
  isFromOneKeyReload: Boolean = false,
  isFinishParent: Boolean = false,
  isInvoiceFlow: Boolean = false,
  isFromOrderDetail: Boolean = false,
  skuOrderDetail: SkuOrderDetailResponse? = null
) {
  // All flags are forwarded unchanged to the registered navigator.
  ServiceLocator.get(GiftCardNavigator::class.java, "giftCardService")?.gotoGiftCard(
    activity, parentGoto, channel, isFromOneKeyReload, isFinishParent, isInvoiceFlow, isFromOrderDetail, skuOrderDetail
  )
}


fun openCatalog(activity: Context) {
  DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/catalog").apply {
    transition(R.anim.slide_in, R.anim.slide_out)
    start()
  }
}

fun openManage(activity: Context, id: String) {
  DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/manage").apply {
    transition(R.anim.slide_in, R.anim.slide_out)
    // The card id is passed as the "card_id" deep link parameter, the same key openTransaction
    // uses.
    addParam("card_id", id)
    start()
  }
}

fun openTransaction(activity: Context, cardId: String) {
  DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/transaction").apply {
    transition(R.anim.slide_in, R.anim.slide_out)
    addParam("card_id", cardId)
    start()
  }
}

fun showPaymentPromotionPopup(activity: Activity, title: String, info: String, cta: String) {
  ServiceLocator.get(DeliveryNavigator::class.java, "modApiService")?.gotoPaymentPromotionPopup(
    activity, title, info, cta
  )
}

fun openPickupActivity(activity: Context, data: Uri? = null) {
  val options = ActivityOptionsCompat.makeCustomAnimation(
    activity, R.anim.slide_in, R.anim.slide_out
  )
  // Returns without navigating when the pickup service or its intent is absent.
  val intent = ServiceLocator.get(MopNavigator::class.java, "KEY_MOP_API")?.getPickupActivityIntent(activity) ?: return
  data?.also { intent.data = it }
  // The options bundle carries the slide-in and slide-out animations.
  ContextCompat.startActivity(activity, intent, options.toBundle())
}

fun showReloadDialog(activity: FragmentActivity, amount: Int) {
  with(activity) {
    // Proceeds only when no fragment tagged "TAG_ORDER_RELOAD" is in this activity's fragment
    // manager.
    if (supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD") == null) {
      // The QR code activity marks the reload as a POS business type; any other host uses OTHER.
      val businessType = if (this is RevampQrcodeActivity) BusinessType.POS else BusinessType.OTHER

      fun onNoCard() {
        Toast.makeText(this, getString(R.string.No_reloabable_gift_card), Toast.LENGTH_SHORT)
          .show()
      }

      // The repository is asked for a card matching the amount as a Double; a null result shows a
      // toast instead of the sheet.
      val payCard = GiftCardRepository.findSvcModelForAmount(amount.toDouble())
      if (payCard == null) onNoCard() else {
        // The sheet receives the chosen card's id, the business type and the original integer
        // amount.
        val fragment = RevampRechargeGiftCardFragment.newInstance(
          RechargeInfo(payCard.id, businessType, amount)
        )
        fragment.show(supportFragmentManager, "RevampReloadGiftCardFragment")
      }
    }
  }
}
