/*
 * Kotlin function object that ignores the store it is given.
 */
package app.mop.pickup2

import com.jaldara.cn.mop.store.entry.PickupStoreModel

object NoOpSelectListener : (PickupStoreModel?) -> Unit {
    override fun invoke(store: PickupStoreModel?) {
        // No-op implementation
    }
}
