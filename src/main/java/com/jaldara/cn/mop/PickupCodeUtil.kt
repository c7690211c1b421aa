package com.jaldara.cn.mop

import android.app.Activity
import com.jaldara.cn.R
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.util.UiUtil

/**
 * Pickup failures, as DeliveryCodeUtil does for delivery: encode gives the back end's code (the
 * DataException's type), decode the message of a code it knows (-1 otherwise), handle the dialog
 * that some of them need; handleError shows a message as it came.
 */
object PickupCodeUtil {
    const val CODE_OUT_OF_SHELF = "out-of-shelf"
    const val CODE_OUT_OF_STOCK = "out-of-stock"

    fun encode(throwable: Throwable): String =
        (throwable as? DataException)?.type?.takeIf { it.isNotBlank() } ?: throwable.message ?: "unknown error"

    fun decode(code: String): Int = when (code) {
        CODE_OUT_OF_SHELF -> R.string.delivery_product_out_of_shelf
        CODE_OUT_OF_STOCK -> R.string.delivery_product_out_of_inventory
        else -> -1
    }

    /** True when the message got its own dialog. */
    fun handle(resId: Int, activity: Activity, gaProvider: GaProvider): Boolean = when (resId) {
        R.string.delivery_product_out_of_shelf -> { handleOutOfShelf(activity); true }
        R.string.delivery_product_out_of_inventory -> { handleOutOfStock(activity); true }
        else -> false
    }

    fun handleError(activity: Activity, message: String) {
        UiUtil.getMdBuilder(activity)
            .content(message)
            .positiveText(R.string.got_it)
            .show()
    }

    fun handleOutOfShelf(activity: Activity) {
        showGotIt(activity, R.string.delivery_out_of_shelf_this_item)
    }

    fun handleOutOfStock(activity: Activity) {
        showGotIt(activity, R.string.delivery_out_of_stock_this_item)
    }

    fun handleOutOfRange(activity: Activity, gaProvider: GaProvider) {
        UiUtil.getMdBuilder(activity)
            .title(R.string.delivery_variants_out_of_range_we_are)
            .positiveText(R.string.OK)
            .show()
        gaProvider.sendGaScreenName(GaProvider.SCREEN_DELIVERY_OUT_OF_DELIVERY_RANGE)
    }

    private fun showGotIt(activity: Activity, titleResId: Int) {
        UiUtil.getMdBuilder(activity)
            .title(titleResId)
            .positiveText(R.string.delivery_out_of_shelf_got_it)
            .show()
    }
}
