/*
 * Stand-in for the app's own servers (not the real service): delivery (mod) group orders. A group order
 * that a member creates at a delivery store, for the posted delivery address, is kept by the server with
 * that member as its master and no products yet; the member's open group order is answered as existing.
 * A group order's cart detail lists its members - the master's order and each friend's - with the
 * products each one added (names and prices from the store's products in delivery-stores.json), and
 * its progress: how many members have joined. A member adds products to a group order (joining it with
 * the first ones); the group order's review prices all members' products with the store's delivery fee.
 * The bill of a group order (one kept here or a placed one of group-orders.json) lists each member with
 * the products they added and the amount they pay (products and packaging; the master also the delivery fee).
 */
package standin.server

import com.google.gson.JsonObject

object DeliveryGroupOrderHandlers {

    @Suppress("UNCHECKED_CAST")
    private fun kept(call: Call) =
        call.server.state.getOrPut("mod-group-orders") { mutableMapOf<String, JsonObject>() } as MutableMap<String, JsonObject>

    private fun open(call: Call, memberId: String?) = kept(call).values.lastOrNull { it.str("master") == memberId }

    private fun store(call: Call, id: String?) = call.find("delivery-stores", "id", id)

    /** The texts of the group order's invite card (group-order-invite.json, as the pickup group orders answer them). */
    private fun inviteInfo(call: Call) = call.catalogue("group-order-invite")

    private fun info(call: Call, group: JsonObject) = jsonOf("id" to group.str("orderId"), "channel" to "MOD",
        "cart_status" to "0", "group_order_status" to "CREATED",
        "store" to store(call, group.str("storeId"))?.let { DeliveryHandlers.storeModel(it, null) },
        "delivery" to group.str("delivery"), "is_master" to 1, "slaves" to emptyList<Any>())

    /** Opens a group order at the posted store for the posted delivery address, the signed-in member its master. */
    fun create(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Not signed in")
        val store = store(call, call.body.str("store_id")) ?: return call.fail(404, "Store not found")
        val delivery = call.body.str("delivery") ?: return call.fail(400, "No delivery address")
        val id = call.newId("MGRP-")
        val group = jsonOf("orderId" to id, "storeId" to store.str("id"), "master" to member.str("memberId"),
            "delivery" to delivery,
            "members" to listOf(jsonOf("memberId" to member.str("memberId"), "items" to emptyList<Any>())))
        kept(call)[id] = group
        return call.reply(jsonOf("group_order_info" to info(call, group), "empty_info" to inviteInfo(call)))
    }

    /** The signed-in member's open group order, if any (an empty one answers its invite card). */
    fun exist(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Not signed in")
        val group = open(call, member.str("memberId"))
            ?: return call.reply(jsonOf("exist" to 0, "expired" to 0, "empty_info" to inviteInfo(call)))
        return call.reply(jsonOf("exist" to 1, "expired" to 0, "group_order_info" to info(call, group),
            "empty_info" to inviteInfo(call)))
    }

    /** The posted products join the signed-in member's order in the group order (the member joins with them). */
    fun addProducts(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Not signed in")
        val group = kept(call)[call.body.str("group_order_id")] ?: return call.fail(404, "Group order not found")
        val members = group.getAsJsonArray("members")
        val mine = members.map { it.asJsonObject }.firstOrNull { it.str("memberId") == member.str("memberId") }
            ?: jsonOf("memberId" to member.str("memberId"), "items" to emptyList<Any>()).also { members.add(it) }
        call.body.list("products").forEach { p ->
            mine.getAsJsonArray("items").add(jsonOf("productId" to p.str("id"), "qty" to (p.get("qty")?.asInt ?: 1)))
        }
        return cartDetail(call)
    }

    /** Prices the group order for checkout: all members' products, their packaging fees and the store's delivery fee. */
    fun review(call: Call): Any {
        val group = kept(call)[call.body.str("group_order_id")] ?: return call.fail(404, "Group order not found")
        val store = store(call, group.str("storeId")) ?: return call.fail(404, "Store not found")
        val catalogue = store.list("products").associateBy { it.str("id") }
        val lines = group.list("members").flatMap { it.list("items") }.mapNotNull { item ->
            catalogue[item.str("productId")]?.let { it to item.int("qty") }
        }
        if (lines.isEmpty()) return call.fail(400, "The group order is empty")
        val productPrice = lines.sumOf { (p, qty) -> p.int("price") * qty }
        val packageFee = lines.sumOf { (p, qty) -> p.int("packageFee") * qty }
        val deliveryFee = store.int("deliveryFee")
        val total = productPrice + packageFee + deliveryFee
        return call.reply(jsonOf("store_id" to store.str("id"), "can_submit" to 1,
            "products" to lines.map { (p, qty) -> jsonOf("id" to p.str("id"), "sku" to p.str("id"), "name" to p.str("name"),
                "qty" to qty, "price" to p.int("price")) },
            "product_price" to productPrice, "package_price" to packageFee, "delivery_price" to deliveryFee,
            "payment_price" to total, "total_order_price" to total, "delivery_time" to store.str("estimatedDeliveryTime"),
            "coupons" to emptyList<Any>(), "bff_options" to emptyList<Any>()))
    }

