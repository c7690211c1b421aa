/*
 * Stores an ordered product as a Realm record keyed by id that Android components can also pass as
 * a Parcelable. Default values on every property let it be built empty, with -1 in the Int fields.
 * Its checks use the same codes as the cart model: status 2 means on shelf and stock -1 means
 * unlimited.
 */
package com.jaldara.cn.common.model.delivery

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
open class ProductInOrder : RealmObject(), Parcelable {
    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var defaultImage: String = ""
    var price: Int = -1
    var specId: String = ""
    var specName: String = ""
    var packagePrice: Int = -1
    var qty: Int = -1
    var code: String = ""
    /**
     * The default -1 is the unlimited-stock code, so an unset stock never counts as out of
     * inventory.
     */
    var stock: Int = -1
    var status: Int = -1
    var addExtra: RealmList<AddExtraInOrder> = RealmList()
    var enProductName: String = ""
    var enSpecificationName: String = ""

    var totalQuantityPrice : Int = -1

    fun available(): Boolean {
        return status == 2
    }

    fun stockAvailable(): Boolean {
        return status == 2 && (stock > 0 || stock == -1)
    }

    fun outOfShelf(): Boolean {
        return status != 2
    }

    fun outOfInventory(): Boolean {
        return stock <= 0 && stock != -1
    }

    /**
     * Puts the spec name above the extra names, one per line: spec "Large" with extras "Ice" and
     * "Syrup" gives "Large\nIce\nSyrup", and an empty spec returns only the extras.
     */
    fun combineSpecAndExtra(): String {
        val ex = addExtra?.joinToString("\n") { it.name }
        return if (specName.isNullOrEmpty()) ex.orEmpty()
        else "$specName\n$ex"
    }
}
