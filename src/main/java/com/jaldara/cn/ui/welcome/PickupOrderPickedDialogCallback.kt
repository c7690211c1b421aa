/*
 * Handles the dialog's positive button by calling mDataManager.updateStatus with the order id and
 * 0. The pickup card is hidden only once that call emits, and the subscription is kept in
 * decorator.disposables.
 */
package com.jaldara.cn.ui.welcome

import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.functions.Consumer

class PickupOrderPickedDialogCallback(
    val outer: PickupOrderSubHandler
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        // The order id must be non-null, else !! throws before any request is made; failures go to
        // PickupOrderUpdateErrorIgnorer.
        outer.decorator.disposables.add(outer.decorator.mDataManager.updateStatus(outer.order.id!!, 0)
                .doOnSubscribe(PickupOrderDisposableIgnorer)
                .doFinally(PickupOrderFinallyIgnorer)
                .subscribe(object: Consumer<Unit> {
                    override fun accept(it: Unit) {
                        outer.decorator.mCardPickupOrder.visibility = View.GONE
                    }
                }, PickupOrderUpdateErrorIgnorer))
    }
}
