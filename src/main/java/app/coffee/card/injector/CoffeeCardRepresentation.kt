package app.coffee.card.injector

import com.jaldara.cn.mop.common.entry.CoffeeCard

data class CoffeeCardRepresentation(
        val data: CoffeeCard,
        private val addCart: (CoffeeCard) -> Unit
) {
    val image = data.getProduct()?.getDefaultImage()
    val name = data.getProduct()?.getName()
    val specAttr = data.getProduct()?.getSpecAttr()
    /**
     * specKind is 2 when there is no product or no spec attribute, otherwise 1.
     */
    val specKind = if (specAttr == null) 2 else 1

    fun addToCart() {
        addCart(data)
    }
}
