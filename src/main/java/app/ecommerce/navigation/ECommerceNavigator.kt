/*
 * Launches the shop's screens and refund sheets from one place. Each launch builds an explicit
 * Intent for a destination activity and puts its arguments under string keys, which the
 * destination must read with the same spelling and type. It then starts the screen through
 * ContextCompat or ActivityCompat, some of them for a result that returns to the caller's
 * onActivityResult. Product-detail launches can add a shared-element transition from the tapped
 * view, and refund methods show bottom sheets on a given FragmentManager under fixed tags. Invoice
 * and sign-in screens are reached through services looked up in ServiceLocator, and no state is
 * kept between calls.
 */
package app.ecommerce.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ecommerce.api.ECommerceTab
import app.invoice.InvoiceNavigator
import app.login.SignInNavigator
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.base.BaseFragment
import com.jaldara.cn.ecommerce.common.model.ECommerceComboData
import com.jaldara.cn.ecommerce.common.model.ECommerceCustom
import com.jaldara.cn.ecommerce.common.model.ECommerceCustomCup
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderSecondBoundInformation
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.jaldara.cn.ecommerce.common.model.MenuSpuId
import com.jaldara.cn.ecommerce.common.model.PickupSettleBody
import com.jaldara.cn.ecommerce.ui.ECommerceActivity
import com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListActivity
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagActivity
import com.jaldara.cn.ecommerce.ui.cmobo.ECommerceComboActivity
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationActivity
import com.jaldara.cn.ecommerce.ui.event.ECommerceEventActivity
import com.jaldara.cn.ecommerce.ui.event.ECommercePickupEventActivity
import com.jaldara.cn.ecommerce.ui.express.ECommerceExpressActivity
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListActivity
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersActivity
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListActivity
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListActivity
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersActivity
import com.jaldara.cn.ecommerce.ui.home.ECommerceArticleActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceCupActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderSettleActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderStatusActivity
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderSettleActivity
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderStatusActivity
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductNoticeActivity
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundActivity
import com.jaldara.cn.ecommerce.ui.refund.ECommerceReFundDetailActivity
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundActivity
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundOrderActivity
import com.jaldara.cn.ecommerce.ui.refund.RefundConfirmBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundLogisticsInfoBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment
import com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.search.ECommerceSearchActivity
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsActivity
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsActivity
import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreDetailActivity
import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreSelectActivity
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder

/**
 * Every member has a default body and the interface declares no properties, so an implementation
 * can be an empty object that overrides only the launches it needs to change.
 */
