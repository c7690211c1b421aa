/*
 * Turns e-commerce deep links into launch intents wrapped in IntentDeepLinkProcessor objects.
 * onParseDeepLink picks a route by the link's host alone, lowercased, ignoring scheme and path,
 * and returns null for any host it does not know. Product, event, combo, list and article hosts
 * build explicit intents for one screen from query parameters. Bag, channel, order, refund,
 * express and landing-products hosts all go through getECommerceUriRequest, which asks the
 * ECommerceApi from ServiceLocator for its main intent and marks it with the link or a tab code.
 * No state is kept between calls, and each parse builds a fresh intent.
 */
package app.ecommerce

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.logging.LogSink
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.deeplink.processor.IntentDeepLinkProcessor
import app.util2.isNotEmptyString
import app.ecommerce.api.ECommerceApi
import app.ecommerce.api.ECommerceTab
import app.ecommerce.navigation.ECommerceNavigator
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagActivity
import com.jaldara.cn.ecommerce.ui.cmobo.ECommerceComboActivity
import com.jaldara.cn.ecommerce.ui.event.ECommerceEventActivity
import com.jaldara.cn.ecommerce.ui.event.ECommercePickupEventActivity
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListActivity
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListActivity
import com.jaldara.cn.ecommerce.ui.home.ECommerceArticleActivity
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity
import com.jaldara.nuwa.router.annotation.RouterService
import app.shared.service.locator.ServiceLocator

/**
 * Of the three interfaces, only DeepLinkParseListener has a member overridden in this class.
 */
@RouterService
class ECommerceDeepLinkHandler : DeepLinkParseListener, LogSink, ECommerceNavigator {

    /**
     * Fixed identifier for this handler; the getter returns the same literal on every read, with
     * no backing field.
     */
    val key: String
        get() = "deep_link_e_commerce"

    /**
     * These are link hosts, compared after the host is lowercased, so each value must stay
     * lowercase to ever match. Several pairs lead to the same builder: the two pickup-detail
     * forms, the two product-detail forms, plp and menu, and the two store-list forms.
     */
    companion object {
        private const val ECOMMERCE_DEEP_LINK = "e-commerce"
        private const val ECOMMERCE_ACTIVITY_DEEP_LINK = "e-commerce-activity-venue"
        private const val ECOMMERCE_PICKUP_ACTIVITY_DEEP_LINK = "e-commerce-pickup-activity-venue"
        private const val ECOMMERCE_COMBO_DETAIL_DEEP_LINK = "e-commerce-combo-detail"
        private const val ECOMMERCE_PLP_DEEP_LINK = "e-commerce-plp"
        private const val ECOMMERCE_PICKUP_PLP_DEEP_LINK = "e-commerce-pickup-plp"
        private const val ECOMMERCE_PLP_DEEP_LINK_NEW = "e-commerce-menu"
        private const val ECOMMERCE_STORE_PLP_DEEP_LINK = "e-commerce-store-plp"
        private const val ECOMMERCE_STORE_PLP_DEEP_LINK_2 = "e-commerce-pickup-plp-guide"
        private const val ECOMMERCE_BAG = "e-commerce-bag"
        private const val ECOMMERCE_CHANNEL = "e-commerce-channel"
        private const val ECOMMERCE_ORDER_LIST = "e-commerce-order-list"
        private const val ECOMMERCE_PICKUP_ORDER_DETAIL = "e-commerce-pickup-order-detail"
        private const val ECOMMERCE_PICKUP_PRODUCT_DETAIL = "e-commerce-pickup-product-detail"
        private const val ECOMMERCE_PRODUCT_DETAIL = "e-commerce-product-detail"
        private const val ECOMMERCE_PICKUP_PRODUCT_DETAIL_GUIDE = "e-commerce-pickup-product-detail-guide"
        private const val ECOMMERCE_PRODUCT_DETAIL_GUIDE = "e-commerce-product-detail-guide"
        private const val ECOMMERCE_SHOPPING_BAG = "e-commerce-shopping-bag"
        private const val ECOMMERCE_REFUND_DETAIL = "e-commerce-refund-detail"
        private const val ECOMMERCE_ORDER_DETAIL = "e-commerce-order-detail"
        private const val ECOMMERCE_LANDING = "e-commerce-landing"
        private const val ECOMMERCE_LANDING_PRODUCTS = "e-commerce-landing-products"
        private const val E_COMMERCE_EXPRESS_DETAIL = "e-commerce-express-detail"
    }

