package com.jaldara.cn.ui.delivery

import android.app.Activity
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.util.UiUtil

/**
 * Delivery failures: encode gives the code that the screens keep in their error field (the back
 * end's code, carried as the DataException's type), decode the message of a code it knows (-1
 * otherwise, so that the screen maps its own codes), and handle shows the dialog that some of them
 * need instead of a toast.
 */
object DeliveryCodeUtil {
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

    /** An add refused because the item is off the shelf or sold out is reported under its name. */
    fun handleItemUnavailable(exception: DataException, name: String, gaProvider: GaProvider) {
        if (exception.type == CODE_OUT_OF_SHELF || exception.type == CODE_OUT_OF_STOCK) {
            gaProvider.sendGaScreenName(GaProvider.SCREEN_DELIVERY_ITEM_UNAVAILABLE.format(name))
        }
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

    /** The selected delivery store is not taking orders now. */
    fun isOutOfServiceTime(): Boolean =
        MobileApp.instance().earth.selectedDeliveryStore.value?.inBusiness == 0

    private fun showGotIt(activity: Activity, titleResId: Int) {
        UiUtil.getMdBuilder(activity)
            .title(titleResId)
            .positiveText(R.string.delivery_out_of_shelf_got_it)
            .show()
    }
}
