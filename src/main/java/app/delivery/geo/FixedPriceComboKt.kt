/*
 * Turns a fixed-price combo response into cart request bodies, either a ShoppingCartRequestBody or
 * a delivery DeliveryGroupComboCartBody. Each product's spec comes from findSkuData, which takes
 * the default option of the temperature customization and looks up its attribute in
 * coffeeSkuMapping; buildSpecText and both per-product converters build on that result. Selection
 * state lives in the isDefault field of each extra; getDefaultFlags copies it into nested lists
 * and applyDefaultFlags writes such a copy back by position. Store, remark, provider and location
 * are read from shared managers at the moment a body is built.
 */
package app.delivery.geo

import app.delivery.session.DeliveryCartManager
import ui.extensions.orFalse
import ui.extensions.orZero
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.model.DeliveryAddComboProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryGroupComboCartBody
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.FixedPriceComboProduct
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.SkuData
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import java.util.UUID

/**
 * Fixed Price Combo 扩展函数 - 用于将固定价格套餐数据转换为购物车请求
 *
 * 这些函数处理从固定价格套餐数据模型到购物车请求体的转换。
 */

/**
 * 构建规格文本描述
 * 从 specAttrTemplate 和 customizations 中提取并组装规格信息
 */
fun FixedPriceComboProduct.buildSpecText(): String {
    val skuData = findSkuData()
    // One entry per customization: the name of its first extra with isDefault == 1, or null if
    // none, so indexes stay aligned with customizations.
    val defaultAttrs = customizations?.map { customization ->
        customization.extraList?.firstOrNull { it.isDefault == 1 }?.name
    }

    // Without a template the default names are joined directly, e.g. defaults "Hot", "Large" give
    // "Hot/Large".
    return when {
        skuData?.specAttrTemplate.isNullOrEmpty() -> {
            defaultAttrs?.filter { !it.isNullOrEmpty() }?.joinToString("/") ?: ""
        }
        else -> {
            // Counts the defaults used by "%s" placeholders; map runs eagerly, so the count is
            // final before the loop below.
            var attrIndex = 0
            // Example: template "Iced/%s/%s" with defaults ["Large", "Less", "Oat"] gives ["Iced",
            // "Large", "Less"] and attrIndex 2; extra placeholders beyond the defaults become
            // null.
            val skuSpecText = skuData?.specAttrTemplate?.split("/")
                ?.map { if (it == "%s") defaultAttrs?.getOrNull(attrIndex++) else it }
                ?.toMutableList()

            // Defaults left over after the placeholders are appended in customization order, so
            // "Oat" above yields "Iced/Large/Less/Oat".
            defaultAttrs?.forEachIndexed { i, it ->
                if (i >= attrIndex) skuSpecText?.add(it)
            }

            // Null or empty parts are dropped so unmatched placeholders do not leave empty
            // segments between slashes.
            skuSpecText?.filter { !it.isNullOrEmpty() }?.joinToString("/") ?: ""
        }
    }
}

/**
 * 获取所有配置项的默认选中标志
 * @return 三维列表：[产品索引][配置分组索引][配置项索引] = isDefault
 */
fun FixedPriceComboResponse.getDefaultFlags(): List<List<List<Int?>?>?>? {
    // Shape mirrors products, customizations and extraList, with nulls kept in place so positions
    // match for applyDefaultFlags.
    return products?.map { fixedProduct ->
        fixedProduct.customizations?.map { custom ->
            custom.extraList?.map { it.isDefault }
        }
    }
}

/**
 * 根据温度配置查找对应的 SKU 数据
 * - 以温度配置中默认选项的 attribute 为键，在 coffeeSkuMapping 中查找对应 SKU
 */
fun FixedPriceComboProduct.findSkuData(): SkuData? {
    // Uses only the first customization for which isTemperature() is true, and only its first
    // default extra.
    val temperature = customizations?.firstOrNull {
        it.isTemperature()
    }?.extraList?.firstOrNull {
        it.isDefault == 1
    }?.attribute

    // The chosen SKU follows the current isDefault flags, so changing the temperature selection
    // changes specId and specSku in the converters.
    return coffeeSkuMapping?.get(temperature)
}

/**
 * 应用默认配置项的选中状态
 * @param options 默认标志的三维列表
 * @param response 要应用到的套餐响应
 */
