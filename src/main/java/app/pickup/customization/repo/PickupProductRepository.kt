package app.pickup.customization.repo

import app.core.MobileApp
import app.mop.confirm.errors.MopApi
import app.store.pickup.PickupStoreManager
import app.util3.LocaleUtil
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody

/**
 * Locale comes from LocaleUtil in most calls, but postCombo uses MobileApp.instance.localeString
 * instead.
 */
class PickupProductRepository(private val mopApiService: MopApi) : PickupProductDataSource {

    /**
     * The service receives groupOrderId as productId and channel as qty.
     */
    override suspend fun fetchProduct(
        soldProductId: String,
        groupOrderId: String,
        channel: Int?,
    ) = mopApiService.getActivityProductDetail(
        locale = MobileApp.instance.run {
            // The locale is read again on every call, so a language change applies to the next
            // request.
            LocaleUtil.getLocale(this).toString()
        },
        storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
        soldProductId = soldProductId, productId = groupOrderId, qty = channel
    )

    override suspend fun postCombo(combo: ComboCustomizationRequestBody) =
        mopApiService.getComboCustomization(
            locale = MobileApp.instance.localeString,
            combo = combo
        )

    override suspend fun postCustomization(requestBody: CustomizationRequestBody) =
        mopApiService.customizationProduct(
            locale = MobileApp.instance.run {
                LocaleUtil.getLocale(this).toString()
            }, requestBody = requestBody
        )

    override suspend fun fetchProductDetail(
        productId: String,
        isCombo: String,
        tagId: Int?,
    ) = mopApiService.fetchMenuProductDetail(
        locale = MobileApp.instance.run {
            LocaleUtil.getLocale(this).toString()
        },
        productId = productId,
        comboType = isCombo,
        tagId = tagId
    )

}
