/*
 * Logs one fixed error line when fetching the default pickup store fails, whatever details are
 * passed.
 */
package app.mop.pickup

import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import app.logging.Logger

object DefaultStoreFetchError {
    fun logError(
        throwable: Throwable,
        message: String,
        code: Int,
        model: PickupStoreListModel?
    ) {
        Logger.error("[NewProduct] mop default store fetch error")
    }
}