    /**
     * Builds a processor holding an intent but launches nothing here; act serves only as the
     * Context for creating the intent.
     */
    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? = Uri.parse(url).let { uri ->
        when (uri?.host?.lowercase() ?: return null) {
            ECOMMERCE_PICKUP_PRODUCT_DETAIL, ECOMMERCE_PICKUP_PRODUCT_DETAIL_GUIDE -> gotoECommercePickupProductDetail(uri, act)
            ECOMMERCE_PRODUCT_DETAIL, ECOMMERCE_PRODUCT_DETAIL_GUIDE -> gotoECommerceProductDetail(uri, act)
            ECOMMERCE_DEEP_LINK -> gotoECommerce(act, uri = uri)
            ECOMMERCE_PICKUP_ACTIVITY_DEEP_LINK -> gotoECommercePickUpEvent(act, uri)
            ECOMMERCE_ACTIVITY_DEEP_LINK -> getECommerceActivityUriRequest(act, uri)
            ECOMMERCE_COMBO_DETAIL_DEEP_LINK -> getECommerceComboActivityUriRequest(act, uri)
            ECOMMERCE_PLP_DEEP_LINK, ECOMMERCE_PLP_DEEP_LINK_NEW -> getECommercePLPUriRequest(act, uri)
            ECOMMERCE_PICKUP_PLP_DEEP_LINK -> getECommercePickupPLPUriRequest(act, uri)
            ECOMMERCE_STORE_PLP_DEEP_LINK, ECOMMERCE_STORE_PLP_DEEP_LINK_2 -> getECommerceStorePLPUriRequest(act, uri)
            // This call resolves to the Context overload of gotoECommerceBag, which opens the main
            // e-commerce screen with the BAG tab code. The shopping-bag host below passes the Uri
            // first and so reaches the overload that opens ECommerceBagActivity directly.
            ECOMMERCE_BAG -> gotoECommerceBag(act, ECommerceTab.BAG)
            ECOMMERCE_CHANNEL -> gotoECommerceChannel(act, ECommerceTab.CHANNEL)
            ECOMMERCE_SHOPPING_BAG -> gotoECommerceBag(uri, act)
            ECOMMERCE_LANDING -> gotoECommerceLanding(uri, act)
            ECOMMERCE_ORDER_LIST -> gotoECommerceOrderList(act, ECommerceTab.ORDER)
            // These hosts pass the whole link instead of a tab, so the main screen receives it as
            // intent data and reads any parameters from it.
            ECOMMERCE_REFUND_DETAIL -> gotoECommerceRefundDetail(act, uri = uri)
            ECOMMERCE_ORDER_DETAIL -> gotoECommerceOrderDetail(act, uri = uri)
            ECOMMERCE_LANDING_PRODUCTS -> gotoECommerceLandingProducts(act, uri = uri)
            ECOMMERCE_PICKUP_ORDER_DETAIL -> gotoECommercePickupOrderDetail(act, uri = uri)
            E_COMMERCE_EXPRESS_DETAIL -> gotoECommerceExpressDetail(act, uri = uri)
            else -> null
        }
    }

