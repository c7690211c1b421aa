/*
 * Builds a PickupStoreDetailsDecorator or a PickupStoreDetailsExecutor, each constructed around
 * the Context passed to that call.
 */
package app.mop.store.injection

import android.content.Context
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsDecorator
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsExecutor

class PickupStoreFactory {
    fun createDecorator(context: Context): PickupStoreDetailsDecorator {
        return PickupStoreDetailsDecorator(context)
    }

    fun createExecutor(context: Context): PickupStoreDetailsExecutor {
        return PickupStoreDetailsExecutor(context)
    }
}
