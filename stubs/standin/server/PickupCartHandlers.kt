/*
 * Stand-in for the app's own servers (not the real service): the pickup (mop) cart. Stores and their
 * menus come from stores.json (each product with its price and member price, "discountPrice"); each
 * member's cart per store is kept by the server, and its totals are price times quantity, summed.
 */
package standin.server

import com.google.gson.JsonObject

object PickupCartHandlers {

    private class Line(val product: JsonObject, var qty: Int)

    private fun cart(call: Call, storeId: String) = call.state("mop-cart/$storeId") { mutableListOf<Line>() }

    /** Adds the posted products (qty 1 when none is given) to the member's cart at the posted store. */
    fun add(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val posted = call.body.list("products")
        val products = posted.map { p -> store.list("products").firstOrNull { it.str("id") == p.str("id") } }
        if (posted.isEmpty() || products.any { it == null }) return call.fail(404, "Product not found")
        val cart = cart(call, store.str("storeId")!!)
        posted.zip(products.filterNotNull()).forEach { (p, product) ->
            val qty = p.int("qty").coerceAtLeast(1)
            cart.firstOrNull { it.product.str("id") == product.str("id") }?.let { it.qty += qty } ?: cart.add(Line(product, qty))
        }
        return call.reply(shoppingCart(store, cart))
    }

    fun detail(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        return call.reply(shoppingCart(store, cart(call, store.str("storeId")!!)))
    }

    private fun shoppingCart(store: JsonObject, cart: List<Line>) = jsonOf(
        "cartInfo" to jsonOf(
            "storeId" to store.str("storeId"),
            "totalPrice" to cart.sumOf { it.product.int("price") * it.qty },
            "discountPrice" to cart.sumOf { (it.product.str("discountPrice")?.toInt() ?: it.product.int("price")) * it.qty },
            "totalProductsNum" to cart.sumOf { it.qty },
            "maxProductNum" to store.int("maxProductNum"),
            "minProductNum" to 1,
            "containsFood" to cart.any { it.product.get("food")?.asBoolean == true },
        ),
        "products" to cart.map { jsonOf("id" to it.product.str("id"), "name" to it.product.str("name"),
            "qty" to it.qty, "price" to it.product.int("price")) },
        "promotionTips" to emptyList<String>(),
    )
}
