/*
 * Stand-in for the app's own servers (not the real service): pickup group orders. A group order that a
 * member creates at a store is kept by the server with that member as its master; the member's open one
 * (its cart: each member's products priced from stores.json with each line's amount; a friend's order titled
 * with the friend's name and product count, with its amount; cartDetail)
 * is answered as existing (both with the texts of the invite card of an empty group order); the bill of a group
 * order (a placed one of group-orders.json or one kept here) lists each member with the products they
 * added, names and prices from the store's products in stores.json, and the amount each one pays.
 */
package standin.server

import com.google.gson.JsonObject

object PickupGroupOrderHandlers {

    @Suppress("UNCHECKED_CAST")
    private fun kept(call: Call) =
        call.server.state.getOrPut("group-orders") { mutableMapOf<String, JsonObject>() } as MutableMap<String, JsonObject>

    /** The texts of the invite card of a group order with no products yet (group-order-invite.json). */
    private fun inviteInfo(call: Call) = call.catalogue("group-order-invite")

    private fun info(call: Call, group: JsonObject) = jsonOf("id" to group.str("orderId"), "channel" to "MOP",
        "cart_status" to "0", "group_order_status" to "CREATED", "store_id" to group.str("storeId"),
        "store" to call.find("stores", "storeId", group.str("storeId"))?.let { store ->
            jsonOf("id" to store.str("storeId"), "name" to store.str("name"), "address" to store.str("address"),
                "city" to store.str("city"))
        }, "is_master" to 1, "slaves" to emptyList<Any>())

    /** Opens a group order at the posted store, with the signed-in member as its master and no products yet. */
    fun create(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Not signed in")
        val store = call.find("stores", "storeId", call.body.str("store_id")) ?: return call.fail(404, "Store not found")
        val id = call.newId("GRP-")
        val group = jsonOf("orderId" to id, "storeId" to store.str("storeId"), "master" to member.str("memberId"),
            "members" to listOf(jsonOf("memberId" to member.str("memberId"), "items" to emptyList<Any>())))
        kept(call)[id] = group
        return call.reply(jsonOf("group_order_info" to info(call, group), "empty_info" to inviteInfo(call)))
    }

    /** The signed-in member's open group order (one this server keeps with the member as master), if any. */
    fun exist(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Not signed in")
        val group = kept(call).values.lastOrNull { it.str("master") == member.str("memberId") }
            ?: return call.reply(jsonOf("exist" to 0, "expired" to 0, "empty_info" to inviteInfo(call)))
        return call.reply(jsonOf("exist" to 1, "expired" to 0, "group_order_info" to info(call, group),
            "empty_info" to inviteInfo(call)))
    }

    /** The cart of a kept group order: the master's order, the friends' orders, products priced from stores.json. */
    fun cartDetail(call: Call): Any {
        val group = kept(call)[call.body.str("group_order_id")] ?: return call.fail(404, "Group order not found")
        val catalogue = call.find("stores", "storeId", group.str("storeId"))?.list("products").orEmpty().associateBy { it.str("id") }
        val orders = group.list("members").map { m ->
            val products = m.list("items").mapNotNull { item ->
                val product = catalogue[item.str("productId")] ?: return@mapNotNull null
                jsonOf("id" to product.str("id"), "name" to product.str("name"), "qty" to item.int("qty"),
                    "price" to product.int("price"), "singleProductPrice" to product.int("price") * item.int("qty"))
            }
            val name = call.find("members", "memberId", m.str("memberId"))?.str("nickName")
            val qty = products.sumOf { it.int("qty") }
            val amount = products.sumOf { it.int("singleProductPrice") }
            m.str("memberId") to jsonOf("product_info" to jsonOf("products" to products,
                "total_product_qty" to qty, "product_price" to amount),
                "user" to jsonOf("name" to name),
                "bff_copywriting" to jsonOf("title" to "$name ($qty)", "total_price" to "¥${yuan(amount)}")
                    .takeIf { m.str("memberId") != group.str("master") })
        }
        val total = orders.sumOf { it.second.getAsJsonObject("product_info").int("product_price") }
        return call.reply(jsonOf("group_order_info" to info(call, group),
            "cart_info" to jsonOf("store_id" to group.str("storeId"), "product_price" to total, "total_price" to total,
                "my_order" to orders.firstOrNull { it.first == group.str("master") }?.second,
                "slave_orders" to orders.filter { it.first != group.str("master") }.map { it.second }),
            "group_order_status" to jsonOf("is_empty" to if (total == 0) 1 else 0)))
    }

    /** The bill of a group order: each member's products and the amount they pay, the master first. */
    fun bill(call: Call): Any {
        val orderId = call.query("order_id")
        val group = orderId?.let { kept(call)[it] } ?: call.find("group-orders", "orderId", orderId)
            ?: return call.fail(404, "Group order not found")
        val store = call.find("stores", "storeId", group.str("storeId"))
        val catalogue = store?.list("products").orEmpty().associateBy { it.str("id") }
        val orders = group.list("members").sortedByDescending { it.str("memberId") == group.str("master") }.map { m ->
            val products = m.list("items").map { item ->
                val product = catalogue[item.str("productId")]
                val price = product?.int("price") ?: 0
                jsonOf("code" to item.str("productId"), "name" to product?.str("name"), "price" to price,
                    "product_price" to price * item.int("qty"), "qty" to item.int("qty"))
            }
            jsonOf("customer_id" to m.str("memberId"), "user_id" to m.str("memberId"),
                "user_name" to call.find("members", "memberId", m.str("memberId"))?.str("nickName"),
                "is_master" to (m.str("memberId") == group.str("master")),
                "pay_price" to products.sumOf { it.int("product_price") }, "products" to products)
        }
        return call.reply(jsonOf("bill" to jsonOf("order_id" to group.str("orderId"), "customer_id" to group.str("master"),
            "background_color" to group.str("backgroundColor"), "order" to orders)))
    }
}
