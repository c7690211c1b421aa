/*
 * Stand-in for the app's own servers (not the real service): delivery stores and menus. The store
 * list answers the stores of delivery-stores.json whose delivery area (radiusKm around the store)
 * holds the address that the request's latitude/longitude name, nearest first, with the distance;
 * an address outside every area gets no store. A store's menu lists its categories with their
 * products and prices (and each category's one sub-category with the same products, and one with
 * the category's reward kit); a group meal of a store (its groupMeals, by activity id) lists its
 * groups with their products (a replicate group with the advised quantity of each and which are
 * sold out). A category may sell combos of the store (its combos): the combo lists its groups with their
 * products, a product of a group is given for the combo, and the chosen products are priced. A store is open now unless its data says otherwise (inBusiness), and takes orders for
 * later days where canFutureReserve says so.
 */
package standin.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DeliveryHandlers {

    fun storeList(call: Call): Any {
        val lat = call.body.str("latitude")?.toDoubleOrNull() ?: return call.fail(400, "Address has no location")
        val lng = call.body.str("longitude")?.toDoubleOrNull() ?: return call.fail(400, "Address has no location")
        val stores = call.catalogue("delivery-stores").asJsonArray.map { it.asJsonObject }
            .map { it to distanceKm(lat, lng, it.str("latitude")!!.toDouble(), it.str("longitude")!!.toDouble()) }
            .filter { (store, km) -> km <= store.get("radiusKm").asDouble }
            .sortedBy { it.second }
            .map { (store, km) -> storeModel(store, km) }
        return call.reply(jsonOf("store_selection_enabled" to false, "stores" to stores))
    }

    fun storeDetail(call: Call): Any {
        val store = call.find("delivery-stores", "id", call.query("store_id")) ?: return call.fail(404, "Store not found")
        return call.reply(storeModel(store, null))
    }

    fun menuDetail(call: Call): Any {
        val store = call.find("delivery-stores", "id", call.query("store_id")) ?: return call.fail(404, "Store not found")
        val products = store.list("products").associateBy { it.str("id") }
        val categories = store.list("categories").mapIndexed { index, category ->
            val items = category.strings("products").orEmpty().mapNotNull { products[it] }.mapIndexed { i, it ->
                jsonOf("id" to it.str("id"), "name" to it.str("name"), "price" to it.int("price"),
                    "sequence" to i + 1, "type" to 1, "status" to 1, "stock" to 99,
                    "product_status" to jsonOf("out_of_shelf" to 0,
                        "unavailable" to if (it.get("soldOut")?.asBoolean == true) 1 else 0))
            }
            // The menu lists a category's products also through its sub-categories (the group-order
            // menu reads them there): one, named as the category, holding them; the reward kit that
            // the category sells (menu-srkits.json), if any, is a second one, the kit's card.
            val kit = category.str("srKit")?.let { call.find("menu-srkits", "sku", it) }
            // The store's combos that the category sells follow its products, each priced as its cheapest choice.
            val combos = category.strings("combos").orEmpty().mapNotNull { id -> store.list("combos").firstOrNull { it.str("id") == id } }
                .map { combo -> jsonOf("id" to combo.str("id"), "name" to combo.str("title"), "is_combo" to 1, "status" to 1,
                    "price" to combo.list("groups").sumOf { g -> g.int("limitQty") * (g.strings("products").orEmpty()
                        .mapNotNull { products[it] }.minOfOrNull { it.int("price") } ?: 0) }) }
            jsonOf("id" to category.str("id"), "name" to category.str("name"), "sequence" to index + 1,
                "show_in_list" to 1, "products" to items + combos,
                "sub_categories" to listOfNotNull(jsonOf("id" to category.str("id"), "name" to category.str("name"),
                    "sequence" to 1, "show_in_list" to 1, "products" to items),
                    kit?.let { jsonOf("id" to category.str("id") + "-KIT", "name" to it.str("name"), "sequence" to 2,
                        "show_in_list" to 1, "products" to emptyList<Any>(), "srkit" to SRKitHandlers.menuKit(it)) }))
        }
        return call.reply(jsonOf("categories" to categories))
    }

    fun calleVioMenuDetail(call: Call): Any {
        val store = call.find("delivery-stores", "id", call.query("store_id")) ?: return call.fail(404, "Store not found")
        val meal = store.list("groupMeals").firstOrNull { it.str("id") == call.query("activity_id") }
            ?: return call.fail(404, "Group meal not found")
        val products = store.list("products").associateBy { it.str("id") }
        val groups = meal.list("groups").map { group ->
            // A replicate group shows its advised foods and lists the others in its food list.
            val replicate = group.get("replicate")?.asBoolean == true
            val advised = group.getAsJsonObject("advised")
            jsonOf("title" to group.str("title"), "limit_qty" to group.int("limitQty"), "minus_enable" to true,
                "is_replicate" to if (replicate) 1 else null,
                "products" to group.strings("products").orEmpty().mapNotNull { products[it] }.mapIndexed { i, it ->
                    jsonOf("id" to it.str("id"), "name" to it.str("name"), "default_price" to it.int("price"),
                        "sequence" to i + 1, "status" to 1, "stock" to 99,
                        "product_status" to jsonOf("unavailable" to if (it.get("soldOut")?.asBoolean == true) 1 else 0),
                        "advise_products" to if (!replicate) null else listOf(jsonOf("id" to it.str("id"),
                            "sku" to it.str("id"), "name" to it.str("name"), "qty" to (advised?.int(it.str("id")!!) ?: 0))))
                })
        }
        return call.reply(jsonOf("combo_id" to meal.str("id"), "combo_group" to groups,
            "combo_info" to jsonOf("activityId" to meal.str("id"), "bff_content" to meal.str("title"))))
    }

    /** A combo of the store (its combos, by id): its title and its groups with the products each offers. */
    fun combo(call: Call): Any {
        val store = call.find("delivery-stores", "id", call.body.str("store_id")) ?: return call.fail(404, "Store not found")
        val combo = store.list("combos").firstOrNull { it.str("id") == call.body.str("combo_id") } ?: return call.fail(404, "Combo not found")
        val products = store.list("products").associateBy { it.str("id") }
        return call.reply(jsonOf("combo_id" to combo.str("id"), "group_name" to combo.str("title"),
            "combo_info" to jsonOf("combo_id" to combo.str("id"), "title" to combo.str("title")),
            "combo_group" to combo.list("groups").map { group ->
                jsonOf("title" to group.str("title"), "limit_qty" to group.int("limitQty"), "products" to group.strings("products").orEmpty()
                    .mapNotNull { products[it] }.map { jsonOf("id" to it.str("id"), "name" to it.str("name"), "price" to it.int("price"),
                        "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0)) })
            }))
    }

    /** A product of a store's combo as a group offers it, without customization (one of no group is not found). */
    fun comboProduct(call: Call): Any {
        val store = call.find("delivery-stores", "id", call.query("store_id")) ?: return call.fail(404, "Store not found")
        val combo = store.list("combos").firstOrNull { it.str("id") == call.query("combo_id") } ?: return call.fail(404, "Combo not found")
        val id = call.query("product_id")?.takeIf { id -> combo.list("groups").any { id in it.strings("products").orEmpty() } }
        val product = store.list("products").firstOrNull { it.str("id") == id } ?: return call.fail(404, "Product not found")
        return call.reply(jsonOf("id" to id, "sku" to id, "name" to product.str("name"), "price" to product.int("price"),
            "has_customization" to 0, "status" to 1, "stock" to 99, "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0)))
    }

    fun comboDiscount(call: Call): Any = comboPrice(call, call.find("delivery-stores", "id", call.body.str("store_id")))

    /** The price of a combo's chosen products (the posted groups' products at the store's prices); combos carry no discount. */
    internal fun comboPrice(call: Call, store: com.google.gson.JsonObject?): Any {
        store ?: return call.fail(404, "Store not found")
        val prices = store.list("products").associate { it.str("id") to it.int("price") }
        val amount = call.body.list("combo_products").flatMap { it.list("products") }.sumOf { (prices[it.str("id")] ?: 0) * it.int("qty").coerceAtLeast(1) }
        return call.reply(jsonOf("amount_before_discount" to amount, "amount_after_discount" to amount))
    }

    internal fun storeModel(store: com.google.gson.JsonObject, km: Double?) = jsonOf(
        "id" to store.str("id"), "name" to store.str("name"), "address" to store.str("address"),
        "city" to store.str("city"), "latitude" to store.str("latitude"), "longitude" to store.str("longitude"),
        "distance" to km?.let { Math.round(it * 1000).toFloat() }, "in_business" to (store.get("inBusiness")?.asBoolean ?: true), "can_reserve" to false,
        "can_future_reserve" to store.get("canFutureReserve")?.asBoolean,
        "estimated_delivery_time" to store.str("estimatedDeliveryTime"), "is_plus" to false)

    /** Great-circle distance between two points, in kilometres. */
    internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}
