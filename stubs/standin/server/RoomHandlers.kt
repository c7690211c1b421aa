/*
 * Stand-in for the app's own servers (not the real service): the room (parlor) reservations. The city
 * nearest the given position, the room home of a city (its stores' themes, the banners and the
 * member's open reservations as order cards), a store's reservation detail (its sites, the theme's
 * packages and the next seven days), and the member's reservations: posted ones are kept with their
 * amount from the package's price (an order with nothing to pay is complete at once, others wait for their
 * payment), their costs, shown as order details, and cancelled on request (while open).
 * A member's request for a custom room is kept with the store it names. A theme's stores: those of
 * the city that hold it, with the store list's filters (days and the theme's packages).
 * The catalogue is rooms.json; its reservations are the members' earlier ones. Times are written as
 * the app reads them (DateUtils2.parseIso8601: yyyy-MM-dd'T'HH:mm:ss.SSSZ, the shop's zone).
 */
package standin.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object RoomHandlers {

    private const val UNPAID = 1 // waiting for its payment
    private const val PLACED = 6 // waiting for the member to come
    private const val FINISHED = 3 // the member came
    private const val CANCELLED = 4 // cancelled and refunded

    private val OPEN = setOf(UNPAID, PLACED)

    private fun rooms(call: Call) = call.catalogue("rooms").asJsonObject

    private val ZONE = ZoneOffset.ofHours(8)
    private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")

    /** A day and time of the shop's zone as the app reads times. */
    private fun iso(date: String?, time: String?) = OffsetDateTime.of(LocalDate.parse(date), LocalTime.parse(time), ZONE).format(ISO)

    /** The member's reservations: the earlier ones of rooms.json, then those made here. */
    private fun reservations(call: Call) = call.state("roomReservations") {
        rooms(call).list("reservations").filter { it.str("memberId") == call.member?.str("memberId") }.map { it.copy() }.toMutableList()
    }

    private fun theme(call: Call, code: String?) = rooms(call).list("themes").firstOrNull { it.str("themeCode") == code }

    private fun store(call: Call, storeNo: String?) = rooms(call).list("stores").firstOrNull { it.str("storeNo") == storeNo }

    /** A store as the app reads it (without the catalogue's city, themes and sites). */
    private fun storeView(store: JsonObject) = store.copy().apply { remove("themes"); remove("sites") }

    fun city(call: Call): Any = call.reply(jsonOf("city" to nearestCity(call)), 200, "")

    /** The city of rooms.json nearest the request's position (the first city without one). */
    private fun nearestCity(call: Call): String? {
        val lat = call.query("latitude")?.toDoubleOrNull()
        val lng = call.query("longitude")?.toDoubleOrNull()
        val cities = rooms(call).list("cities")
        val nearest = if (lat == null || lng == null) cities.first() else cities.minBy {
            val dLat = it.get("latitude").asDouble - lat
            val dLng = it.get("longitude").asDouble - lng
            dLat * dLat + dLng * dLng
        }
        return nearest.str("city")
    }

    fun home(call: Call): Any {
        val city = call.query("cityName")?.takeIf { it.isNotEmpty() && it != "null" }
        val recommends = recommends(call, city)
        val banners = rooms(call).list("banners").map { jsonOf("key" to "topBanner", "data" to it, "saBase" to JsonObject()) }
        val cards = if (call.member == null) emptyList() else reservations(call).filter { it.int("status") in OPEN }.map {
            jsonOf("reservation" to jsonOf("reservationCode" to it.str("reservationCode"), "activityName" to it.str("themeName"),
                "eventStartTime" to it.str("eventBeginTime"), "eventEndTime" to it.str("eventEndTime"),
                "activitiesPersonNumber" to it.int("totalPersonNum")), "store" to store(call, it.str("storeNo"))?.let(::storeView))
        }
        return call.reply(jsonOf("orderCards" to cards, "storeRecommend" to recommends, "topBanner" to banners), 200, "")
    }

    /** Each theme of the stores of the city (of every city when none is given), with its store. */
    private fun recommends(call: Call, city: String?) = rooms(call).list("stores").filter { city == null || it.str("city") == city }.flatMap { store ->
        (store.strings("themes") ?: emptyList()).mapNotNull { theme(call, it) }.map {
            jsonOf("store" to storeView(store), "theme" to it, "saBase" to JsonObject(), "saExpo" to JsonObject())
        }
    }

    /** The member's journey: a page of the reservations, latest start first, and the themes of the city nearest the position. */
    fun history(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        val page = call.query("pageNum")?.toIntOrNull() ?: 1
        val all = reservations(call).sortedByDescending { it.str("eventBeginTime") }
        val groups = call.query("group").orEmpty().split(',')
        return call.reply(jsonOf("reservationOrder" to if ("reservationOrder" in groups) pageOf(all, page, size) else null,
            "storeRecommend" to if ("storeRecommend" in groups) recommends(call, nearestCity(call)) else null,
            "isLastPage" to (page * size >= all.size)), 200, "")
    }

    /** A theme group's detail: the group, its theme asked for (else all its themes) and their packages. */
    fun themeGroup(call: Call): Any {
        val group = rooms(call).list("themeGroups").firstOrNull { it.str("themeGroupCode") == call.query("themeGroupCode") }
            ?: return call.fail(404, "Theme not found")
        val themes = rooms(call).list("themes").filter { it.str("themeGroupCode") == group.str("themeGroupCode") }
            .let { list -> list.filter { it.str("themeCode") == call.query("themeCode") }.ifEmpty { list } }
        // Each package with the names and type of its theme and group (as the reservation detail's).
        val packages = rooms(call).list("packages").mapNotNull { pkg ->
            val theme = themes.firstOrNull { it.str("themeCode") == pkg.str("themeCode") } ?: return@mapNotNull null
            pkg.copy().apply {
                addProperty("themeGroupCode", group.str("themeGroupCode")); addProperty("themeGroupName", group.str("themeGroupName"))
                addProperty("themeName", theme.str("themeName")); addProperty("themeType", theme.int("themeType"))
                addProperty("activityType", theme.int("activityType"))
            }
        }
        return call.reply(jsonOf("themeGroups" to listOf(group), "themes" to themes, "packages" to packages, "bottomBtnText" to "Reserve"), 200, "")
    }

    /** The stores of a city (of all cities where it has none) that hold the theme asked for, with their names matching the search key; 20 a page. */
    fun stores(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val body = call.body
        val city = body.str("cityName")?.takeIf { name -> rooms(call).list("stores").any { it.str("city") == name } }
        val key = body.str("searchKey").orEmpty().trim()
        val found = rooms(call).list("stores").filter {
            (city == null || it.str("city") == city) && (body.str("themeCode").isNullOrEmpty() || body.str("themeCode") in it.strings("themes").orEmpty()) &&
                it.str("storeName").orEmpty().contains(key, ignoreCase = true)
        }.map(::storeView)
        return call.reply(pageOf(found, body.get("pageNum")?.takeIf { it.isJsonPrimitive }?.asInt ?: 1, 20), 200, "")
    }

    /** The store list's filters for a theme: the next seven days and the theme's packages (no areas, no tags). */
    fun storeConditions(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val today = LocalDate.now(ZONE)
        val packages = rooms(call).list("packages").filter { it.str("themeCode") == call.query("themeCode") }
            .map { jsonOf("packageCode" to it.str("packageCode"), "packageName" to it.str("packageName"), "price" to it.str("price"), "priceType" to it.get("priceType")) }
        return call.reply(jsonOf("availableDate" to (1..7).map { today.plusDays(it.toLong()).toString() }, "areas" to emptyList<String>(),
            "tags" to null, "packages" to packages), 200, "")
    }

    /** One path: GET reads a store's reservation detail, POST makes a reservation. */
    fun reservation(call: Call): Any = if (call.request.method == "POST") submitReservation(call) else reservationDetail(call)

    /** A store's reservation detail for the theme of the package asked for (else the store's first theme). */
    fun reservationDetail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val store = store(call, call.query("storeNo")) ?: return call.fail(404, "Store not found")
        val packages = rooms(call).list("packages")
        val themeCode = call.query("themeCode")?.takeIf { it.isNotEmpty() }
            ?: packages.firstOrNull { it.str("packageCode") == call.query("packageCode") }?.str("themeCode")
            ?: store.strings("themes")?.firstOrNull()
        val theme = theme(call, themeCode) ?: return call.fail(404, "Theme not found")
        val group = rooms(call).list("themeGroups").filter { it.str("themeGroupCode") == theme.str("themeGroupCode") }
        // For each party size up to the store's largest site: the next seven days, each with the
        // day's start times that none of the member's open reservations at this store has taken.
        val today = LocalDate.now(ZONE)
        val taken = reservations(call).filter { it.str("storeNo") == store.str("storeNo") && it.int("status") in OPEN }
            .mapNotNull { it.str("eventBeginTime") }.toSet()
        val days = (1..7).map { today.plusDays(it.toLong()).toString() }.map { day ->
            jsonOf("availableDate" to day, "availableTimes" to rooms(call).strings("startTimes")!!.filter { iso(day, it) !in taken })
        }
        val persons = store.list("sites").maxOf { it.str("maxPerson")!!.toInt() }
        // The package and site that the link names are chosen (else the first ones).
        val themePackages = packages.filter { it.str("themeCode") == theme.str("themeCode") }.let { list ->
            val chosen = list.firstOrNull { it.str("packageCode") == call.query("packageCode") } ?: list.firstOrNull()
            list.map {
                it.copy().apply {
                    addProperty("themeGroupCode", theme.str("themeGroupCode")); addProperty("themeName", theme.str("themeName"))
                    addProperty("themeType", theme.int("themeType")); addProperty("isDefault", it === chosen)
                }
            }
        }
        val sites = store.list("sites").let { list ->
            val chosen = list.firstOrNull { it.str("siteId") == call.query("siteId") } ?: list.firstOrNull()
            list.map { it.copy().apply { addProperty("isDefault", it === chosen) } }
        }
        return call.reply(jsonOf("store" to storeView(store),
            "themeGroupInfo" to jsonOf("themeGroups" to group, "themes" to listOf(theme.copy().apply { addProperty("storeNo", store.str("storeNo")) }),
                "packages" to themePackages),
            "sites" to sites, "times" to (1..persons).map { jsonOf("availableNumber" to "$it", "availableDates" to days) },
            "term" to null), 200, "")
    }

    /** A posted reservation is kept for the member under a new code, its amount the package's price per person. */
    fun submitReservation(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val body = call.body
        val store = store(call, body.str("storeNo")) ?: return call.fail(404, "Store not found")
        val pkg = rooms(call).list("packages").firstOrNull { it.str("packageCode") == body.str("packageCode") }
            ?: return call.fail(400, "Please choose a package")
        if (body.str("userName").isNullOrBlank() || body.str("telNum").isNullOrBlank()) return call.fail(400, "Please enter your name and mobile number")
        val begin = iso(body.str("reservationDate"), body.str("startTime"))
        if (reservations(call).any { it.str("storeNo") == store.str("storeNo") && it.int("status") in OPEN && it.str("eventBeginTime") == begin }) {
            return call.fail(400, "This time has just been reserved, please choose another")
        }
        val theme = theme(call, pkg.str("themeCode"))!!
        val persons = body.list("humanTickets").sumOf { it.int("quantity") }.coerceAtLeast(1)
        val code = call.newId("RV")
        val total = pkg.str("price")!!.toBigDecimal() * persons.toBigDecimal()
        val free = total.signum() == 0
        reservations(call).add(jsonOf("reservationCode" to code, "status" to if (free) PLACED else UNPAID,
            "statusName" to if (free) "Reserved" else "Awaiting payment",
            "storeNo" to store.str("storeNo"), "storeName" to store.str("storeName"), "storeAddress" to store.str("storeAddress"),
            "storeTel" to store.str("storeTel"), "themeGroupCode" to theme.str("themeGroupCode"), "themeCode" to theme.str("themeCode"),
            "themeName" to theme.str("themeName"), "packageCode" to pkg.str("packageCode"), "packageName" to pkg.str("packageName"),
            "siteId" to body.str("siteId"), "siteName" to store.list("sites").firstOrNull { it.str("siteId") == body.str("siteId") }?.str("siteName"),
            "userName" to body.str("userName"), "telNum" to body.str("telNum"), "remake" to body.str("remarks"),
            "eventBeginTime" to begin,
            "eventEndTime" to iso(body.str("reservationDate"), body.str("endTime")), "totalPersonNum" to persons,
            "totalAmount" to total.toPlainString(), "payModel" to 0,
            "humanTickets" to listOf(jsonOf("humanType" to 1, "quantity" to persons, "unitPrice" to pkg.str("price"),
                "totalAmount" to total.toPlainString(), "priceType" to pkg.get("priceType"))),
            "priceType" to pkg.get("priceType"), "reservationType" to theme.get("themeType"),
            "createTime" to OffsetDateTime.now(ZONE).format(ISO), "invoiceOrderCodes" to emptyList<Any>()))
        return call.reply(jsonOf("reservationCode" to code, "payTimeout" to 900), 200, "")
    }

    /** The order of a kept reservation: one with nothing to pay is complete; any other waits for its payment. */
    fun unifyOrder(call: Call): Any {
        val order = reservations(call).firstOrNull { it.str("reservationCode") == call.body.str("reservationCode") }
            ?: return call.fail(404, "Reservation not found")
        val free = order.str("totalAmount")!!.toBigDecimal().signum() == 0
        return call.reply(jsonOf("reservationCode" to order.str("reservationCode"), "orderCode" to "O" + order.str("reservationCode"),
            "paymentSuccess" to free, "isZeroReservation" to free), 200, "")
    }

    /** The costs of a reservation before it is made: the package's price for each person. */
    fun costs(call: Call): Any {
        val body = call.body
        val pkg = rooms(call).list("packages").firstOrNull { it.str("packageCode") == body.str("packageCode") }
            ?: return call.fail(400, "Please choose a package")
        val persons = body.list("humanTickets").sumOf { it.int("quantity") }.coerceAtLeast(1)
        val price = pkg.str("price")!!.toBigDecimal()
        val total = (price * persons.toBigDecimal()).toPlainString()
        return call.reply(jsonOf("unitPrice" to price.toPlainString(), "totalPersonNum" to "$persons", "totalPersonFee" to total,
            "totalFee" to total, "totalOnlineFee" to total, "depositFee" to "0", "serviceFee" to "0", "feeType" to pkg.get("priceType"),
            "activityType" to body.get("activityType"), "rules" to listOf(jsonOf("condition" to "", "description" to rooms(call).str("cancellation")))), 200, "")
    }

    fun orderDetail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val order = reservations(call).firstOrNull { it.str("reservationCode") == call.query("reservationCode") }
            ?: return call.fail(404, "Reservation not found")
        val open = order.int("status") in OPEN
        return call.reply(order.copy().apply {
            // Only a reservation that was paid for (or cost nothing) is refunded its amount.
            add("cancellation", jsonOf("cancellable" to open, "refundAmount" to if (order.int("status") == PLACED) order.str("totalAmount") else "0",
                "description" to rooms(call).str("cancellation")))
            addProperty("allowCancelOrder", open)
            // The status card: the status's name over what it means for the member.
            add("statusInfo", jsonOf("title" to order.str("statusName"), "status" to "${order.int("status")}",
                "statusDesc" to when (order.int("status")) {
                    UNPAID -> "Pay within 15 minutes to keep the room"
                    PLACED -> "See you at ${order.str("storeName")}"
                    FINISHED -> "Thank you for coming to ${order.str("storeName")}"
                    else -> "The reservation was cancelled"
                }))
        }, 200, "")
    }

    /** A member's request for a custom room at a store: kept with the store it names; the answer names who calls back. */
    fun customization(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val body = call.body
        val store = store(call, body.str("storeNo")) ?: return call.fail(404, "Store not found")
        if (body.str("cellPhone").isNullOrBlank()) return call.fail(400, "Please enter your mobile number")
        call.state("roomCustomizations") { mutableListOf<JsonObject>() }.add(body.copy())
        return call.reply(jsonOf("message" to "${store.str("storeName")} will call ${body.str("cellPhone")}"), 200, "")
    }

    fun cancel(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val order = reservations(call).firstOrNull { it.str("reservationCode") == call.body.str("reservationCode") }
            ?: return call.fail(404, "Reservation not found")
        if (order.int("status") !in OPEN) return call.fail(400, "This reservation cannot be cancelled")
        order.addProperty("status", CANCELLED)
        order.addProperty("statusName", "Cancelled")
        return call.reply(null, 200, "")
    }
}
