/*
 * Converts a fixed-price combo response and its products into cart request bodies: a
 * ShoppingCartRequestBody for the regular cart, or a PickupGroupComboCartBody for group orders.
 * Each product becomes a sub-product whose spec and add-ons come from findCoffeeSku and from the
 * default options of each customization. Store and group-order ids are read from
 * PickupStoreManager and GroupCartManager when the body is built. Each combo also gets a fresh
 * random UUID as its cart or group id. collectDefaultFlags and applyDefaultFlags copy the
 * isDefault flags out by position and write them back into a response of the same shape.
 */
package app.pickup.cart.ext

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.FixedPriceComboProduct
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.SkuData
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupAddExtra
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupComboProducts
import com.jaldara.cn.mop.common.entry.PickupGroupComboCartBody
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import app.store.pickup.PickupStoreManager
import app.pickup.manager.GroupCartManager
import app.util2.intOrZero
import java.util.UUID

/**
 * Each combo sub-product is sent with qty 1 and the COMBO1_5 type. Its add-ons are the SKU's
 * default extras followed by at most one default option per customization.
 */
fun FixedPriceComboProduct.toCartAddProduct(): CartAddProduct {

    val coffeeSku = findCoffeeSku()

    val addExtra = mutableListOf<AddExtra>()

    // The add-on list is built in two passes, SKU default extras first and then customization
    // defaults, so an extra present in both sources is added twice.
    coffeeSku?.defaultExtra?.map {
        AddExtra(
            id = it.id.orEmpty(),
            extraSku = it.extraSku.orEmpty(),
            qty = it.qty.intOrZero()
        )
    }?.run {
        addExtra.addAll(this)
    }

    customizations?.forEach {
        // Only the first option with isDefault == 1 that is not basic counts, and a customization
        // without one adds nothing. Basic options are skipped only here; findCoffeeSku and
        // buildSpecLabel accept them.
        val extra = it.extraList?.find { extra ->
            extra.isDefault == 1 && !extra.isBasic
        }

        extra?.also { e ->
            AddExtra(
                id = e.id.orEmpty(),
                extraSku = e.code.orEmpty(),
                qty = e.defaultCount.intOrZero()
            ).also { add ->
                addExtra.add(add)
            }
        }
    }

    return CartAddProduct(
        id = id.orEmpty(),
        sku = sku.orEmpty(),
        specId = coffeeSku?.id ?: id,
        specSku = coffeeSku?.skuId ?: sku.orEmpty(),
        qty = 1,
        addExtra = addExtra,
        type = CartProduct.ProductType.COMBO1_5.type
    )
}

fun FixedPriceComboResponse?.toShoppingCartRequestBody(
    mpqp: String? = null,
    cmptDepositQuantityNumber: Int = 1,
    groupName: String = "",
    couponCodes: List<String>? = null,
    srKit: SrKitInfoRequest? = null,
    srKits: List<SrKitInfoRequest>? = null,
    srAutoReplenish: Int,
    channel: String?,
    promotionIds: List<String>? = null,
    pickupType: Int? = null,
    extraParams: Map<String, Any>? = null,
    sourceType: Int? = null
): ShoppingCartRequestBody {
    val subProducts = this?.products?.map { it.toCartAddProduct() }
    // The id is random on each call, so building the body twice for the same combo gives two
    // different cartProductId values.
    val priceId = "${UUID.randomUUID()}"
    // A missing or blank title falls back to groupName; for example, title "" with groupName
    // "Lunch" gives "Lunch".
    val title = if (!this?.title.isNullOrBlank()) this?.title else groupName
    val product = CartAddProduct(
        cartProductId = priceId,
        id = this?.comboId,
        qty = cmptDepositQuantityNumber,
        type = CartProduct.ProductType.COMBO1_5.type,
        name = title,
        subProducts = subProducts
    )

    val products = listOf(product)

    return ShoppingCartRequestBody(
        storeId = (PickupStoreManager.selectedStore.value as PickupStoreModel?)?.id.orEmpty(),
        reserveType = srAutoReplenish,
        srkitInfo = srKit,
        srkitInfos = srKits,
        products = products,
        coupons = couponCodes
    )


}

/**
 * Works like toPickupGroupComboCartBody, but takes the quantity from the caller and uses the raw
 * title without the groupName fallback.
 */
fun FixedPriceComboResponse.toPickupGroupComboCartBodyWithCount(
    groupComboQuantity: Int, mpqp: String?
): PickupGroupComboCartBody {
    val subProducts = products?.map { it.toPickupAddProduct() }
    val priceId = "${UUID.randomUUID()}"
    val combo = PickupComboProducts(
        groupId = priceId,
        groupName = title,
        groupQty = groupComboQuantity,
        oldGroupId = null,
        comboId = comboId,
        products = subProducts
    )

    val products = listOf(combo)

    return PickupGroupComboCartBody(
        groupOrderId = GroupCartManager.getGroupOrderId().orEmpty(),
        storeId = GroupCartManager.storeId.orEmpty(),
        comboProducts = products
    )
}