fun applyDefaultFlags(options: List<List<List<Int?>?>?>?, response: FixedPriceComboResponse?) {
    // Writes flags by position; positions missing in the response are skipped, response extras
    // beyond the snapshot keep their value, and null flags are written as null.
    options?.forEachIndexed { productIndex, customs ->
        customs?.forEachIndexed { customIndex, it ->
            it?.forEachIndexed { extraIndex, it ->
                response?.products?.getOrNull(productIndex)?.customizations
                    ?.getOrNull(customIndex)?.extraList
                    ?.getOrNull(extraIndex)?.isDefault = it
            }
        }
    }
}

/**
 * 将 FixedPriceComboProduct 转换为 CartAddProduct
 *
 * 合并产品信息、SKU 数据和默认配置
 * 用于添加到购物车的购物车 API 请求一部分
 */
fun FixedPriceComboProduct.toCartAddProduct(): CartAddProduct {
    val skuData = findSkuData()
    val addExtra = mutableListOf<AddExtra>()

    // 添加 SKU 默认内容
    skuData?.defaultExtra?.map {
        AddExtra(
            id = it.id.orEmpty(),
            extraSku = it.extraSku.orEmpty(),
            qty = it.qty.orZero()
        )
    }?.let { addExtra.addAll(it) }

    // 只添加选中的非 basic 的 extra
    customizations?.forEach { customization ->
        val selectedExtra = customization.extraList?.firstOrNull {
            // At most one extra is added per customization, even when several extras are flagged
            // default; its quantity is defaultCount.
            it.isDefault == 1 && !it.isBasic
        }
        selectedExtra?.let {
            addExtra.add(
                AddExtra(
                    id = it.id.orEmpty(),
                    extraSku = it.code.orEmpty(),
                    qty = it.defaultCount.orZero()
                )
            )
        }
    }

    // With no SKU found, specId falls back to the product id and specSku to its sku; each
    // sub-product has qty 1, while the combo count is set on the parent.
    return CartAddProduct(
        type = CartProduct.ProductType.COMBO1_5.type,
        id = id.orEmpty(),
        sku = sku.orEmpty(),
        specId = skuData?.id ?: id,
        specSku = skuData?.skuId ?: sku.orEmpty(),
        addExtra = addExtra,
        qty = 1
    )
}

/**
 * 将 FixedPriceComboProduct 转换为 DeliveryAddProduct
 * 用于外卖订单处理
 */
fun FixedPriceComboProduct.toDeliveryAddProduct(): DeliveryAddProduct {
    // Same extra rules as toCartAddProduct, but in delivery models, with specPrice taken from the
    // product price and no type field.
    val skuData = findSkuData()
    val addExtra = mutableListOf<DeliveryAddExtra>()
    skuData?.defaultExtra?.map {
        DeliveryAddExtra(
            id = it.id.orEmpty(),
            extraSku = it.extraSku.orEmpty(),
            qty = it.qty.orZero()
        )
    }?.let { addExtra.addAll(it) }
    customizations?.forEach { customization ->
        val selectedExtra = customization.extraList?.firstOrNull {
            it.isDefault == 1 && !it.isBasic
        }
        selectedExtra?.let {
            addExtra.add(
                DeliveryAddExtra(
                    id = it.id.orEmpty(),
                    extraSku = it.code.orEmpty(),
                    qty = it.defaultCount.orZero()
                )
            )
        }
    }
    return DeliveryAddProduct(
        id = id.orEmpty(),
        specId = skuData?.id ?: id,
        sku = sku.orEmpty(),
        specSku = skuData?.skuId ?: sku.orEmpty(),
        specPrice = price.orZero(),
        qty = 1,
        addExtra = addExtra
    )
}

/**
 * 将 FixedPriceComboResponse 转换为 DeliveryGroupComboCartBody
 * 用于将固定价格套餐添加到外卖购物车
 */