    /**
     * Only the exact channel value "pickup" is forwarded, under the TYPE_DELIVERY extra. A missing
     * channel makes equals false, and any other value opens the bag with no extra.
     */
    private fun gotoECommerceBag(uri: Uri, activity: Activity): IntentDeepLinkProcessor {
        val channel: String? = uri.getQueryParameter("channel")
        val intent = Intent(activity, ECommerceBagActivity::class.java)
        if (channel.equals("pickup")) {
            intent.putExtra("TYPE_DELIVERY", channel)
        }
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun gotoECommerceLanding(uri: Uri, activity: Activity): IntentDeepLinkProcessor {
        // A missing id puts a null String extra under "id"; nothing here rejects it.
        val id = uri.getQueryParameter("id")
        val intent = Intent(activity, ECommerceArticleActivity::class.java)
        intent.putExtra("id", id)
        return IntentDeepLinkProcessor(intent, null)
    }

    /**
     * Shared by the product-detail host and its guide form; it reads only id, so a storeId on the
     * link is ignored.
     */
    private fun gotoECommerceProductDetail(uri: Uri, activity: Activity): IntentDeepLinkProcessor {
        val id = uri.getQueryParameter("id")
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", id)
        return IntentDeepLinkProcessor(intent, null)
    }

    /**
     * Shared by the pickup-detail host and its guide form; id and storeId may each be null and are
     * passed on unchanged.
     */
    private fun gotoECommercePickupProductDetail(uri: Uri, activity: Activity): IntentDeepLinkProcessor {
        val id = uri.getQueryParameter("id")
        val storeId = uri.getQueryParameter("storeId")
        val intent = Intent(activity, ECommercePickupProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", id)
        intent.putExtra("STORE_ID", storeId)
        return IntentDeepLinkProcessor(intent, null)
    }

    /**
     * Each of these wrappers is a named alias for getECommerceUriRequest with the same parameters.
     * The caller in onParseDeepLink decides whether the tab or the uri is filled.
     */
    private fun gotoECommerceChannel(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerceExpressDetail(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerce(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerceBag(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerceLandingProducts(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerceRefundDetail(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerceOrderDetail(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommerceOrderList(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    private fun gotoECommercePickupOrderDetail(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null) =
        getECommerceUriRequest(context, eCommerceTab, uri)

    /**
     * The base intent comes from the ECommerceApi registered under KEY_E_COMMERCE_API, so the
     * target class is chosen there, not here.
     */
    private fun getECommerceUriRequest(context: Context, eCommerceTab: ECommerceTab? = null, uri: Uri? = null): IntentDeepLinkProcessor {
        val intent = ServiceLocator.get(ECommerceApi::class.java, "KEY_E_COMMERCE_API").getECommerceActivityIntent(context)
        uri?.let {
            // Attaching the full link as intent data lets the target read its query parameters.
            intent.data = it
        }
        eCommerceTab?.let {
            // The tab code goes under parent_goto_code. With both tab and uri null, the result is
            // the bare main-screen intent plus flags.
            intent.putExtra("parent_goto_code", it.code)
        }
        // Plain assignment replaces any flags the API intent already had. CLEAR_TOP finishes
        // activities above an existing instance of the target in its task, and NEW_TASK allows a
        // start from a non-activity Context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return IntentDeepLinkProcessor(intent, null)
    }

    /**
     * Both activityId and channel are copied as they are, and are null when absent; unlike the bag
     * route, channel is not filtered.
     */
    private fun getECommerceActivityUriRequest(context: Context, uri: Uri): IntentDeepLinkProcessor {
        val activityId = uri.getQueryParameter("activityId")
        val channel = uri.getQueryParameter("channel")
        val intent = Intent(context, ECommerceEventActivity::class.java)
        intent.putExtra("activityId", activityId)
        intent.putExtra("channel", channel)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun gotoECommercePickUpEvent(context: Context, uri: Uri): IntentDeepLinkProcessor {
        val activityId = uri.getQueryParameter("activityId")
        val storeId = uri.getQueryParameter("storeId")
        val storeName = uri.getQueryParameter("storeName")
        val intent = Intent(context, ECommercePickupEventActivity::class.java)
        intent.putExtra("activityId", activityId)
        // The store travels as one ECommerceStore object rather than separate extras, and it is
        // built even when storeId and storeName are both null.
        intent.putExtra("STORE", ECommerceStore(storeId = storeId, storeName = storeName))
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun getECommerceComboActivityUriRequest(context: Context, uri: Uri): IntentDeepLinkProcessor {
        val activityId = uri.getQueryParameter("activityId")
        val data = uri.getQueryParameter("data")
        val intent = Intent(context, ECommerceComboActivity::class.java)
        // Only activityId reaches the combo screen.
        intent.putExtra("activityId", activityId)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun getECommercePLPUriRequest(context: Context, uri: Uri): IntentDeepLinkProcessor {
        val title: String? = uri.getQueryParameter("title")
        val labelCode: String? = uri.getQueryParameter("labelCode")
        // Only a missing title triggers the string-resource fallback. An empty "title=" comes back
        // from getQueryParameter as an empty string and is kept. For example,
        // title=Sale&labelCode=A1 yields ECommerceProduct(name = "Sale", labelCode = "A1") under
        // the data extra.
        val productTitle = title ?: context.getString(R.string.e_commerce_express_home_deep_link_title)
        val data = getECommerceProduct(productTitle, labelCode)
        val intent = Intent(context, ECommerceDeliveryProductListActivity::class.java)
        intent.putExtra("data", data)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun getECommercePickupPLPUriRequest(context: Context, uri: Uri): IntentDeepLinkProcessor {
        var title: String? = uri.getQueryParameter("title")
        val labelCode: String? = uri.getQueryParameter("labelCode")
        // Uses the same null-only fallback as the delivery list, but with the pickup title
        // resource and an ECommercePickupProduct.
        if (title == null) {
            title = context.getString(R.string.e_commerce_pickup_deep_link_title)
        }
        val data = ECommercePickupProduct(name = title, labelCode = labelCode)
        val intent = Intent(context, ECommercePickupProductListActivity::class.java)
        intent.putExtra("data", data)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun getECommerceProduct(title: String?, labelCode: String?): ECommerceProduct {
        return ECommerceProduct(name = title, labelCode = labelCode)
    }

    private fun getECommerceStorePLPUriRequest(context: Context, uri: Uri): IntentDeepLinkProcessor {
        val storeId: String? = uri.getQueryParameter("storeId")
        val storeName: String? = uri.getQueryParameter("storeName")
        // A missing isShowMore counts as true. Android's Uri treats "false" and "0" in any case as
        // false and every other value as true, so isShowMore=no gives true.
        val showMoreProductsBt = uri.getBooleanQueryParameter("isShowMore", true)
        val data = ECommerceStoreDetail(storeId = storeId, name = storeName)
        // Opens the same pickup list screen as the pickup-plp host, but with a store detail
        // instead of an ECommercePickupProduct.
        val intent = Intent(context, ECommercePickupProductListActivity::class.java)
        // The store detail and the store flag are sent only when storeId is non-null and passes
        // isNotEmptyString; the flag then repeats that same check's result.
        if (storeId != null && storeId.isNotEmptyString()) {
            intent.putExtra("data", data)
            intent.putExtra("store", storeId.isNotEmptyString())
        } else {
            // Stays null when no store id was given
            intent.putExtra("city", storeId?.isEmpty())
        }
        // Sent on both branches, so the list screen always gets this flag.
        intent.putExtra("show_more_products_bt", showMoreProductsBt)
        return IntentDeepLinkProcessor(intent, null)
    }
}