fun FixedPriceComboResponse.toPickupGroupComboCartBody(
    mpqp: String? = null, groupName: String = ""
): PickupGroupComboCartBody {
    val subProducts = products?.map { it.toPickupAddProduct() }
    val priceId = "${UUID.randomUUID()}"
    val title = if (!title.isNullOrBlank()) title else groupName
    val combo = PickupComboProducts(
        groupId = priceId,
        groupName = title,
        groupQty = 1,
        oldGroupId = null,
        comboId = comboId,
        products = subProducts
    )

    val products = listOf(combo)

    return PickupGroupComboCartBody(
        groupOrderId = GroupCartManager.getGroupOrderId().orEmpty(),
        storeId = GroupCartManager.storeId.orEmpty(),
        comboProducts = products
    )
}

/**
 * Mirrors toCartAddProduct but builds pickup entry types, which have no combo type field.
 */
fun FixedPriceComboProduct.toPickupAddProduct(): PickupAddProduct {

    val coffeeSku = findCoffeeSku()

    val addExtra = mutableListOf<PickupAddExtra>()

    coffeeSku?.defaultExtra?.map {
        PickupAddExtra(
            id = it.id.orEmpty(),
            extraSku = it.extraSku.orEmpty(),
            qty = it.qty.intOrZero()
        )
    }?.run {
        addExtra.addAll(this)
    }

    customizations?.forEach {
        val extra = it.extraList?.find { extra ->
            extra.isDefault == 1 && !extra.isBasic
        }

        extra?.also { e ->
            PickupAddExtra(
                id = e.id.orEmpty(),
                extraSku = e.code.orEmpty(),
                qty = e.defaultCount.intOrZero()
            ).also { add ->
                addExtra.add(add)
            }
        }
    }

    return PickupAddProduct(
        id = id.orEmpty(),
        specId = coffeeSku?.id ?: id,
        sku = sku.orEmpty(),
        specSku = coffeeSku?.skuId ?: sku.orEmpty(),
        qty = 1,
        addExtra = addExtra,
    )
}

// SKU mapped to the default option of the temperature customization
fun FixedPriceComboProduct.findCoffeeSku(): SkuData? {
    // The attribute of the temperature customization's default option is the key into
    // coffeeSkuMapping. With no temperature customization or no default option, the key is null.
    val code =
        customizations?.firstOrNull { it.isTemperature() }?.extraList?.find { it.isDefault == 1 }?.attribute
    return coffeeSkuMapping?.let { mapping -> mapping[code] }
}

// Joins the default option names, filled into the SKU's spec template when it has one
fun FixedPriceComboProduct.buildSpecLabel(): String {
    val spec = findCoffeeSku()

    val defaultList = customizations?.map {
        it.extraList?.firstOrNull { e ->
            e.isDefault == 1
        }?.name
    }

    // Without a template, the non-empty default names are joined with "/"; for example, ["Hot",
    // null, "Large"] gives "Hot/Large".
    val list = if (spec?.specAttrTemplate.isNullOrEmpty()) {
        defaultList?.filterNot { it.isNullOrEmpty() }?.joinToString("/")
    } else {
        // index counts the placeholders used so far, so the n-th "%s" takes the default name of
        // the n-th customization.
        var index = 0
        // For example, template "Iced/%s/%s" with defaults ["Large", "Oat"] gives
        // "Iced/Large/Oat". A placeholder beyond the end of defaultList becomes null and is
        // dropped by the later filter.
        spec?.specAttrTemplate?.split("/")
            ?.map {
                if (it == "%s") {
                    val element = defaultList?.getOrNull(index)
                    index += 1
                    element
                } else {
                    it
                }
            }?.toMutableList().also { mList ->
                defaultList?.forEachIndexed { idx, element ->
                    if (idx > index) {
                        // plus() returns a new list; mList itself is left unchanged
                        mList?.plus(element)
                    }
                }
            }?.filterNot { it.isNullOrEmpty() }?.joinToString("/")
    }

    return list.orEmpty()
}


/**
 * The result nests by product, then customization, then option, matching the response position for
 * position.
 */
fun FixedPriceComboResponse.collectDefaultFlags(): List<List<List<Int?>?>?>? {
    return products?.map {
        it.customizations?.map { cus ->
            cus.extraList?.map { e ->
                e.isDefault
            }
        }
    }
}

/**
 * Writes each flag back at the same three indices. Positions missing from the response are skipped
 * through getOrNull, and a null response leaves everything unchanged.
 */
fun applyDefaultFlags(flags: List<List<List<Int?>?>?>?, response: FixedPriceComboResponse?) {
    flags?.forEachIndexed { index, lists ->
        lists?.forEachIndexed { cIdx, list ->
            list?.forEachIndexed { eIdx, flag ->
                response?.products?.getOrNull(index)?.customizations?.getOrNull(cIdx)?.extraList?.getOrNull(
                    eIdx
                )?.isDefault = flag

            }
        }
    }
}
