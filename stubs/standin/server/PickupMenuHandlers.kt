/*
 * Stand-in for the app's own servers (not the real service): a pickup store and its menu, looked up in
 * stores.json by the store_id that the request names; the menu's categories list their products from
 * the store's products with their prices; a combo of the store's combos by its id, each group listing its
 * products and how many to choose ("limit"), a product of a combo's group and the price of the chosen ones; a product's customization
 * (its sizes and extras, from the same file) and the member's saved customization of a product, kept by
 * the server. The store list: the stores of stores.json within the
 * asked diameter of the map's centre, nearest first, a page at a time, with the distance from the
 * member's position, and the pre-order titles (now / at a chosen time) of the store asked for (near or not),
 * else of the nearest one. A store's pre-order times: the quarter hours of its business time today (those at
 * least 15 minutes ahead) and tomorrow, each day as the request asks for it (today, future: Y/N).
 * With no store (the coffee-card menu and its customization), the menu and the products of all stores of
 * the file.
 */
package standin.server

object PickupMenuHandlers {

    fun storeList(call: Call): Any {
        val lat = call.body.str("latitude")?.toDoubleOrNull() ?: return call.fail(400, "No location")
        val lng = call.body.str("longitude")?.toDoubleOrNull() ?: return call.fail(400, "No location")
        val fromLat = call.body.str("current_latitude")?.toDoubleOrNull() ?: lat
        val fromLng = call.body.str("current_longitude")?.toDoubleOrNull() ?: lng
        val radiusKm = (call.body.str("diameter")?.toDoubleOrNull() ?: 10000.0) / 2000
        val page = call.body.str("page_no")?.toIntOrNull() ?: 1
        val size = call.body.str("page_size")?.toIntOrNull()?.takeIf { it > 0 } ?: 30
        val stores = call.catalogue("stores").asJsonArray.map { it.asJsonObject }
            .filter { it.str("latitude") != null && it.str("longitude") != null }
            .filter { DeliveryHandlers.distanceKm(lat, lng, it.str("latitude")!!.toDouble(), it.str("longitude")!!.toDouble()) <= radiusKm }
            .map { it to DeliveryHandlers.distanceKm(fromLat, fromLng, it.str("latitude")!!.toDouble(), it.str("longitude")!!.toDouble()) }
            .sortedBy { it.second }
        val nearby = stores.drop((page - 1) * size).take(size).map { (store, km) ->
            jsonOf("id" to store.str("storeId"), "name" to store.str("name"), "address" to store.str("address"),
                "city" to store.str("city"), "latitude" to store.str("latitude")!!.toDouble(),
                "longitude" to store.str("longitude")!!.toDouble(), "distance" to Math.round(km * 1000).toInt(),
                "distance_str" to String.format(java.util.Locale.US, "%.1fkm", km), "in_business" to store.int("inBusiness"),
                "is_favorite" to 0)
        }
        val chosen = call.find("stores", "storeId", call.body.str("preselected_store_id")) ?: stores.firstOrNull()?.first
        return call.reply(jsonOf("page_no" to page, "page_size" to size, "has_next" to if (stores.size > page * size) 1 else 0,
            "nearby" to nearby, "pre_order_config" to chosen?.get("preOrderConfig")))
    }

    fun storeDetail(call: Call): Any {
        val store = call.find("stores", "storeId", call.query("store_id")) ?: return call.fail(404, "Store not found")
        return call.reply(jsonOf("id" to store.str("storeId"), "name" to store.str("name"),
            "address" to store.str("address"), "city" to store.str("city"),
            "in_business" to store.int("inBusiness"), "businessTime" to store.get("businessTime")))
    }

    fun timeList(call: Call): Any {
        val store = call.find("stores", "storeId", call.query("store_id")) ?: return call.fail(404, "Store not found")
        val (open, close) = store.strings("businessTime")?.firstOrNull()?.split("-")
            ?.map { java.time.LocalTime.parse(it) } ?: return call.fail(404, "No business time")
        val now = java.time.LocalDateTime.now()
        val days = listOf(false to "today", true to "future").filter { call.query(it.second) == "Y" }.map { (future, _) ->
            val date = now.toLocalDate().plusDays(if (future) 1 else 0)
            val slots = generateSequence(open) { it.plusMinutes(15) }.takeWhile { it < close }
                .map { date.atTime(it) to (future || it.isAfter(now.toLocalTime().plusMinutes(14))) }.toList()
            val hours = slots.groupBy { it.first.hour }.map { (hour, minutes) ->
                jsonOf("hour" to jsonOf("value" to hour), "minutes" to minutes.map { (time, available) ->
                    jsonOf("value" to time.minute, "expect_date" to time.toString().replace('T', ' '),
                        "time_desc" to time.toLocalTime().toString(), "available" to available)
                })
            }
            jsonOf("time_list_title" to if (future) "Tomorrow" else "Today", "date" to date.toString(),
                "is_future" to future, "is_available" to slots.any { it.second }, "time_list" to hours)
        }
        return call.reply(jsonOf("date_time_list" to days, "is_available" to days.any { it.get("is_available").asBoolean }))
    }

