/*
 * Declares the delivery feature's screen intents, dialogs, popups and data calls as one contract;
 * extending DeliveryOrderActions lets a single implementation also carry the order actions.
 */
package app.delivery.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.jaldara.cn.delivery.common.model.BatchInvoiceData
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup

interface DeliveryNavigator : DeliveryOrderActions {
    fun getDeliveryActivityIntent(context: Context): Intent
    fun getDeliveryReceiptActivityIntent(context: Context): Intent
    fun isDeliveryActivity(context: Context): Boolean
    fun showDeliveryDoneDialog(activity: Activity)
    fun showRatingPopup(activity: Activity)
    fun autoShowDeliveryRatingDialog(context: Context, orderId: String, activity: Activity)
    /**
     * Hands back the raw ResponseBody in a Single, leaving parsing to the subscriber.
     */
    fun getCouponStatusInMod(
        storeId: String,
        couponId: String,
        orderId: String
    ): io.reactivex.Single<okhttp3.ResponseBody>

    /**
     * onDismiss defaults to null and, when given, receives a shouldFreeze flag.
     */
    fun showDeliveryInfoFragment(
        activity: Activity,
        orderId: String,
        onDismiss: ((shouldFreeze: Boolean) -> Unit)? = null
    )

    /**
     * Takes a Context even though the parameter is named mapView.
     */
    fun doZoomBehavior(mapView: Context, needZoom: Boolean)

    /**
     * Page number and size are nullable, so callers can pass null for either.
     */
    fun invoiceableOrders(
        startDate: String,
        endDate: String,
        storeId: String,
        pageNumber: Int?,
        pageSize: Int?
    ): io.reactivex.Single<BatchInvoiceData>

    fun gotoPaymentPromotionPopup(
        activity: Activity,
        orderNo: String,
        programId: String,
        source: String
    )

    fun startOrderSettingsJob()

    fun showDrinkingHintBottomSheetDialogFragment(
        fragmentManager: FragmentManager,
        bestDrinkingPopup: BestDrinkingPopup,
        onDismiss: () -> Unit
    )
}