fun FixedPriceComboResponse.toDeliveryComboCartBody(
    productId: String? = null,
    groupName: String = ""
): DeliveryGroupComboCartBody {
    // Every product is converted through toDeliveryAddProduct, so its SKU depends on its current
    // temperature default.
    val groupItems = products?.map { it.toDeliveryAddProduct() }
    // Store, remark (sent as the group order id) and provider come from the shared cart manager at call time, not from the
    // response.
    val store = DeliveryCartManager.store
    // A fresh random groupId is made on each call, groupQty is fixed at 1, and a blank title falls
    // back to groupName.
    return DeliveryGroupComboCartBody(
        storeId = store?.id.orEmpty(),
        groupOrderId = DeliveryCartManager.getRemark(),
        comboProducts = listOf(DeliveryAddComboProduct(
            groupId = UUID.randomUUID().toString(),
            groupQty = 1,
            comboId = comboId.orEmpty(),
            groupName = if (this.title.isNullOrBlank()) groupName else this.title.orEmpty(),
            oldGroupId = productId.orEmpty(),
            products = groupItems,
            groupType = 3
        )),
        plusType = store?.isPlus.orFalse(),
        deliveryProvider = DeliveryCartManager.getDeliveryProvider()
    )
}

/**
 * 将 FixedPriceComboResponse 转换为带有自定义数量的 DeliveryGroupComboCartBody
 * 支持自定义数量
 */
fun FixedPriceComboResponse.toDeliveryComboCartBodyWithQuantity(
    qty: Int,
    productId: String?
): DeliveryGroupComboCartBody {
    // Unlike toDeliveryComboCartBody, groupQty comes from qty and the name is the title alone,
    // with no fallback.
    val groupItems = products?.map { it.toDeliveryAddProduct() }
    val store = DeliveryCartManager.store
    return DeliveryGroupComboCartBody(
        storeId = store?.id.orEmpty(),
        groupOrderId = DeliveryCartManager.getRemark(),
        comboProducts = listOf(DeliveryAddComboProduct(
            groupId = UUID.randomUUID().toString(),
            groupQty = qty,
            comboId = comboId.orEmpty(),
            groupName = title.orEmpty(),
            oldGroupId = productId.orEmpty(),
            products = groupItems,
            groupType = 3
        )),
        plusType = store?.isPlus.orFalse(),
        deliveryProvider = DeliveryCartManager.getDeliveryProvider()
    )
}

/**
 * 将 FixedPriceComboResponse 转换为 ShoppingCartRequestBody
 *
 * @param productId 套餐的产品 ID
 * @param qty 套餐数量（默认为1）
 * @param groupName 响应中没有标题时使用的标题
 * @param srKitInfo SR kit 信息
 * @param selectedCoupons 选中的优惠券
 * @return 购物车请求体
 */
fun FixedPriceComboResponse?.toShoppingCartRequestBody(
    oldCartProductId: String? = null,
    qty: Int = 1,
    groupName: String = "",
    batchRemoveCartProductIds: List<String>? = null,
    srKitInfo: SrKitInfoRequest? = null,
    srKitInfos: List<SrKitInfoRequest>? = null,
    expectDate: String?,
    reserveType: Int,
    coupons: List<String>,
    operationType: Int? = null,
    cache: Map<String, Any?>? = null,
    updateType: Int? = null
): ShoppingCartRequestBody {
    // The receiver may be null; then subProducts is null, id is empty and the name is groupName.
    val groupItems = this?.products?.map { it.toCartAddProduct() }

    // 转换为 CartAddProduct
    val cartProduct = CartAddProduct(
        oldCartProductId = oldCartProductId,
        cartProductId = UUID.randomUUID().toString(),
        id = this?.comboId.orEmpty(),
        type = CartProduct.ProductType.COMBO1_5.type,
        qty = qty,
        subProducts = groupItems,
        name = if (this?.title.isNullOrBlank()) groupName else this?.title.orEmpty()
    )
    // Store comes from ModStoreManagement, not DeliveryCartManager, and latitude and longitude
    // from the address selected at call time.
    val store = ModStoreManagement.selectedStore.value
    return ShoppingCartRequestBody(
        storeId = store?.id.orEmpty(),
        reserveType = reserveType,
        expectDate = expectDate,
        srkitInfo = srKitInfo,
        srkitInfos = srKitInfos,
        products = listOf(cartProduct),
        coupons = coupons,
        operationType = operationType,
        plusType = store?.isPlus.orFalse(),
        deliveryProvider = ModStoreManagement.getDeliveryProvider(reserveType),
        batchRemoveCartProductIds = batchRemoveCartProductIds,
        latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(),
        longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
        cache = cache,
        updateType = updateType
    )
}
