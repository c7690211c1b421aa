/*
 * Finds a store's index by id; a null list gives null, and no match gives -1.
 */
package o.x.a.h0.geo

import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel

fun List<DeliveryStoreModel>?.indexOfStore(selectedStore: DeliveryStoreModel): Int? {
    return this?.indexOfFirst {
        it.id == selectedStore.id
    }
}
