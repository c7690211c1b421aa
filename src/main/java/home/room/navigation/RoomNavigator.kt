/*
 * Gathers room-feature navigation: the journey screen, reservation detail, a store deep link and
 * invoice screens. The journey, reservation and generic sign-in gates share one pattern. If the
 * application reports a session token, the target opens straight away. Otherwise the sign-in
 * intent from the service locator is launched for a result, and the target opens only when that
 * result is true. Invoice screens come from an invoice service found in the same locator.
 */
package home.room.navigation

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.invoice.InvoiceNavigator
import app.login.SignInNavigator
import app.shared.service.locator.ServiceLocator
import app.util2.startForResultFromActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.home.base.BaseActivity
import com.jaldara.cn.home.room.journey.RoomJourneyActivity
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity

object RoomNavigator {
    private fun launchJourney(activity: BaseActivity) {
        activity.startActivity(Intent(activity, RoomJourneyActivity::class.java))
    }

    /**
     * Runs signInCallback now when a session token exists, or after a successful sign-in; a
     * cancelled or failed sign-in leaves it uncalled.
     */
    fun requireSignIn(activity: BaseActivity, signInCallback: () -> Unit) {
        if (sessionManager.hasSessionToken()) {
            signInCallback.invoke()
        } else {
            // If the locator has no sign-in service, or the service returns no intent, the chain
            // of null checks stops here and nothing is launched or called.
            ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.getSignInIntent(
                activity
            )?.run {
                // resultCode acts as a success flag, and the deferred action runs with the same
                // activity only once it comes back true.
                activity.startForResultFromActivity(this) { resultCode, _ ->
                    if (resultCode) {
                        signInCallback.invoke()
                    }
                }
            }
        }
    }

    /**
     * This is the same gate as requireSignIn, with the journey screen as the fixed target.
     */
    fun launchJourneyIfSignedIn(activity: BaseActivity) {
        if (sessionManager.hasSessionToken()) {
            launchJourney(activity)
        } else {
            ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.getSignInIntent(
                activity
            )?.run {
                activity.startForResultFromActivity(this) { resultCode, _ ->
                    if (resultCode) {
                        launchJourney(activity)
                    }
                }
            }
        }
    }

    private fun launchReservationDetail(
        activity: BaseActivity,
        reservationRequest: ReservationRequest,
        themeType: Int?
    ) {
        val createIntent = Intent(activity, RoomReservationDetailActivity::class.java)
        // The request and theme type travel as extras under these two keys, and themeType may be
        // null.
        createIntent.putExtra("reservation_arguments", reservationRequest)
        createIntent.putExtra("reservation_theme_type", themeType)
        activity.startActivity(createIntent)
    }

    /**
     * Opens reservation detail for the given request and theme, going through sign-in first when
     * no session token is present.
     */
    fun launchReservationIfSignedIn(
        activity: BaseActivity,
        reservationRequest: ReservationRequest,
        themeType: Int?
    ) {
        if (sessionManager.hasSessionToken()) {
            launchReservationDetail(activity, reservationRequest, themeType)
        } else {
            ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.getSignInIntent(
                activity
            )?.run {
                activity.startForResultFromActivity(this) { resultCode, _ ->
                    if (resultCode) {
                        launchReservationDetail(activity, reservationRequest, themeType)
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null activity; otherwise it builds a store-navigation deep link carrying
     * the id in its query, so storeId 123 ends the link with storeId=123.
     */
    fun openStore(activity: Activity?, storeId: String) {
        activity?.let {
            DeepLinkManager.handleDeepLink(
                it,
                "sbuxcn://store-navigate?storeId=${storeId}"
            )
        }
    }

    /**
     * Delegates to the invoice service looked up under its own key, and no sign-in check is made
     * on this path.
     */
    fun applyInvoices(
        activity: Activity,
        orders: List<InvoiceOrderInfo>
    ) {
        ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService")
            .checkAndCreateInvoice(activity, orders)
    }

    fun openInvoiceDetail(
        activity: Activity,
        invoiceApplyNo: String
    ) {
        val intent = ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService")
            .getInvoiceDetailActivityIntent(activity)
        // The apply number is added to the intent the service returns, and the screen is then
        // started from the caller's activity.
        intent.putExtra("apply_no", invoiceApplyNo)
        ContextCompat.startActivity(activity, intent, null)
    }

    /**
     * The application instance is read lazily on first use rather than when the object is set up;
     * hasSessionToken on it decides every sign-in branch above.
     */
    private val sessionManager by lazy { MainApplication.instance }
}
