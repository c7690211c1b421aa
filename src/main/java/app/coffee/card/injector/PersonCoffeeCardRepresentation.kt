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
    val avatar = data.getAvatar()
    val memberName = data.getMemberName()
    val wxNickname = data.getWxNickname()
    /**
     * Only an isKol value of exactly 1 counts; null or any other value gives false.
     */
    val kol = data.isKol()?.let { it == 1 } ?: false
    val items = data.getCoffeeCards()?.map { CoffeeCardRepresentation(it, addCartListener) }
            ?: listOf()
    val hasItems = items.isNotEmpty()
    /**
     * The initial value is true only when getExpand() is 1 and there are items.
     */
    val expandState = ObservableBoolean(data.getExpand() == 1 && items.isNotEmpty())

    fun toggleExpand() {
        // Without items, false is set instead of toggling.
        if (!hasItems) {
            expandState.j(false)
            return
        }
        expandState.j(!expandState.i())
    }
}
