/*
 * Stand-in for the app's own servers (not the real service): the member's own data - addresses kept
 * per member (added, listed, edited, deleted), the QR seed made for each request, the inbox messages
 * of members.json's member, the feature toggles (toggles.json) and the Star World home's widgets
 * (widgets.json) and store marks (explore-store-marks.json), the member's profile (members.json's entry, then what was posted) and password
 * (account-security.json, then what it was changed to), the member center's level cards from the
 * member's stars (member-center.json) and the pickup order history (pickup-orders.json with the
 * stores' names and prices of stores.json). The BFF's envelope code is 200 for
 * addresses, toggles and the profile, 100 for the pay service.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object AccountHandlers {

    private val random = SecureRandom()

    /** The ISO 8601 form with milliseconds that the app parses (DateUtils2.parseIso8601). */
    private val EXPIRY_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

    /** The member's addresses: those saved before (addresses.json), then what is posted. */
    private fun addresses(call: Call) = call.state("addresses") {
        call.catalogue("addresses").asJsonArray.map { it.asJsonObject }
            .filter { it.str("memberId") == call.member?.str("memberId") }.map { it.deepCopy() }.toMutableList()
    }

    /** Keeps the posted address under a new id; a primary address makes the others not primary. */
    fun addAddress(call: Call): Any {
        if (call.member == null) return call.fail(401, "Please sign in")
        val address = call.body.copy().apply {
            addProperty("addressId", call.newId("A"))
            addProperty("memberId", call.member!!.str("memberId"))
        }
        save(call, address)
        return call.reply(mapOf("addressId" to address.str("addressId")), 200)
    }

    /** Replaces the address of the path's id with the posted one; status "Inactive" deletes it. */
    fun updateAddress(call: Call): Any {
        val list = addresses(call)
        val id = call.pathParams["addressId"]
        val old = list.firstOrNull { it.str("addressId") == id } ?: return call.fail(404, "Address not found")
        list.remove(old)
        if (call.body.str("status") != "Inactive") {
            save(call, call.body.copy().apply { addProperty("addressId", id); addProperty("memberId", old.str("memberId")) })
        }
        return call.reply(mapOf("addressId" to id), 200)
    }

    private fun save(call: Call, address: JsonObject) {
        val list = addresses(call)
        if (address.str("isPrimary") == "Y") list.forEach { it.addProperty("isPrimary", "N") }
        list.add(address)
    }

    /** The regions an address is placed in (districts.json): provinces, their cities and those cities' districts with their centres. */
    fun districts(call: Call): Any = call.reply(call.catalogue("districts"), 200)

    /** The member's addresses of the asked type ("All": every type), a page at a time. */
    fun listAddresses(call: Call): Any {
        val type = call.query("type") ?: "All"
        val all = addresses(call).filter { type == "All" || it.str("type") == type }
        val size = call.query("pageSize")?.toInt() ?: 50
        val page = call.query("pageNum")?.toInt() ?: 1
        val shown = pageOf(all, page, size)
        return call.reply(mapOf("lastPage" to if (page * size >= all.size) "Y" else "N", "data" to shown), 200)
    }

    /** A new seed for the member's dynamic QR code: a fresh Base32 secret, valid for a day. */
    fun qrSeed(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val secret = (1..16).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[random.nextInt(32)] }.joinToString("")
        return call.reply(mapOf(
            "id" to call.newId("seed-"),
            "token" to secret,
            "openId" to member.str("openId"),
            "expiredAt" to EXPIRY_FORMAT.format(Instant.now().plus(1, ChronoUnit.DAYS)),
        ))
    }

    /** The member's inbox messages, newest first, page by page (pages count from 0, as the app asks). */
    fun inbox(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val limit = call.query("limit")?.toInt() ?: 20
        val page = call.query("page")?.toInt() ?: 0
        val shown = inboxOf(call, member).drop(page * limit).take(limit)
        // A message that the list has shown counts as read (the home page's unread count).
        readMessages(call) += shown.mapNotNull { it.str("id") }
        return call.reply(shown.map { it.copy().apply { remove("memberId") } }, 200, "")
    }

    /** The member's messages of inbox.json, newest first. */
    fun inboxOf(call: Call, member: JsonObject): List<JsonObject> = call.catalogue("inbox").asJsonArray.map { it.asJsonObject }
        .filter { it.str("memberId") == member.str("memberId") }.sortedByDescending { it.str("createDate") }

    /** Ids of the messages that the member's inbox list has shown. */
    fun readMessages(call: Call): MutableSet<String> = call.state("inboxRead") { mutableSetOf<String>() }

    /** The feature toggles as configured, with the server's time now. */
    fun toggles(call: Call): Any {
        val toggles = call.catalogue("toggles").asJsonObject.copy()
        toggles.getAsJsonObject("serverShutdownToggle")
            ?.addProperty("serverTime", OffsetDateTime.now(ZoneOffset.ofHours(8)).truncatedTo(ChronoUnit.SECONDS).toString())
        return call.reply(toggles, 200)
    }

    fun starWorldWidgets(call: Call): Any = call.reply(mapOf("widgets" to call.catalogue("widgets")), 200, "")

    /** The stores the member marked on Star World's store map (explore-store-marks.json): "favorite" (want to visit) or "visited" (been). */
    fun storeMarks(call: Call): Any {
        val stores = call.find("explore-store-marks", "memberId", call.member?.str("memberId"))?.strings(call.pathParams["mark"]!!).orEmpty()
        return call.reply(mapOf("amount" to stores.size.toString(), "stores" to stores), 200, "")
    }

    /** The member's profile as the server keeps it: first the members.json entry, then what was posted. */
    private fun profile(call: Call, member: JsonObject) = call.state("profile") {
        jsonOf("firstName" to member.str("nickName"), "lastName" to "", "customerId" to member.str("memberId"))
    }

    /** Applies the posted profile fields (a missing or null field keeps its value) and answers the profile. */
    fun updateProfile(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val profile = profile(call, member)
        if (call.body.has("firstName") && call.body.str("firstName").isNullOrBlank()) return call.fail(400, "Nickname is empty")
        for ((key, value) in call.body.entrySet()) if (!value.isJsonNull) profile.add(key, value.deepCopy())
        return call.reply(profile, 200)
    }

    /** The member's password: first the account-security.json entry, then the last one changed to. */
    private fun password(call: Call, member: JsonObject) = call.state("password") {
        arrayOf(call.find("account-security", "memberId", member.str("memberId"))?.str("password"))
    }

    /** Whether the member has a password. */
    fun hasPassword(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        return call.reply(mapOf("userPasswordExist" to (password(call, member)[0] != null)), 200)
    }

    /** Whether the member may change the user name (its account-security.json entry; none: it may not). */
    fun usernameStatus(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val entry = call.find("account-security", "memberId", member.str("memberId"))
        return call.reply(mapOf("changeStatus" to (entry?.get("usernameChangeable")?.asBoolean == true)), 200)
    }

    /**
     * A password change: the body is the app's encrypted {password, newPassword, device}; a wrong
     * current password is refused with the back end's error 80019, else the new one is kept.
     */
    fun changePassword(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val change = JsonParser.parseString(app.util3.AesCipher.getInstance().decrypt(call.body.str("body").orEmpty())).asJsonObject
        val password = password(call, member)
        if (password[0] == null || password[0] != change.str("password")) {
            return call.refused(80019, "Wrong password")
        }
        password[0] = change.str("newPassword")
        return call.reply(mapOf("success" to true), 200)
    }

    /** The member's stars (member-center.json) and the highest level whose "from" they reach. */
    internal fun starsAndLevel(call: Call, member: JsonObject): Pair<Int, JsonObject> {
        val centre = call.catalogue("member-center").asJsonObject
        val stars = centre.list("stars").firstOrNull { it.str("memberId") == member.str("memberId") }?.int("stars") ?: 0
        return stars to centre.list("levels").last { it.int("from") <= stars }
    }

    /**
     * The member center: one card per level of member-center.json, the member's level being the
     * highest whose "from" their stars reach; each card tells the stars still needed for it.
     * The Star Club clause under the rights, the star history link and the footer's links are
     * member-center.json's.
     */
    fun memberInfo(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val (stars, current) = starsAndLevel(call, member)
        val levels = call.catalogue("member-center").asJsonObject.list("levels")
        val cards = levels.map { level ->
            jsonOf(
                "memberCard" to jsonOf(
                    "currentLevel" to (level == current),
                    "loyaltyTier" to level.str("tier"),
                    "loyaltyTierStr" to level.str("name"),
                    "loyaltyPoints" to stars.toString(),
                    "pointsToNextTier" to maxOf(0, level.int("from") - stars).toString(),
                ),
                "memberRights" to jsonOf(
                    "title" to level.str("name"),
                    "rights" to level.strings("rights").orEmpty().map { jsonOf("title" to it) },
                    "rightsNum" to level.strings("rights").orEmpty().size,
                ),
            )
        }
        val centre = call.catalogue("member-center").asJsonObject
        val rights = jsonOf("title" to current.str("name"), "data" to cards, "clauseStarClub" to centre.get("clauseStarClub"))
        return call.reply(jsonOf("cardAndRights" to rights, "footer" to centre.get("footer"), "starHistory" to centre.get("starHistory")), 200)
    }

    /**
     * The member's pickup order history, newest first, a page at a time: the orders that the receipt
     * reads (those placed and pickup-orders.json) with their store's name and address, product names and prices from the
     * store's products in stores.json and the total computed from them.
     */
    fun pickupHistory(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val orders = PickupOrderHandlers.memberOrders(call).sortedByDescending { it.str("createTime") }
        val size = call.query("page_size")?.toInt() ?: 20
        val page = maxOf(1, call.query("page_no")?.toInt() ?: 1)
        val shown = orders.drop((page - 1) * size).take(size).map { order ->
            val store = call.find("stores", "storeId", order.str("storeId"))
            val catalogue = store?.list("products").orEmpty().associateBy { it.str("id") }
            val products = order.list("items").map { item ->
                jsonOf("id" to item.str("productId"), "sku" to item.str("productId"),
                    "name" to catalogue[item.str("productId")]?.str("name"), "qty" to item.int("qty"))
            }
            val total = pickupTotal(call, order)
            jsonOf("id" to order.str("id"), "flowId" to order.str("flowId"),
                "status" to jsonOf("create_time" to "${order.str("createTime")}:00", "order_status" to order.int("orderStatus"),
                    "order_status_label" to order.str("orderStatusStr")),
                "store" to jsonOf("id" to store?.str("storeId"), "name" to store?.str("name"), "address" to store?.str("address")),
                "price" to jsonOf("total_price" to total), "products" to products)
        }
        return call.reply(jsonOf("orders" to shown), 200)
    }

    /** The member's personalization setting (off until one is posted), as the settings screens read it. */
    private fun settings(call: Call) = call.state("settings") { jsonOf("personalization" to false) }

    fun customerSettings(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        return call.reply(jsonOf("settings" to settings(call)))
    }

    /** A posted {settings:{personalization}} is kept for the member. */
    fun updateCustomerSettings(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val posted = call.body.getAsJsonObject("settings") ?: return call.fail(400, "No settings")
        for ((key, value) in posted.entrySet()) settings(call).add(key, value.deepCopy())
        return call.reply(mapOf("result" to true))
    }

    /** The e-mail rule the invoice server hands the app (the same as the app's own default). */
    private const val INVOICE_EMAIL_REGEX = "^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$"

    /**
     * The member's invoices, oldest first (each: apply no, buyer, orders, amount, state): those that
     * invoices.json holds for the member, then the ones applied for here.
     */
    private fun invoices(call: Call) = call.state("invoices") {
        (call.catalogue("invoices") as JsonArray).map { it.asJsonObject }
            .filter { it.str("memberId") == call.member?.str("memberId") }.map { it.deepCopy() }.toMutableList()
    }

    /** The orders that the member's invoices hold (a cancelled invoice holds none). */
    private fun invoicedOrders(call: Call) = invoices(call).filter { it.str("state") != "CANCEL" }
        .flatMap { it.list("order_list") }.map { it.str("channel_order_no") }.toSet()

    /** A pickup order's total in hundredths of a yuan: its items at the store's prices (stores.json). */
    private fun pickupTotal(call: Call, order: JsonObject): Int {
        val store = call.find("stores", "storeId", order.str("storeId"))
        val prices = store?.list("products").orEmpty().associateBy { it.str("id") }
        return order.list("items").sumOf { (prices[it.str("productId")]?.int("price") ?: 0) * it.int("qty") }
    }

    /**
     * Whether the asked orders can be invoiced: orders of pickup-orders.json that no invoice of this
     * member holds yet are "ALL" (with their amount and the server's input rules); an unknown or
     * already invoiced order makes it "NONE" with the notice that the app shows.
     */
    fun checkInvoiceOrders(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val asked = call.body.list("order_list")
        val invoiced = invoicedOrders(call)
        val orders = asked.map { it to call.find("pickup-orders", "id", it.str("channel_order_no")) }
        val open = orders.filter { (info, order) -> order != null && info.str("channel_order_no") !in invoiced }
        val state = if (asked.isNotEmpty() && open.size == asked.size) "ALL" else "NONE"
        return call.reply(jsonOf(
            "verify_state" to state,
            "can_invoice_amount" to open.sumOf { pickupTotal(call, it.second!!) },
            "order_list" to open.map { (info, _) -> info.copy().apply { addProperty("state", "INVOICEABLE") } },
            "regex" to jsonOf("email" to INVOICE_EMAIL_REGEX, "taxpayer_identify_no" to "^[A-Za-z0-9]{15}$|^[A-Za-z0-9]{17}$|^[A-Za-z0-9]{18}$|^[A-Za-z0-9]{20}$",
                "mobile_phone" to "^[1]\\d{10}$"),
            "bff_copywriting" to jsonOf("title" to "Invoice", "close_btn" to "OK", "btn_text" to "Continue",
                "description" to if (state == "ALL") null else "This order cannot be invoiced or already has an invoice."),
        ))
    }

    /** The member's invoice titles (the buyers of the member's invoices, newest first, one a title). */
    fun invoiceTitles(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val titles = invoices(call).reversed().map { it.getAsJsonObject("buyer_info") }.distinctBy { it.str("title") }
        return call.reply(jsonOf("titles" to titles, "default_title" to titles.firstOrNull(),
            "commit_text" to jsonOf("count_title" to "Invoices", "count_content" to "<b>1</b> e-invoice, sent to the e-mail above",
                "sample_image_title" to "Sample")))
    }

    /**
     * Applies for an invoice of the posted orders with the posted buyer: the title and e-mail are
     * needed and the e-mail must pass the server's rule; the invoice is kept under a new apply number.
     */
    fun applyInvoice(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val buyer = call.body.getAsJsonObject("buyer_info") ?: return call.fail(400, "Buyer information is missing")
        if (buyer.str("title").isNullOrEmpty()) return call.fail(400, "The invoice title is missing")
        if (!Regex(INVOICE_EMAIL_REGEX).matches(buyer.str("email").orEmpty())) return call.fail(400, "The e-mail address is invalid")
        val orders = call.body.list("order_list")
        val invoiced = invoicedOrders(call)
        val found = orders.map { call.find("pickup-orders", "id", it.str("channel_order_no")) }
        if (orders.isEmpty() || found.any { it == null } || orders.any { it.str("channel_order_no") in invoiced }) {
            return call.fail(400, "This order cannot be invoiced")
        }
        val applyNo = call.newId("INV")
        invoices(call).add(jsonOf("invoice_apply_no" to applyNo, "buyer_info" to buyer.copy(), "order_list" to orders,
            "amount" to found.sumOf { pickupTotal(call, it!!) }, "state" to "PENDING",
            "apply_date" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))))
        return call.reply(jsonOf("invoice_apply_no" to applyNo))
    }

    /**
     * The pickup orders (pickup-orders.json) that no invoice of the member holds, newest first, as
     * the invoice list shows them: for the types "all" (1) and pickup (2), created within the asked
     * dates, a page at a time; the list's texts and the last six months as its date range.
     */
    fun invoiceableOrders(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val invoiced = invoicedOrders(call)
        val day = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val start = call.query("start_date")?.takeIf { it.isNotEmpty() }
        val end = call.query("end_date")?.takeIf { it.isNotEmpty() }
        val orders = (call.catalogue("pickup-orders") as JsonArray).map { it.asJsonObject }
            .filter { call.query("channel") in setOf(null, "", "1", "2") && it.str("id") !in invoiced }
            .filter { o -> o.str("createTime").orEmpty().take(10).let { (start == null || it >= start) && (end == null || it <= end) } }
            .sortedByDescending { it.str("createTime") }
        val size = call.query("page_size")?.toIntOrNull() ?: 15
        val page = pageOf(orders, call.query("page_index")?.toIntOrNull() ?: 1, size)
        val shown = page.map { order ->
            val store = call.find("stores", "storeId", order.str("storeId"))
            jsonOf("id" to order.str("id"), "order_no" to order.str("id"), "channel" to "MOP",
                "invoice_type_note" to "Pickup order", "create_date" to epochMillis(order.str("createTime")),
                "create_date_str" to order.str("createTime"), "store_id" to order.str("storeId"),
                "store_name" to store?.str("name"), "amount" to pickupTotal(call, order))
        }
        val today = LocalDateTime.now()
        return call.reply(jsonOf("orders" to shown, "bff_copywriting" to jsonOf("title" to "Invoices",
            "blank_invoice_list_note" to jsonOf("title" to "No orders to invoice", "note" to "Orders of the last six months can be invoiced."),
            "date_range" to jsonOf("start" to today.format(day), "end" to today.minusMonths(6).format(day)))))
    }

    /** An order time ("yyyy-MM-dd HH:mm", China time) in milliseconds since the epoch, as the invoice screens read it. */
    private fun epochMillis(time: String?): Long =
        LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()

    /** The invoice of the asked apply number (or holding the asked order) as the detail screen shows it. */
    fun invoiceDetail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val applyNo = call.body.str("invoice_apply_no")
        val invoice = invoices(call).firstOrNull { inv ->
            if (!applyNo.isNullOrEmpty()) inv.str("invoice_apply_no") == applyNo
            else inv.list("order_list").any { it.str("order_no") == call.body.str("order_no") }
        } ?: return call.fail(404, "Invoice not found")
        val first = invoice.list("order_list").firstOrNull()
        val issued = invoice.list("invoice_list")
        return call.reply(jsonOf("invoice_apply_no" to invoice.str("invoice_apply_no"), "order_no" to first?.str("order_no").orEmpty(),
            "channel_order_no" to first?.str("channel_order_no").orEmpty(), "business_type_code" to first?.str("channel").orEmpty(),
            "business_sub_type_code" to "", "order_amount" to invoice.int("amount"), "apply_date" to invoice.str("apply_date"),
            "state" to invoice.str("state"), "can_invoice_amount" to invoice.int("amount"), "invoice_amount" to invoice.int("amount"),
            "invoice_count" to issued.size, "order_count" to invoice.list("order_list").size,
            "buyer_info" to invoice.get("buyer_info"), "invoice_list" to issued, "update_title" to 0,
            "bff_copywriting" to jsonOf("info_list" to listOf(jsonOf("title" to "Electronic invoice", "note" to "Sent to the e-mail address once issued.")))))
    }

    /** The orders of one of the member's invoices (the detail screen's related orders), a page at a time. */
    fun invoiceOrders(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val invoice = invoices(call).firstOrNull { it.str("invoice_apply_no") == call.body.str("invoice_apply_no") }
            ?: return call.fail(404, "Invoice not found")
        val size = call.body.int("page_size").takeIf { it > 0 } ?: 200
        val page = invoice.list("order_list").drop((maxOf(call.body.int("page"), 1) - 1) * size).take(size)
        val orders = page.map { o ->
            val order = call.find("pickup-orders", "id", o.str("channel_order_no"))
            val store = order?.let { call.find("stores", "storeId", it.str("storeId")) }
            jsonOf("id" to o.str("channel_order_no"), "order_no" to o.str("order_no"), "channel" to o.str("channel"),
                "store_name" to (store?.str("name") ?: o.str("store_name")), "total_price" to (order?.let { pickupTotal(call, it) } ?: o.int("total_price")),
                "create_date" to epochMillis(order?.str("createTime") ?: o.str("create_date")).toString(),
                "invoice" to jsonOf("invoice_channel" to o.str("channel")))
        }
        return call.reply(jsonOf("order_list" to orders))
    }

    /**
     * Sends issued invoices to an e-mail address: each asked serial number must be one of the
     * member's issued invoices and each address must pass the invoice e-mail rule; the sendings are
     * kept per member.
     */
    fun sendInvoiceEmail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val asked = call.body.list("email_list")
        val serials = invoices(call).flatMap { it.list("invoice_list") }.map { it.str("invoice_request_serial_number") }.toSet()
        if (asked.isEmpty() || asked.any { it.str("invoice_request_serial_number") !in serials }) return call.fail(400, "Invoice not found")
        if (asked.any { !Regex(INVOICE_EMAIL_REGEX).matches(it.str("buyer_email").orEmpty()) }) return call.fail(400, "The e-mail address is invalid")
        call.state("invoice-emails") { mutableListOf<JsonObject>() }.addAll(asked.map { it.copy() })
        return call.reply(JsonObject())
    }

    /** Cancels a failed invoice that can be cancelled (state FAIL_CAN_CANCEL becomes CANCEL), freeing its orders. */
    fun cancelInvoice(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val invoice = invoices(call).firstOrNull { it.str("invoice_apply_no") == call.body.str("invoice_apply_no") }
            ?: return call.fail(404, "Invoice not found")
        if (invoice.str("state") != "FAIL_CAN_CANCEL") return call.fail(400, "This invoice cannot be cancelled")
        invoice.addProperty("state", "CANCEL")
        return call.reply(JsonObject())
    }

    /** The member's prizes (prizes.json), a page (pageNum, from 1) of ten at a time. */
    fun prizes(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val all = (call.catalogue("prizes") as JsonArray).map { it.asJsonObject }.filter { it.str("memberId") == member.str("memberId") }
        val pageNum = call.query("pageNum")?.toIntOrNull() ?: 1
        val pages = (all.size + 9) / 10
        val list = pageOf(all, pageNum, 10)
        return call.reply(jsonOf("list" to list, "pageNum" to pageNum, "pageSize" to 10, "pages" to pages, "rows" to all.size,
            "hasNextPage" to (pageNum < pages), "hasPreviousPage" to (pageNum > 1), "nextPage" to if (pageNum < pages) pageNum + 1 else 0,
            "firstPage" to 1, "lastPage" to pages, "previousPage" to pageNum - 1, "startRow" to (pageNum - 1) * 10 + 1,
            "endRow" to (pageNum - 1) * 10 + list.size), 200)
    }

    /**
     * The reservation of a prize that the member may reserve (prizes.json, RESERVED_REWARD): the
     * link to its reservation page; any other prize is refused.
     */
    fun prizeQualifications(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val prize = (call.catalogue("prizes") as JsonArray).map { it.asJsonObject }
            .firstOrNull { it.str("memberId") == member.str("memberId") && it.str("crmId") == call.body.str("promotionId") }
        val link = prize?.takeIf { it.str("describeStatus") == "RESERVED_REWARD" }?.getAsJsonObject("rewards")?.str("reservationActionUrl")
            ?: return call.fail(400, "This prize cannot be reserved")
        return call.reply(jsonOf("buttonAction" to link), 200)
    }
}
