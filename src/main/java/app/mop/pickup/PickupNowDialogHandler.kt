/*
 * Handles the pickup button of a dialog for a PickupOrder. It logs a tracking event chosen by the
 * host screen, sends takeMealAdvance for the order id on an IO thread, and handles the reply on
 * the main thread. The subscription is added to the host BaseActivity's onDestroyDisposables, so
 * it is disposed with that activity. Code 100 with success true runs afterPickupNowCallback, and
 * other outcomes may show an error dialog. No dismiss callback is run here.
 */
package app.mop.pickup

import android.app.Activity
import android.app.Dialog
import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupAdvanceTakeMealBody
import com.jaldara.cn.mop.common.entry.PickupBooleanAndMessageResponse
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickupNowDialogHandler(
    private val activity: Activity,
    private val order: PickupOrder,
    private val afterPickupNowCallback: () -> Unit
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        onPickupClicked(it)
    }

    private fun onPickupClicked(dialog: Dialog) {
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
                    PickupAdvanceTakeMealBody(order.id ?: "")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res -> onPickupResponse(afterPickupNowCallback, activity, res) },
                    { t -> onPickupError(activity, t) })
        )
    }

    companion object {
        private fun onPickupResponse(
            afterPickupNowCallback: () -> Unit,
            activity: Activity,
            res: Response<ResponseCommonData<PickupBooleanAndMessageResponse>>
        ) {
            // For example, code 100 with success false and a message shows the max-items dialog,
            // while code 100 with success false and no message shows nothing.
            if (res.body() != null && res.body()!!.code == 100) {
                if (res.body()!!.data?.success == true) {
                    afterPickupNowCallback.invoke()
                } else if (res.body()!!.data?.message != null) {
                    PickupDialogs.showMaxItemsError(activity)
                }
            } else {
                // Any code other than 100 shows the server's message if present; a null body shows
                // nothing.
                res.body()?.message?.let { PickupDialogs.showErrorMessage(activity, it) }
            }
        }

        /**
         * Every failure, whatever the throwable, shows the same localized network error text.
         */
        private fun onPickupError(activity: Activity, t: Throwable) {
            PickupDialogs.showErrorMessage(
                activity,
                activity.resources.getString(R.string.pickup_network_error)
            )
        }
    }
}
