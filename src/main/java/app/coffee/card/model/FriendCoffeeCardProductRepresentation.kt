/*
 * Wraps one coffee card as a row item, exposes its product fields and forwards buy and share taps
 * to callbacks supplied by the parent representation.
 */
package app.coffee.card.model

import android.view.View
import com.jaldara.cn.mop.common.entry.CoffeeCard

data class FriendCoffeeCardProductRepresentation(
    val isOneself: Boolean,
    val data: CoffeeCard,
    val aliasColor: Int,
    val memberName: String,
    val buySameCoffee: (CoffeeCard, isOneself: Boolean) -> Unit,
    val shareMyCoffee: ((view: View, cardId: String?, memberName: String?) -> Unit)? = null
) {

    val defaultImage = data.product?.defaultImage
    val name = data.product?.name
    val alias = data.product?.alias
    val specAttr = data.product?.specAttr

    fun buy() {
        buySameCoffee(data, isOneself)
    }

    /**
     * Sends an empty id when the card has none, and does nothing when no share callback was given.
     */
    fun shareMyCoffee(view: View) {
        shareMyCoffee?.invoke(view, data.id ?: "", memberName)
    }
}
