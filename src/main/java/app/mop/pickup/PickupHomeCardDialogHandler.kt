/*
 * Handles the pickup button of a home-card dialog. It logs a tracking event chosen by whether the
 * host is the receipt screen. It then sends takeMealAdvance for the card's order id on an IO
 * thread and handles the reply on the main thread. The subscription goes into the host
 * BaseActivity's onDestroyDisposables, so the host must be a BaseActivity. A reply with code 100
 * and success true runs afterPickupNowCallback, and afterDismiss runs once the request ends either
 * way.
 */
package app.mop.pickup

import android.app.Activity
import android.app.Dialog
import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupOrderForHomeCard
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupAdvanceTakeMealBody
import com.jaldara.cn.mop.common.entry.PickupBooleanAndMessageResponse
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickupHomeCardDialogHandler(
    private val activity: Activity,
    private val orderForHomeCard: PickupOrderForHomeCard,
    private val afterDismiss: () -> Unit,
    private val afterPickupNowCallback: () -> Unit,
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        onPickupClicked(it)
    }

    private fun onPickupClicked(dialog: Dialog) {
        // The receipt screen and every other host log different event names and screen_name
        // values.
        if (activity is PickupReceiptActivity) {
            MainApplication.getInstance().trackingHub.trackEvent(
                "MOP_previous_detail_page_pick_up_now_popup_pickup_btn_click",
                mapOf<String, String>("screen_name" to "mop_receipt")
            )
        } else {
            MainApplication.getInstance().trackingHub.trackEvent(
                "MOP_home_page_pick_up_now_popup_pickup_btn_click",
                mapOf<String, String>("screen_name" to "home_page")
            )
        }
        (activity as BaseActivity).onDestroyDisposables.add(
            MOPEntry.get().bffApiService
                .takeMealAdvance(
                    MainApplication.getInstance().getLocaleString(),
                    PickupAdvanceTakeMealBody(orderForHomeCard.id)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    runAfterDismiss(afterDismiss)
                }
                .subscribe({ res -> onPickupResponse(afterPickupNowCallback, activity, res) },
                    { t -> onPickupError(activity, t) })
        )
    }

    companion object {
        private fun runAfterDismiss(afterDismiss: () -> Unit) {
            afterDismiss.invoke()
        }

        private fun onPickupResponse(
            afterPickupNowCallback: () -> Unit,
            activity: Activity,
            res: Response<ResponseCommonData<PickupBooleanAndMessageResponse>>
        ) {
            // Code 100 marks an accepted request. For example, code 100 with success false and a
            // message shows the max-items dialog, while code 100 with success false and no message
            // shows nothing.
            if (res.body() != null && res.body()!!.code == 100) {
                if (res.body()!!.data?.success == true) {
                    afterPickupNowCallback.invoke()
                } else if (res.body()!!.data?.message != null) {
                    PickupDialogs.showMaxItemsError(activity)
                }
            } else {
                // Any code other than 100 shows the server's message if present. A null body, as
                // Retrofit gives for non-2xx replies, shows nothing.
                res.body()?.message?.let { PickupDialogs.showErrorMessage(activity, it) }
            }
        }

        /**
         * The throwable is not shown; every transport failure gets the same localized network
         * error text.
         */
        private fun onPickupError(activity: Activity, t: Throwable) {
            PickupDialogs.showErrorMessage(
                activity,
                activity.resources.getString(R.string.pickup_network_error)
            )
        }
    }
}