interface ECommerceNavigator {
    /**
     * Sends the whole product under PRODUCT_DETAIL, unlike the next overload, which sends only an
     * id. Both referer strings default to empty rather than null, so the destination always finds
     * a String under those keys.
     */
    fun gotoProductDetailWithAnimation(
        activity: AppCompatActivity,
        itemView: View?,
        data: ECommerceProduct?,
        refererScreenName: String = "",
        refererBtn: String = ""
    ) {
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL", data)
        intent.putExtra("referer_screen_name", refererScreenName)
        intent.putExtra("referer_button", refererBtn)
        // A null itemView gives null options and a plain start. Otherwise the tapped view is
        // shared into the new screen under the transition name from e_commerce_home_share, which
        // only animates if the destination gives one of its views the same name.
        val sceneTransitionAnimation =
            if (itemView == null) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    itemView,
                    activity.getString(R.string.e_commerce_home_share)
                ).toBundle()
            }
        ContextCompat.startActivity(activity, intent, sceneTransitionAnimation)
    }

    /**
     * Launches by id: the destination gets PRODUCT_DETAIL_ID and has to load the product itself.
     * activityId defaults to null and is still written, so the key is present with a null value
     * when none applies.
     */
    fun gotoProductDetailWithAnimation(
        activity: AppCompatActivity,
        itemView: View?, id: String,
        refererScreenName: String = "",
        refererBtn: String = "",
        activityId: String? = null
    ) {
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", id)
        intent.putExtra("referer_screen_name", refererScreenName)
        intent.putExtra("referer_button", refererBtn)
        intent.putExtra("activityId", activityId)
        val sceneTransitionAnimation =
            if (itemView == null) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    itemView,
                    activity.getString(R.string.e_commerce_home_share)
                ).toBundle()
            }
        ContextCompat.startActivity(activity, intent, sceneTransitionAnimation)
    }

    /**
     * Fills defaults for the pickup variant: city null and a freshly built ECommerceStore(). It
     * then hands every argument, in order, to gotoPickupProductDetailWithTransition.
     */
    fun gotoPickupProductDetailWithAnimation(
        activity: AppCompatActivity,
        itemView: View?,
        data: ECommercePickupProduct?,
        refererScreenName: String = "",
        refererBtn: String = "",
        city: ECommercePickupStoreCity? = null,
        store: ECommerceStore = ECommerceStore()
    ) = gotoPickupProductDetailWithTransition(activity, itemView, data, refererScreenName, refererBtn, city, store)

    /**
     * Id-based pickup wrapper that forwards to gotoPickupProductDetailById. store is a non-null
     * type that defaults to ECommerceStore(), so the STORE extra is never null on this path.
     */
    fun gotoPickupProductDetailWithAnimation(
        activity: AppCompatActivity,
        itemView: View?, id: String,
        refererScreenName: String = "",
        refererBtn: String = "",
        store: ECommerceStore = ECommerceStore(),
        activityId: String? = null
    ) = gotoPickupProductDetailById(activity, itemView, id, refererScreenName, refererBtn, store, activityId)

    /**
     * Opens the refund order list with no extras, so a read of its data key finds nothing;
     * gotoRefundOrder opens the same screen with a list.
     */
    fun gotoShoppingListRefund(activity: Context) {
        ContextCompat.startActivity(activity, Intent(activity, ECommerceRefundOrderActivity::class.java), null)
    }

    /**
     * The settle screen always gets TYPE_SETTLE_SOURCE, which defaults to TYPE_READY_PAY. The
     * payment data and the star-redeem flag are attached together only when data is non-null, so
     * the flag is never sent without data.
     */
    fun gotoCheckoutGoods(
        activity: Context,
        type: String = "TYPE_READY_PAY",
        data: ECommercePayRequest? = null,
        isStarRedeemCommodity: Boolean? = false
    ) {
        val intent = Intent(activity, ECommerceOrderSettleActivity::class.java)
        intent.putExtra("TYPE_SETTLE_SOURCE", type)
        if (data != null) {
            intent.putExtra("TYPE_SETTLE_DATA", data)
            // isStarRedeemCommodity is a nullable Boolean, so Kotlin picks the Serializable
            // putExtra overload, and a null is stored as null rather than as false.
            intent.putExtra("TYPE_SETTLE_IS_STAR_REDEEM_COMMODITY", isStarRedeemCommodity)
        }
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * The only extra is a product built with labelCode set to groupCode. gotoTypeProductList uses
     * the same data key but sets id instead, so the list screen tells the two apart by which field
     * is filled.
     */
    fun gotoProductList(groupCode: String, activity: AppCompatActivity) {
        val intent = Intent(activity, ECommerceDeliveryProductListActivity::class.java)
        intent.putExtra("data", ECommerceProduct(labelCode = groupCode))
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * The store picker gets only the caller's name under fromActivity; gotoStoreSelect opens the
     * same activity with a different set of extras.
     */
    fun gotoStoreList(fromActivity: String, activity: AppCompatActivity) {
        val intent = Intent(activity, ECommerceStoreSelectActivity::class.java)
        intent.putExtra("fromActivity", fromActivity)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Like the delivery settle, TYPE_SETTLE_DATA is optional, but SOURCE is always written.
     * gotoPickupSettleWithBody targets the same screen with a PickupSettleBody under the same key,
     * so that key can carry either payload type.
     */
    fun gotoPickupOrderSettle(
        activity: Context,
        type: String,
        data: ECommercePickupReadyToPayBody?,
        source: String
    ) {
        val intent = Intent(activity, ECommercePickupOrderSettleActivity::class.java)
        intent.putExtra("TYPE_SETTLE_SOURCE", type)
        if (data != null) {
            intent.putExtra("TYPE_SETTLE_DATA", data)
        }
        intent.putExtra("SOURCE", source)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoPickupSettleWithBody(activity: Context, type: String, data: PickupSettleBody?) {
        val intent = Intent(activity, ECommercePickupOrderSettleActivity::class.java)
        intent.putExtra("TYPE_SETTLE_SOURCE", type)
        if (data != null) {
            intent.putExtra("TYPE_SETTLE_DATA", data)
        }
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Starts from whatever Context is passed. A non-Activity context is refused by Android without
     * the new-task flag, so such callers need gotoOrderDetailNewTask instead.
     */
    fun gotoOrderDetail(
        activity: Context,
        orderId: String, type: String = "TYPE_DELIVERY"
    ) {
        val intent = Intent(activity, ECommerceOrderDetailActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoOrderDetailNewTask(
        activity: Context,
        orderId: String, type: String = "TYPE_DELIVERY"
    ) {
        val intent = Intent(activity, ECommerceOrderDetailActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        // FLAG_ACTIVITY_NEW_TASK lets an application or service context start the screen; without
        // it Android rejects such a start with an AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * data defaults to a new ECommerceCustom(), so that extra is never null, while cup may be.
     * isCombo is a plain Boolean and is stored as a primitive under combo.
     */
    fun gotoCup(
        activity: Context,
        cup: ECommerceCustomCup?, type: String = "", data: ECommerceCustom = ECommerceCustom(),
        isCombo: Boolean = false
    ) {
        val intent = Intent(activity, ECommerceCupActivity::class.java)
        intent.putExtra("CUSTOMIZATION_CUP", cup)
        intent.putExtra("data", data)
        intent.putExtra("type", type)
        intent.putExtra("combo", isCombo)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoTypeProductList(id: String, activity: AppCompatActivity) {
        val intent = Intent(activity, ECommerceDeliveryProductListActivity::class.java)
        intent.putExtra("data", ECommerceProduct(id = id))
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Three methods open this same pickup list screen, and each marks its mode with one true flag:
     * all, city or store. The value under data differs by mode: a product for all and city, a
     * store detail for store.
     */
    fun gotoPickupProductList(
        activity: Activity,
        data: ECommercePickupProduct?
    ) {
        val intent = Intent(activity, ECommercePickupProductListActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("all", true)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * product defaults to null, so in city mode the data key may hold null.
     */
    fun goToPickupProductListByCity(activity: Activity, product: ECommercePickupProduct? = null) {
        val intent = Intent(activity, ECommercePickupProductListActivity::class.java)
        intent.putExtra("data", product)
        intent.putExtra("city", true)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoStorePickupProductList(activity: Activity, storeDetail: ECommerceStoreDetail?) {
        val intent = Intent(activity, ECommercePickupProductListActivity::class.java)
        intent.putExtra("data", storeDetail)
        intent.putExtra("store", true)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Opens the delivery list with no data extra at all, unlike the label, id and full-product
     * variants.
     */
    fun gotoDeliveryProductList(activity: Activity) {
        ContextCompat.startActivity(
            activity,
            Intent(activity, ECommerceDeliveryProductListActivity::class.java),
            null
        )
    }

    /**
     * Starts the customization screen for a result with request code 12, so the answer returns to
     * the calling activity's onActivityResult. Several flags, such as isGoldLevel and preheat, are
     * the Strings "true" or "false" rather than Booleans, so the destination has to read them as
     * strings.
     */
    fun gotoCustomization(
        activity: Context,
        url: String,
        qty: Int? = 0,
        isGoldLevel: String = "false",
        purchaseLevel: String = "",
        sku: String? = "",
        customizedId: String = "",
        itemNo: String = "",
        preheat: String = "false",
        isChildCombo: Boolean? = false,
        isCombo: Boolean? = false,
        activityId: String? = null
    ) {
        val intent = Intent(activity, ECommerceCustomizationActivity::class.java)
        intent.putExtra("url", url)
        // qty, sku, isChildCombo, isCombo and activityId are nullable, so they are stored as boxed
        // values or null. qty defaults to 0 and the two combo flags default to false.
        intent.putExtra("qty", qty)
        intent.putExtra("isGoldLevel", isGoldLevel)
        intent.putExtra("purchaseLevel", purchaseLevel)
        intent.putExtra("sku", sku)
        intent.putExtra("customizedId", customizedId)
        // The key is the lower-case itemno, although the parameter is itemNo; readers must use the
        // key's exact spelling.
        intent.putExtra("itemno", itemNo)
        intent.putExtra("preheat", preheat)
        // isChildCombo is stored under isComboChild, with the words in the other order.
        intent.putExtra("isComboChild", isChildCombo)
        intent.putExtra("isCombo", isCombo)
        intent.putExtra("activityId", activityId)
        // The cast needs an Activity. Any other Context, such as the application, throws
        // ClassCastException before anything starts.
        ActivityCompat.startActivityForResult(activity as Activity, intent, 12, null)
    }

    /**
     * selectType is written under the key TYPE_DELIVERY, even when it is null.
     */
    fun gotoCart(activity: AppCompatActivity, selectType: String? = null) {
        val intent = Intent(activity, ECommerceBagActivity::class.java)
        intent.putExtra("TYPE_DELIVERY", selectType)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * source defaults to DELIVERY_SOURCE and is the only extra the search screen receives.
     */
    fun gotoSearch(activity: AppCompatActivity, source: String = "DELIVERY_SOURCE") {
        val intent = Intent(activity, ECommerceSearchActivity::class.java)
        intent.putExtra("SOURCE", source)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Pickup and delivery search share the keys SEARCH_DATA and KEY_WORD_TYPE and differ only in
     * the target activity; source may be null.
     */
    fun gotoPickupSearch(activity: AppCompatActivity, textQuery: String, source: String?) {
        val intent = Intent(activity, ECommercePickupSearchGoodsActivity::class.java)
        intent.putExtra("SEARCH_DATA", textQuery)
        intent.putExtra("KEY_WORD_TYPE", source)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoDeliverySearch(activity: AppCompatActivity, textQuery: String, source: String?) {
        val intent = Intent(activity, ECommerceDeliverySearchGoodsActivity::class.java)
        intent.putExtra("SEARCH_DATA", textQuery)
        intent.putExtra("KEY_WORD_TYPE", source)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoDeliveryProductListWithData(activity: AppCompatActivity, data: ECommerceProduct) {
        val intent = Intent(activity, ECommerceDeliveryProductListActivity::class.java)
        intent.putExtra("data", data)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Starts the combo item detail for a result with request code 3, with referer_type fixed to
     * TYPE_COMBO. The bottom-bar flag comes from the plate limit: comboPlateMaxLimit 0 gives true,
     * and any other value, such as 2, gives false.
     */
    fun gotoComboProductDetail(activity: AppCompatActivity, data: MenuSpuId) {
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", data.menuSpuId)
        intent.putExtra("INTENT_EXTRA_KEY_NOTSHOW_BOTTOM_BAR", data.comboPlateMaxLimit == 0)
        intent.putExtra("referer_type", "TYPE_COMBO")
        ActivityCompat.startActivityForResult(activity, intent, 3, null)
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it, with slide-in and slide-out
     * animations. The string is not checked before Uri.parse.
     */
    fun openUrlWithAnimation(activity: BaseActivity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in,
            R.anim.slide_out
        )
        try {
            // Only ActivityNotFoundException is caught, which is thrown when no installed app
            // matches the URI; any other exception from the start still propagates.
            ContextCompat.startActivity(activity, intent, options.toBundle())
        } catch (e: ActivityNotFoundException) {
            // No app can open the URL; ignored
        }
    }

    /**
     * Looks up the invoice module by its interface and the name invoiceService on every call, then
     * leaves invoice creation for the given orders entirely to it.
     */
    fun gotoInvoiceApply(activity: Activity, orderList: List<InvoiceOrderInfo>) {
        val navigator = ServiceLocator.getService(
            InvoiceNavigator::class.java, "invoiceService"
        )
        navigator.checkAndCreateInvoice(activity, orderList)
    }

    fun gotoInvoiceDetail(activity: Activity, invoiceApplyNo: String) {
        val navigator = ServiceLocator.getService(
            InvoiceNavigator::class.java, "invoiceService"
        )
        // The invoice module supplies the detail intent; this side only adds the apply number
        // under apply_no before starting it.
        val intent = navigator.getInvoiceDetailActivityIntent(activity).apply {
            putExtra("apply_no", invoiceApplyNo)
        }
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Opens the shop through the router's DeepLinkIntentBuilder rather than an explicit Intent. It
     * passes the fixed app-scheme link and the same slide animations that openUrlWithAnimation
     * uses.
     */
    fun gotoECommerceDeepLink(activity: AppCompatActivity) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in,
            R.anim.slide_out
        )
        val builder = DeepLinkIntentBuilder(
            activity,
            "appscheme://e-commerce.example/e-commerce"
        )
        builder.withAnimation(options)
        builder.open()
    }

    /**
     * Starts the shop's main activity with the bag tab's code under parent_goto_code, for the host
     * screen to read as the tab to show.
     */
    fun gotoECommerceBag(activity: Context) {
        val intent = Intent(activity, ECommerceActivity::class.java)
            .putExtra(
                "parent_goto_code",
                ECommerceTab.BAG.code
            )
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * The referer screen name goes under referer_name here, while product-detail launches use
     * referer_screen_name; each destination reads its own key.
     */
    fun gotoEventActivity(refererScreenName: String?, refererBtn: String?, id: String?, channel: String, activity: AppCompatActivity) {
        val intent = Intent(activity, ECommerceEventActivity::class.java)
        intent.putExtra("activityId", id)
        intent.putExtra("channel", channel)
        intent.putExtra("referer_name", refererScreenName)
        intent.putExtra("referer_button", refererBtn)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Same extras as gotoEventActivity plus the store, which may be null, under STORE.
     */
    fun gotoPickupEventActivity(
        refererScreenName: String?,
        refererBtn: String?,
        id: String?,
        store: ECommerceStore?,
        channel: String,
        activity: AppCompatActivity
    ) {
        val intent = Intent(activity, ECommercePickupEventActivity::class.java)
        intent.putExtra("activityId", id)
        intent.putExtra("channel", channel)
        intent.putExtra("referer_name", refererScreenName)
        intent.putExtra("referer_button", refererBtn)
        intent.putExtra("STORE", store)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Gets sign-in through ServiceLocator under LoginService; if the service or the intent it
     * returns is null, nothing starts. The default code -1 is negative, so Android starts sign-in
     * without reporting a result. Pass a code of 0 or more to get one back.
     */
    fun goToSignInActivity(activity: Activity, code: Int = -1) {
        val signInNavigator = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
        val intent = signInNavigator?.getSignInIntent(activity)
        if (intent != null) {
            ActivityCompat.startActivityForResult(activity, intent, code, null)
        }
    }

    /**
     * Unlike gotoOrderDetail, this pickup version also writes type under TYPE_SETTLE_SOURCE,
     * defaulting to TYPE_DELIVERY.
     */
    fun gotoPickupOrderDetail(
        activity: Context,
        orderId: String, type: String = "TYPE_DELIVERY"
    ) {
        val intent = Intent(activity, ECommercePickupOrderDetailActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("TYPE_SETTLE_SOURCE", type)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Sends only PRODUCT_DETAIL_ID and activityId, with no referer keys and no transition options,
     * so the screen opens with the default animation.
     */
    fun gotoProductDetailById(
        activity: AppCompatActivity,
        itemView: View?, id: String,
        activityId: String?
    ) {
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", id)
        intent.putExtra("activityId", activityId)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Writes the id, both referers, the store and activityId, then applies the same optional
     * shared-element transition as the delivery detail launches.
     */
    fun gotoPickupProductDetailById(
        activity: AppCompatActivity,
        itemView: View?, id: String,
        refererScreenName: String?,
        refererBtn: String?,
        store: ECommerceStore,
        activityId: String?
    ) {
        val intent = Intent(activity, ECommercePickupProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", id)
        intent.putExtra("referer_screen_name", refererScreenName)
        intent.putExtra("STORE", store)
        intent.putExtra("referer_button", refererBtn)
        intent.putExtra("activityId", activityId)

        val sceneTransitionAnimation =
            if (itemView == null) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    itemView,
                    activity.getString(R.string.e_commerce_home_share)
                ).toBundle()
            }
        ContextCompat.startActivity(activity, intent, sceneTransitionAnimation)
    }

    /**
     * The notice page gets a title and a URL under its own two keys; both parameters are non-null.
     */
    fun gotoProductNotice(activity: Context, title: String, url: String) {
        val intent = Intent(activity, ECommerceProductNoticeActivity::class.java)
        intent.putExtra("INTENT_EXTRA_KEY_NOTICE_TITLE", title)
        intent.putExtra("INTENT_EXTRA_KEY_NOTICE_URL", url)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Sends the pickup product under PRODUCT_DETAIL, the nullable city under city and the store
     * under STORE, the same store key the by-id launch uses.
     */
    fun gotoPickupProductDetailWithTransition(
        activity: AppCompatActivity,
        itemView: View?,
        data: ECommercePickupProduct?,
        refererScreenName: String?,
        refererBtn: String?,
        city: ECommercePickupStoreCity?,
        mStore: ECommerceStore
    ) {
        val intent = Intent(activity, ECommercePickupProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL", data)
        intent.putExtra("city", city)
        intent.putExtra("referer_screen_name", refererScreenName)
        intent.putExtra("STORE", mStore)
        intent.putExtra("referer_button", refererBtn)
        val sceneTransitionAnimation =
            if (itemView == null) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    itemView,
                    activity.getString(R.string.e_commerce_home_share)
                ).toBundle()
            }
        ContextCompat.startActivity(activity, intent, sceneTransitionAnimation)
    }

    /**
     * Builds the same intent as the id overload of gotoProductDetailWithAnimation, but with
     * nullable referers and no defaults, so callers must pass every argument.
     */
    fun gotoProductDetailByIdWithTransition(
        activity: AppCompatActivity,
        itemView: View?, id: String,
        refererScreenName: String?,
        refererBtn: String?,
        activityId: String?
    ) {
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL_ID", id)
        intent.putExtra("referer_screen_name", refererScreenName)
        intent.putExtra("referer_button", refererBtn)
        intent.putExtra("activityId", activityId)
        val sceneTransitionAnimation =
            if (itemView == null) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    itemView,
                    activity.getString(R.string.e_commerce_home_share)
                ).toBundle()
            }
        ContextCompat.startActivity(activity, intent, sceneTransitionAnimation)
    }

    /**
     * The nullable-referer form of the first gotoProductDetailWithAnimation; a null referer is
     * stored as a null String extra instead of an empty one.
     */
    fun gotoProductDetailWithTransition(
        activity: AppCompatActivity,
        itemView: View?,
        data: ECommerceProduct?,
        refererScreenName: String?,
        refererBtn: String?
    ) {
        val intent = Intent(activity, ECommerceProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_DETAIL", data)
        intent.putExtra("referer_screen_name", refererScreenName)
        intent.putExtra("referer_button", refererBtn)
        val sceneTransitionAnimation =
            if (itemView == null) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    itemView,
                    activity.getString(R.string.e_commerce_home_share)
                ).toBundle()
            }
        ContextCompat.startActivity(activity, intent, sceneTransitionAnimation)
    }

    /**
     * Opens the delivery filter screen for a result under the caller's requestCode. The filter
     * list is optional, but the other values are always written, even when null.
     */
    fun gotoFilters(
        activity: AppCompatActivity,
        requestCode: Int,
        list: List<ECommerceProductFilterResult>?,
        availableQtyTotal: Int? = 0,
        selectedKey: String?,
        labelCode: String?,
        recommendResult: ECommerceProductRecommendBody?,
        shouldShowSpuId: Boolean? = false
    ) {

        val intent = Intent(activity, ECommerceFiltersActivity::class.java)
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one. A null
        // list leaves the key out, and a read of it returns null.
        list?.let {
            intent.putParcelableArrayListExtra(
                "FILTERS_DATA",
                ArrayList(it)
            )
        }
        // availableQtyTotal defaults to 0; as an Int? it is stored boxed, so an explicit null
        // stays null.
        intent.putExtra("FILTERS_AVAILABLE_PRODUCTS_QTY", availableQtyTotal)
        intent.putExtra("INTENT_SELECTED_KEY", selectedKey)
        intent.putExtra("INTENT_EXTRA_LABEL_CODE", labelCode)
        intent.putExtra("INTENT_EXTRA_RECOMMEND_FILTER_RESULT", recommendResult)
        intent.putExtra("INTENT_EXTRA_SHOW_SPUID", shouldShowSpuId)
        ActivityCompat.startActivityForResult(
            activity,
            intent,
            requestCode,
            null
        )
    }

    /**
     * The activity serves only as the Intent's context, and the start goes through the fragment's
     * own startActivityForResult instead of ActivityCompat. Only the list and the quantity are
     * sent, not the selection, label or recommend extras.
     */
    fun gotoFiltersFromFragment(
        activity: AppCompatActivity,
        fragment: BaseFragment,
        requestCode: Int,
        list: List<ECommerceProductFilterResult>?,
        availableQtyTotal: Int?
    ) {
        val intent = Intent(activity, ECommerceFiltersActivity::class.java)
        list?.let {
            intent.putParcelableArrayListExtra(
                "FILTERS_DATA",
                ArrayList(it)
            )
        }
        intent.putExtra("FILTERS_AVAILABLE_PRODUCTS_QTY", availableQtyTotal)
        fragment.startActivityForResult(intent, requestCode, null)
    }

    /**
     * Sends the same extras as gotoFilters, except the spu-id flag, plus the store detail and city
     * under INTENT_EXTRA_STORE and INTENT_EXTRA_CITY. The list is copied or left out the same way.
     */
    fun gotoPickupFiltersForResult(
        activity: AppCompatActivity,
        requestCode: Int,
        list: List<ECommerceProductFilterResult>?,
        availableQtyTotal: Int?,
        selectedKey: String?,
        labelCode: String?,
        store: ECommerceStoreDetail?,
        city: ECommercePickupStoreCity?,
        recommendResult: ECommerceProductRecommendBody?
    ) {
        val intent = Intent(activity, ECommercePickupFiltersActivity::class.java)
        list?.let {
            intent.putParcelableArrayListExtra(
                "FILTERS_DATA",
                ArrayList(it)
            )
        }
        intent.putExtra("FILTERS_AVAILABLE_PRODUCTS_QTY", availableQtyTotal)
        intent.putExtra("INTENT_SELECTED_KEY", selectedKey)
        intent.putExtra("INTENT_EXTRA_LABEL_CODE", labelCode)
        intent.putExtra("INTENT_EXTRA_STORE", store)
        intent.putExtra("INTENT_EXTRA_CITY", city)
        intent.putExtra("INTENT_EXTRA_RECOMMEND_FILTER_RESULT", recommendResult)
        ActivityCompat.startActivityForResult(
            activity,
            intent,
            requestCode,
            null
        )
    }

    /**
     * activityCode goes under id, and the nullable store goes under the lower-case key store, not
     * the STORE key the pickup detail screens use.
     */
    fun gotoPickupActivityProductList(
        activityCode: String?,
        title: String?,
        store: ECommerceStore?,
        activity: AppCompatActivity
    ) {
        val intent = Intent(
            activity,
            ECommercePickupActivityProductListActivity::class.java
        )
        intent.putExtra("title", title)
        intent.putExtra("id", activityCode)
        intent.putExtra("store", store)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Calls activity.startActivity directly, which does the same as ContextCompat.startActivity
     * with null options.
     */
    fun gotoComboActivity(activity: AppCompatActivity, data: ECommerceComboData, id: String) {
        val intent = Intent(activity, ECommerceComboActivity::class.java)
        intent.putExtra("activityId", id)
        intent.putExtra("data", data)
        activity.startActivity(intent)
    }

    fun gotoArticle(activity: AppCompatActivity, id: String) {
        val intent = Intent(activity, ECommerceArticleActivity::class.java)
        intent.putExtra("id", id)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * Opens order status for a result under the caller's requestCode. res is written under the key
     * RESULT and itself defaults to the string RESULT.
     */
    fun gotoOrderStatus(
        activity: AppCompatActivity,
        orderId: String, requestCode: Int, res: String = "RESULT"
    ) {
        val intent = Intent(activity, ECommerceOrderStatusActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("RESULT", res)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * Uses the same keys and defaults as gotoOrderStatus and differs only in the target activity.
     */
    fun gotoPickupOrderStatus(
        activity: AppCompatActivity,
        orderId: String, requestCode: Int, res: String = "RESULT"
    ) {
        val intent = Intent(activity, ECommercePickupOrderStatusActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("RESULT", res)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * A null list is written as a null value under data, whereas the filter methods leave the key
     * out.
     */
    fun gotoRefundOrder(list: ArrayList<ECommerceRefundOrderDetailResponse>?, activity: AppCompatActivity) {
        val intent = Intent(activity, ECommerceRefundOrderActivity::class.java)
        intent.putParcelableArrayListExtra("data", list)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * requestCode defaults to 0, which is not negative, so a result still comes back with code 0.
     * Callers that must tell several launches apart pass their own code.
     */
    fun gotoRefundDetail(activity: FragmentActivity, refundCode: String, requestCode: Int = 0) {
        val intent = Intent(activity, ECommerceReFundDetailActivity::class.java)
        intent.putExtra("refundCode", refundCode)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * The order code goes under orderCode, and as with gotoRefundDetail the default code 0 still
     * returns a result.
     */
    fun gotoFoPaidRefund(activity: FragmentActivity, orderCode: String, requestCode: Int = 0) {
        val intent = Intent(activity, ECommerceFoPaidRefundActivity::class.java)
        intent.putExtra("orderCode", orderCode)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * The express screen gets only the order code, under ORDER_CODE.
     */
    fun gotoExpress(activity: AppCompatActivity, orderCode: String) {
        val intent = Intent(activity, ECommerceExpressActivity::class.java)
        intent.putExtra("ORDER_CODE", orderCode)
        ContextCompat.startActivity(activity, intent, null)
    }


    /**
     * Each show call here commits a transaction that adds the sheet under its tag. It throws
     * IllegalStateException if the FragmentManager has already saved its state, and a second call
     * before the first sheet closes adds another sheet.
     */
    fun showRefundPictureEntry(supportFragmentManager: FragmentManager) {
        RefundPictureEntrySheetDialogFragment.create().show(supportFragmentManager, "refund-picture-entry-fragment")
    }

    /**
     * Opens the refund form for a result under the caller's code, with channel and orderCode as
     * extras.
     */
    fun gotoRefund(activity: FragmentActivity, channel: String, orderCode: String, requestCode: Int) {
        val intent = Intent(activity, ECommerceRefundActivity::class.java)
        intent.putExtra("channel", channel)
        intent.putExtra("orderCode", orderCode)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * Opens the address list for a result; the current city, which may be null, goes under
     * current_city.
     */
    fun gotoAddressList(activity: Activity, city: ECommercePickupStoreCity?, requestCode: Int) {
        val intent = Intent(activity, ECommerceAddressListActivity::class.java)
        intent.putExtra("current_city", city)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * Opens the store picker for a result. id and the nullable store are written as given, and a
     * city is always attached.
     */
    fun gotoStoreSelect(activity: Activity, requestCode: Int, id: String?, store: ECommerceStore?) {
        val intent = Intent(activity, ECommerceStoreSelectActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("STORE", store)
        // A chosen store brings its own city; otherwise reuse the city passed to the current screen
        val city = if (store?.id != null) {
            ECommercePickupStoreCity(store.city, store.cityEn)
        } else {
            // Example: when store is null and the current screen was opened without a city extra,
            // the picker gets an empty ECommercePickupStoreCity() rather than null.
            activity.intent.getParcelableExtra<ECommercePickupStoreCity>("city") ?: ECommercePickupStoreCity()
        }
        intent.putExtra("city", city)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    /**
     * The store detail screen gets only the id, under STOREID.
     */
    fun gotoStoreDetail(activity: Context, storeId: String) {
        val intent = Intent(activity, ECommerceStoreDetailActivity::class.java)
        intent.putExtra("STOREID", storeId)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * reason is the current choice and may be null; it is handed to the sheet's factory along with
     * the full reason list.
     */
    fun showRefundReason(supportFragmentManager: FragmentManager, reasons: ECommerceRefundReasonList, reason: ECommerceRefundReason?) {
        RefundReasonBottomSheetDialogFragment.newInstance(reasons, reason).show(supportFragmentManager, "refund-reason-fragment")
    }

    /**
     * The confirm sheet gets its text lines as an ArrayList through newInstance.
     */
    fun showRefundConfirm(supportFragmentManager: FragmentManager, contents: ArrayList<String>) {
        RefundConfirmBottomSheetDialogFragment.newInstance(contents).show(supportFragmentManager, "refund-confirm-fragment")
    }

    /**
     * The listener and isCancelled go to the sheet through newInstance along with the reminder
     * data.
     */
    fun showRefundReminder(
        supportFragmentManager: FragmentManager,
        data: ECommerceRefundOrderSecondBoundInformation,
        listener: RefundReminderDialogFragment.RefundReminderListener,
        isCancelled: Boolean
    ) {
        RefundReminderDialogFragment.newInstance(data, listener, isCancelled).show(supportFragmentManager, "refund-reminder-fragment")
    }

    /**
     * The request sheet gets the entry list response through newInstance.
     */
    fun showRefundRequest(supportFragmentManager: FragmentManager, entryList: ECommerceRefundEntryListResponse) {
        RefundRequestBottomSheetDialogFragment.newInstance(entryList).show(supportFragmentManager, "refund-request-fragment")
    }

    /**
     * Builds the hint sheet from a title and a hint through create rather than newInstance.
     */
    fun showRefundRealHint(supportFragmentManager: FragmentManager, title: String, hint: String) {
        RefundRealHintBottomSheetDialogFragment.create(title, hint).show(supportFragmentManager, "refund-real-hint-fragment")
    }

    /**
     * The logistics sheet gets the submit listener through newInstance and is shown under its own
     * tag.
     */
    fun showRefundLogisticsInfo(
        supportFragmentManager: FragmentManager,
        listener: RefundLogisticsInfoBottomSheetDialogFragment.LogisticsSubmitListener
    ) {
        RefundLogisticsInfoBottomSheetDialogFragment.newInstance(listener).show(supportFragmentManager, "refund-logistics-info-fragment")
    }
}
