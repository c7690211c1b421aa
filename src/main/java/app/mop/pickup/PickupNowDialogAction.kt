/*
 * Handles the pick-up-now dialog button. It records a tracking event, calls the take-meal-advance
 * service for the pending order's id, and maps the reply to onSuccess or to onError plus an error
 * dialog. The request runs on the IO scheduler, and its result is handled on the main thread. The
 * subscription is added to the activity's onDestroyDisposables.
 */
package app.mop.pickup

import android.app.Activity
import android.app.Dialog
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupAdvanceTakeMealBody
import app.core.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickupNowDialogAction(
    private val onStart: () -> Unit,
    private val activity: Activity,
    private val pendingOrder: PickupPendingOrderModel,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : Function1<Dialog, Unit> {

    /**
     * The Dialog is only passed along, and onPickupClicked does not use it.
     */
    override fun invoke(dialog: Dialog) {
        onPickupClicked(dialog)
    }

    private fun onPickupClicked(dialog: Dialog) {
        MainApplication.instance.trackingHub.trackEvent("MOP_home_page_pick_up_now_popup_pickup_btn_click", mapOf("screen_name" to "home_page"))
        // onStart runs before the request is made. The activity must be a BaseActivity, or the
        // cast that follows throws ClassCastException.
        onStart()
        (activity as BaseActivity).onDestroyDisposables
                .add(MOPEntry.get().bffApiService.takeMealAdvance(MainApplication.instance.getLocaleString(), PickupAdvanceTakeMealBody(pendingOrder.id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    val response = it
                                    val body = response.body()
                                    // Success needs a non-null body with code 100 and data.success
                                    // set to true. Every other outcome calls onError exactly once.
                                    if (body != null && body.code == 100) {
                                        val data = body.data
                                        if (data?.success == true) {
                                            onSuccess()
                                        } else {
                                            onError()
                                            // When data carries a message, the max-items dialog is
                                            // shown instead of that message's text. Without a
                                            // message, only onError runs.
                                            if (response.body()?.data?.message != null) {
                                                PickupDialogs.showMaxItemsError(activity)
                                            }
                                        }
                                    } else {
                                        onError()
                                        // When the body is missing or its code is not 100, the
                                        // body's top-level message is shown if there is one.
                                        it.body()?.message?.let { message -> PickupDialogs.showErrorMessage(activity, message) }
                                    }
                                },
                                {
                                    // Thrown errors, such as transport failures, show the network
                                    // error string from resources instead of any server text.
                                    onError()
                                    PickupDialogs.showErrorMessage(activity, activity.getResources().getString(R.string.pickup_network_error))
                                }
                        ))

    }
}
