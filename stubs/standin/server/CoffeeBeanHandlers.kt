/*
 * Stand-in for the app's own servers (not the real service): the coffee-bean catalogue of
 * coffee-beans.json. The list holds this season's beans ("current" in a bean's lists) and the popular
 * ones ("hot"); a bean's detail is found by its product id and bean code, and it is the member's
 * liked bean when the member is among its collectors. Where to taste a bean: for each way of brewing
 * that its taste mappings name, the drinks of coffee-bean-tastes.json made so, with the channels
 * (pickup, delivery) that serve them.
 */
package standin.server

import com.google.gson.JsonObject

object CoffeeBeanHandlers {

    private fun beans(call: Call) = call.catalogue("coffee-beans").asJsonArray.map { it.asJsonObject }

    private fun card(bean: JsonObject) = jsonOf("beanName" to bean.str("name"), "beanId" to bean.str("beanId"),
        "beanCode" to bean.str("beanCode"), "beanImageUrl" to "", "beanTagImageUrl" to "", "beanOriginImageUrl" to "",
        "beanTag" to bean.str("tag"))

    /** GET /app-bff-api/coffeebeans: the beans of the "current" and the "hot" list. */
    fun list(call: Call): Any {
        fun listed(name: String) = beans(call).filter { name in it.strings("lists").orEmpty() }.map(::card)
        return call.reply(jsonOf("currentList" to listed("current"), "hotBeanList" to listed("hot")), 200)
    }

    /** GET /app-bff-api/{loginState}/coffeebeans/detail?productId&beanCode. */
    fun detail(call: Call): Any {
        val bean = beans(call).firstOrNull { it.str("beanId") == call.query("productId") && it.str("beanCode") == call.query("beanCode") }
            ?: return call.fail(404, "Coffee bean not found")
        val member = if (call.pathParams["loginState"] == "auth") call.member ?: return call.fail(401, "Please sign in") else null
        return call.reply(jsonOf("productId" to bean.str("beanId"), "beanCode" to bean.str("beanCode"), "name" to bean.str("name"),
            "imageUrl" to "", "videoUrl" to "", "introduction" to bean.str("introduction"), "description" to bean.str("description"),
            "flavorPairing" to bean.str("flavorPairing"), "altitude" to bean.str("altitude"), "processMethod" to bean.str("processMethod"),
            "breed" to bean.str("breed"), "continent" to bean.str("continent"), "tasteRecord" to null,
            "isCollection" to (member?.str("memberId") in bean.strings("collectors").orEmpty()),
            "tasteMappings" to bean.get("tasteMappings"), "status" to bean.int("status"), "buyBeanMappings" to bean.get("buyBeanMappings"),
            "specMappings" to bean.get("specMappings"), "categoryCodes" to bean.get("categoryCodes"),
            "material" to jsonOf("title" to bean.str("name"), "productId" to bean.str("beanId"), "beanDownImageUrl" to "",
                "beanSquareImageUrl" to "", "beanShareImageUrl" to "")), 200)
    }

    /** POST /app-bff-api/auth/coffeebeans/goToTaste {tasteMappings: {brewing type: [drink codes]}}. */
    fun goToTaste(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val tastes = call.catalogue("coffee-bean-tastes").asJsonObject
        val mappings = call.body.get("tasteMappings")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val groups = mappings.entrySet().map { (type, codes) ->
            val kind = tastes.list("types").firstOrNull { it.str("type") == type }
            val wanted = if (codes.isJsonArray) codes.asJsonArray.map { it.asString } else emptyList()
            jsonOf("name" to (kind?.str("name") ?: type), "sequence" to kind?.int("sequence"),
                "products" to tastes.list("drinks").filter { it.str("code") in wanted }.map { it.copy().apply { addProperty("imageUrl", "") } })
        }
        return call.reply(groups, 200)
    }
}