    /** The group order's cart: the master's order, the friends' orders and how many members joined. */
    fun cartDetail(call: Call): Any {
        val group = kept(call)[call.body.str("group_order_id")] ?: return call.fail(404, "Group order not found")
        val store = store(call, group.str("storeId")) ?: return call.fail(404, "Store not found")
        val catalogue = store.list("products").associateBy { it.str("id") }
        val orders = group.list("members").map { m ->
            val products = m.list("items").mapNotNull { item ->
                val product = catalogue[item.str("productId")] ?: return@mapNotNull null
                jsonOf("id" to product.str("id"), "name" to product.str("name"), "qty" to item.int("qty"),
                    "price" to product.int("price"), "packagePrice" to product.int("packageFee"))
            }
            val name = call.find("members", "memberId", m.str("memberId"))?.str("nickName")
            m.str("memberId") to jsonOf("product_info" to jsonOf("products" to products,
                "total_product_qty" to products.sumOf { it.int("qty") },
                "product_price" to products.sumOf { it.int("price") * it.int("qty") }),
                "user" to jsonOf("name" to name), "myOrdersNum" to products.sumOf { it.int("qty") })
        }
        val mine = orders.first { it.first == group.str("master") }.second
        val friends = orders.filter { it.first != group.str("master") }.map { it.second }
        val total = orders.sumOf { it.second.getAsJsonObject("product_info").int("product_price") }
        return call.reply(jsonOf("group_order_info" to info(call, group),
            "cart_info" to jsonOf("store_id" to store.str("id"), "product_price" to total, "total_price" to total,
                "my_order" to mine, "slave_orders" to friends),
            "group_order_status" to jsonOf("is_empty" to if (total == 0) 1 else 0, "can_finish_order" to if (total > 0) 1 else 0,
                "slave_info" to jsonOf("process_info" to jsonOf("title" to "${orders.size} in the group order",
                    "sub_title" to "${friends.size} friends joined", "btn_text" to "Invite friends")))))
    }

    /** The bill of a group order: each member's products and the amount they pay, the master first. */
    fun bill(call: Call): Any {
        val orderId = call.query("order_id")
        val group = orderId?.let { kept(call)[it] } ?: call.find("group-orders", "orderId", orderId)
            ?: return call.fail(404, "Group order not found")
        val store = store(call, group.str("storeId")) ?: return call.fail(404, "Store not found")
        val catalogue = store.list("products").associateBy { it.str("id") }
        val orders = group.list("members").sortedByDescending { it.str("memberId") == group.str("master") }.map { m ->
            val master = m.str("memberId") == group.str("master")
            val lines = m.list("items").mapNotNull { item -> catalogue[item.str("productId")]?.let { it to item.int("qty") } }
            val products = lines.map { (p, qty) ->
                jsonOf("code" to p.str("id"), "name" to p.str("name"), "price" to p.int("price"),
                    "product_price" to p.int("price") * qty, "qty" to qty)
            }
            val packageFee = lines.sumOf { (p, qty) -> p.int("packageFee") * qty }
            val deliveryFee = if (master) store.int("deliveryFee") else 0
            jsonOf("customer_id" to m.str("memberId"), "user_id" to m.str("memberId"),
                "user_name" to call.find("members", "memberId", m.str("memberId"))?.str("nickName"), "is_master" to master,
                "package_fee" to packageFee, "customer_delivery_price" to deliveryFee,
                "pay_price" to products.sumOf { it.int("product_price") } + packageFee + deliveryFee, "products" to products)
        }
        return call.reply(jsonOf("bill" to jsonOf("order_id" to group.str("orderId"), "customer_id" to group.str("master"),
            "background_color" to group.str("backgroundColor"), "order" to orders)))
    }
}