    fun menuDetail(call: Call): Any {
        if (call.query("store_id").isNullOrEmpty()) return storelessMenu(call)
        val store = call.find("stores", "storeId", call.query("store_id")) ?: return call.fail(404, "Store not found")
        val products = store.list("products").associateBy { it.str("id") }
        val categories = store.list("categories").mapIndexed { index, category ->
            jsonOf("id" to category.str("id"), "name" to category.str("name"), "sequence" to index + 1,
                "products" to category.strings("products").orEmpty().mapNotNull { products[it] }.map {
                    jsonOf("id" to it.str("id"), "name" to it.str("name"), "price" to it.int("price"), "type" to 1)
                })
        }
        return call.reply(jsonOf("categories" to categories))
    }

    /**
     * The menu with no store (the coffee-card menu asks it with type 3): the categories of all stores joined by
     * id, each as one sub-category of its products; type 3 leaves out food. Each product says whether it has
     * sizes to choose.
     */
    private fun storelessMenu(call: Call): Any {
        val stores = call.catalogue("stores").asJsonArray.map { it.asJsonObject }
        val products = stores.flatMap { it.list("products") }.associateBy { it.str("id") }
        val categories = stores.flatMap { it.list("categories") }.groupBy { it.str("id") }.values.mapIndexedNotNull { index, same ->
            val listed = same.flatMap { it.strings("products").orEmpty() }.distinct().mapNotNull { products[it] }
                .filter { call.query("type") != "3" || !(it.get("food")?.asBoolean ?: false) }
                .map {
                    jsonOf("id" to it.str("id"), "sku" to it.str("id"), "name" to it.str("name"), "price" to it.int("price"),
                        "type" to 1, "hasCustomize" to it.list("specs").isNotEmpty(),
                        "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0))
                }
            if (listed.isEmpty()) null else jsonOf("id" to same[0].str("id"), "name" to same[0].str("name"),
                "sequence" to index + 1, "show_in_list" to 1, "subCategories" to listOf(jsonOf("id" to same[0].str("id"),
                    "name" to same[0].str("name"), "sequence" to 1, "show_in_list" to 0, "products" to listed)))
        }
        return call.reply(jsonOf("categories" to categories))
    }

    fun combo(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("store_id")) ?: return call.fail(404, "Store not found")
        val combo = store.list("combos").firstOrNull { it.str("id") == call.body.str("combo_id") }
            ?: return call.fail(404, "Combo not found")
        val products = store.list("products").associateBy { it.str("id") }
        return call.reply(jsonOf("combo_id" to combo.str("id"),
            "combo_info" to jsonOf("combo_id" to combo.str("id"), "title" to combo.str("title")),
            "combo_group" to combo.list("groups").map { group ->
                jsonOf("title" to group.str("title"), "limit_qty" to group.int("limit"), "products" to group.strings("products").orEmpty()
                    .mapNotNull { products[it] }.map { jsonOf("id" to it.str("id"), "name" to it.str("name"), "price" to it.int("price"),
                        "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0)) })
            }))
    }

    /** A product of a store's combo, as a combo group offers it (a product of no group of the combo is not found). */
    fun comboProduct(call: Call): Any {
        val store = call.find("stores", "storeId", call.query("store_id")) ?: return call.fail(404, "Store not found")
        val combo = store.list("combos").firstOrNull { it.str("id") == call.query("combo_id") } ?: return call.fail(404, "Combo not found")
        val id = call.query("product_id")?.takeIf { id -> combo.list("groups").any { id in it.strings("products").orEmpty() } }
        val product = store.list("products").firstOrNull { it.str("id") == id } ?: return call.fail(404, "Product not found")
        return call.reply(jsonOf("id" to id, "sku" to id, "name" to product.str("name"), "price" to product.int("price"),
            "hasCustomize" to false, "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0)))
    }

    /** The price of a combo's chosen products at the store's prices (as the delivery combo's). */
    fun comboDiscount(call: Call): Any = DeliveryHandlers.comboPrice(call, call.find("stores", "storeId", call.body.str("store_id")))

    /** The customization page's data of a store's product: the product, its sizes and its extras. */
    fun customization(call: Call): Any {
        val stores = if (call.body.str("store_id").isNullOrEmpty()) call.catalogue("stores").asJsonArray.map { it.asJsonObject }
            else listOf(call.find("stores", "storeId", call.body.str("store_id")) ?: return call.fail(404, "Store not found"))
        val product = stores.flatMap { it.list("products") }.firstOrNull { it.str("id") == call.body.str("product_id") }
            ?: return call.fail(404, "Product not found")
        return call.reply(jsonOf("customization_data" to jsonOf("id" to product.str("id"), "name" to product.str("name"),
            "code" to product.str("id"), "sku" to product.str("id"), "price" to product.int("price"),
            "discount_price" to (product.str("discountPrice")?.toInt() ?: product.int("price")),
            "hasCustomize" to product.list("specs").isNotEmpty(),
            "specification_list" to product.list("specs").map { it.str("id") },
            "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0),
            "specs" to product.get("specs"), "extras" to product.get("extras"))))
    }

    /** Removes the member's saved customization of the posted product; answers the product without one. */
    fun removePreference(call: Call): Any {
        val productId = call.body.str("product_id") ?: return call.fail(400, "No product")
        call.state("mop-preferences") { mutableMapOf<String, String>() }.remove(productId)
        return call.reply(jsonOf("product_id" to productId, "customization" to ""))
    }
}
