/*
 * Adapts a person's coffee card entry for a data-bound list: each card becomes a
 * CoffeeCardRepresentation row bound through itemBinding, and expandState tracks whether the rows
 * show.
 */
package app.coffee.card.injector

import app.di.BR
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import androidx.databinding.ObservableBoolean
import me.tatarka.bindingcollectionadapter2.ItemBinding

data class PersonCoffeeCardRepresentation(
        val data: PersonCoffeeCard,
        val addCartListener: (CoffeeCard) -> Unit
) {
    val itemBinding = ItemBinding.of<CoffeeCardRepresentation>(BR.model, R.layout.pickup_coffee_card_menu_product_item)
    val avatar = data.avatar
    val memberName = data.memberName
    val wxNickname = data.wxNickname
    val kol = data.isKol?.let { it == 1 } ?: false
    val items = data.coffeeCards?.map { CoffeeCardRepresentation(it, addCartListener) }
            ?: listOf()
    val hasItems = items.isNotEmpty()
    /**
     * Starts expanded only if expand is 1 and there is at least one item.
     */
    val expandState = ObservableBoolean(data.expand == 1 && items.isNotEmpty())

    /**
     * Collapses and stays collapsed when there are no items; otherwise flips the state.
     */
    fun toggleExpand() {
        if (!hasItems) {
            expandState.set(false)
            return
        }
        expandState.set(!expandState.get())
    }
}
