/*
 * Stand-in for the app's own servers (not the real service): the e-commerce shop's handlers. Products
 * come from products.json (each with its SKUs, prices and stock), refunds from refunds.json; each
 * member's bag is kept by the server: what is added is in the cart detail, selecting and removing
 * change it, and the settlement is the sum of price times quantity of the bag's items. Amounts are
 * in fen, as the app's models read them; the shop's envelope code is 100 for success.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ShopHandlers {

    private class Line(val itemNo: String, val product: JsonObject, val sku: JsonObject, var qty: Int)

    private class Bag(val cartCode: String) {
        val lines = mutableListOf<Line>()
        val checked = mutableSetOf<String>()
    }

    private fun bag(call: Call) = call.state("shop-bag") { Bag(call.newId("C")) }

    private fun productOfSku(call: Call, menuSkuId: String?): Pair<JsonObject, JsonObject>? =
        (call.catalogue("products") as JsonArray).map { it.asJsonObject }.firstNotNullOfOrNull { product ->
            product.list("skuList").firstOrNull { it.str("menuSkuId") == menuSkuId }?.let { product to it }
        }

    fun productDetail(call: Call): Any =
        call.find("products", "menuSpuId", call.query("menuSpuId"))?.let { call.reply(it) }
            ?: call.fail(404, "Product not found")

    /** Adds each posted SKU (qty 1 when none is given) to the member's bag; an unknown SKU adds nothing. */
    fun addToCart(call: Call): Any {
        val bag = bag(call)
        val skus = call.body.list("skus")
        val found = skus.map { productOfSku(call, it.str("menuSkuId")) }
        if (skus.isEmpty() || found.any { it == null }) return call.fail(404, "Product not found")
        skus.zip(found.filterNotNull()).forEach { (sku, productAndSku) ->
            val qty = sku.int("qty").coerceAtLeast(1)
            val line = bag.lines.firstOrNull { it.sku.str("menuSkuId") == sku.str("menuSkuId") }
            if (line != null) line.qty += qty
            else bag.lines += Line(call.newId("I"), productAndSku.first, productAndSku.second, qty).also { bag.checked += it.itemNo }
        }
        return call.reply(detail(bag))
    }

    /** The bag; a posted checkedItemNo list sets which items are selected. */
    fun cartDetail(call: Call): Any {
        val bag = bag(call)
        call.body.strings("checkedItemNo")?.let { checked -> bag.checked.clear(); bag.checked += checked }
        return call.reply(detail(bag))
    }

    /** Selects the posted items (checkedItemNo; all of the bag for select-all's itemNos). */
    fun selectProduct(call: Call): Any {
        val bag = bag(call)
        val items = call.body.strings("checkedItemNo").orEmpty() + call.body.strings("itemNos").orEmpty()
        bag.checked += items.filter { id -> bag.lines.any { it.itemNo == id } }
        return call.reply(detail(bag))
    }

    fun deleteIds(call: Call): Any {
        val bag = bag(call)
        val ids = call.body.strings("itemNos").orEmpty()
        bag.lines.removeAll { it.itemNo in ids }
        bag.checked -= ids.toSet()
        return call.reply(detail(bag))
    }

    /** Whether the SKUs about to be added are sold and in stock, counting what the bag holds. */
    fun checkProductInCart(call: Call): Any {
        val bag = bag(call)
        val ok = call.body.list("skuDetailIds").all { sku ->
            val inBag = bag.lines.filter { it.sku.str("menuSkuId") == sku.str("menuSkuId") }.sumOf { it.qty }
            productOfSku(call, sku.str("menuSkuId"))?.second?.let { inBag + sku.int("qty").coerceAtLeast(1) <= it.int("stock") } == true
        }
        return call.reply(jsonOf("checkFlag" to ok, "checkMessage" to if (ok) null else "Out of stock"))
    }

    /** The order review: the posted items (itemNos), else the selected ones, priced from the catalogue. */
    fun settlement(call: Call): Any {
        val bag = bag(call)
        val named = call.body.strings("itemNos").orEmpty()
        val lines = bag.lines.filter { if (named.isNotEmpty()) it.itemNo in named else it.itemNo in bag.checked }
        if (lines.isEmpty()) return call.fail(400, "No products selected")
        return call.reply(jsonOf(
            "cartCode" to bag.cartCode,
            "subTotal" to lines.sumOf { it.sku.int("price") * it.qty },
            "totalQty" to lines.sumOf { it.qty },
            "items" to lines.map { jsonOf("itemNo" to it.itemNo, "menuSkuId" to it.sku.str("menuSkuId"),
                "menuSpuId" to it.product.str("menuSpuId"), "name" to it.product.str("name"),
                "price" to it.sku.int("price"), "qty" to it.qty) },
            "settlementCode" to "0",
        ))
    }

    fun refundDetail(call: Call): Any =
        call.find("refunds", "refundCode", call.body.str("refundCode"))?.let { call.reply(it) }
            ?: call.fail(404, "Refund not found")

    private fun detail(bag: Bag): JsonObject {
        val amount = bag.lines.sumOf { it.sku.int("price") * it.qty }
        return jsonOf(
            "cartCode" to bag.cartCode,
            "availableProducts" to bag.lines.map {
                jsonOf("itemNo" to it.itemNo, "menuSkuId" to it.sku.str("menuSkuId"), "menuSpuId" to it.product.str("menuSpuId"),
                    "name" to it.product.str("name"), "qty" to it.qty.toString(), "price" to it.sku.int("price").toString(),
                    "stockQty" to it.sku.int("stock").toString())
            },
            "amountBeforeDiscount" to amount,
            "amountAfterDiscount" to amount,
            "discountAmount" to 0,
            "totalQty" to bag.lines.sumOf { it.qty },
            "checkedQty" to bag.lines.filter { it.itemNo in bag.checked }.sumOf { it.qty },
            "lineQty" to bag.lines.size,
            "cartInfoList" to emptyList<Any>(),
        )
    }
}
