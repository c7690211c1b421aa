/*
 * Turns customization JSON into cart models. parseCustomizationAttribute reads the optional fields
 * of one product object and hands its "categories" object to parseAddInList, which walks every
 * category and emits a DeliveryAddExtra for each qualifying item. parseAddInListWithSelectName
 * walks the same structure but fills each extra's last field from the item itself rather than from
 * a shared string. No state is kept between calls, and output order follows the JSONObject key
 * iteration and then array order.
 */
package app.delivery.cart.parse

import app.drarovan.ext.optIntOrNull
import app.drarovan.ext.optJSONObjectOrNull
import app.drarovan.ext.optStringOrNull
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import org.json.JSONObject

/**
 * Checks the arguments in order and throws NullPointerException at the first null one; with no
 * arguments, or none null, it returns normally.
 */
fun requireNonNullParams(vararg params: Any?) {
    params.forEach {
        if (it == null) {
            throw NullPointerException("Fatal $it it null pointer exception.")
        }
    }
}

// Collects the items of every "is_extra" category that have a positive quantity, an id and a sku.
fun JSONObject.parseAddInList(
    options: String
): List<DeliveryAddExtra> {
    val extraList = mutableListOf<DeliveryAddExtra>()
    val categoryIter: Iterator<String> = this.keys()
    while (categoryIter.hasNext()) {
        val category = categoryIter.next()
        // getJSONObject throws JSONException when a key's value is not an object, so every
        // top-level value must be a category object.
        val categoryObj = this.getJSONObject(category)
        // A category is skipped when it lacks is_extra or category_items, or when is_extra is 0 or
        // below; a non-numeric is_extra makes getInt throw.
        if (categoryObj.has("is_extra") && categoryObj.getInt("is_extra") > 0 && categoryObj.has(
                "category_items"
            )
        ) {
            val itemArray = categoryObj.getJSONArray("category_items")
            val itemLength = itemArray.length()
            var iMax = itemLength - 1
            // This guard must come before the do-while, whose body runs once before any test, so
            // an empty array would otherwise reach getJSONObject(0) and throw.
            if (itemLength <= 0) continue
            var i = 0
            // The loop visits indices 0 through iMax inclusive because the test compares i before
            // it is incremented: for length 3 (iMax 2) the body runs for 0, 1 and 2, then stops
            // when 2 != 2 fails.
            do {
                val addInSubObj = itemArray.getJSONObject(i)
                if (addInSubObj.has("qty")) {
                    val qty = addInSubObj.getInt("qty")
                    // An item is dropped without error when it lacks qty, extra_id or extra_sku,
                    // or when its qty is 0 or less.
                    if (qty > 0 && addInSubObj.has("extra_id")) {
                        val extraId = addInSubObj.getString("extra_id")
                        if (addInSubObj.has("extra_sku")) {
                            val extraSku = addInSubObj.getString("extra_sku")
                            extraList.add(
                                DeliveryAddExtra(
                                    extraId,
                                    extraSku,
                                    qty,
                                    options
                                )
                            )
                        }
                    }
                }
            } while (i++ != iMax)
        }
    }
    return extraList
}

// Same as parseAddInList, but the last field of each extra is its "select_name" (empty when absent).
fun JSONObject.parseAddInListWithSelectName(): List<DeliveryAddExtra> {
    val extraList = mutableListOf<DeliveryAddExtra>()
    val categoryIter: Iterator<String> = this.keys()
    while (categoryIter.hasNext()) {
        val category = categoryIter.next()
        val categoryObj = this.getJSONObject(category)
        if (categoryObj.has("is_extra") && categoryObj.getInt("is_extra") > 0 && categoryObj.has(
                "category_items"
            )
        ) {
            val itemArray = categoryObj.getJSONArray("category_items")
            val itemLength = itemArray.length()
            var iMax = itemLength - 1
            if (itemLength <= 0) continue
            var i = 0
            do {
                val addInSubObj = itemArray.getJSONObject(i)
                if (addInSubObj.has("qty")) {
                    val qty = addInSubObj.getInt("qty")
                    if (qty > 0 && addInSubObj.has("extra_id")) {
                        val extraId = addInSubObj.getString("extra_id")
                        if (addInSubObj.has("extra_sku")) {
                            // A missing select_name becomes an empty string, but the item is still
                            // kept only if extra_sku is present.
                            val selectName = if (addInSubObj.has("select_name")) {
                                addInSubObj.getString("select_name")
                            } else {
                                ""
                            }

                            val extraSku = addInSubObj.getString("extra_sku")
                            extraList.add(
                                DeliveryAddExtra(
                                    extraId,
                                    extraSku,
                                    qty,
                                    selectName
                                )
                            )
                        }
                    }
                }
            } while (i++ != iMax)
        }
    }
    return extraList
}

/**
 * Missing fields become null, except orderCanPlace, which defaults to 1, and the two prices, which
 * pass through intOrZero. addExtras is an empty list when there is no categories object; otherwise
 * it is parsed from the same object that is also stored raw in categories.
 */
fun JSONObject.parseCustomizationAttribute(
    options: String
): CustomizationAttribute {
    val choiceObj = optJSONObjectOrNull("categories")
    return CustomizationAttribute(
        id = optStringOrNull("id"),
        specId = optStringOrNull("spec_id"),
        sku = optStringOrNull("sku"),
        specSku = optStringOrNull("spec_sku"),
        qty = optIntOrNull("qty"),
        orderCanPlace = optIntOrNull("is_order") ?: 1,
        categories = choiceObj,
        totalPrice = optIntOrNull("total_price").intOrZero(),
        specPrice = optIntOrNull("spec_price").intOrZero(),
        addExtras = choiceObj?.let { it.parseAddInList(options) } ?: listOf()
    )
}
