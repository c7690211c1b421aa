/*
 * Implements the product data source by forwarding each call to the MOP API client. Every request
 * passes the application's locale string as its first argument. Product fetches are cast to the
 * wrapped PickupProduct response type.
 */
package app.pickup.customization.repo

import app.core.MainApplication
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody

class PickupProductRepository(private val mopApiService: MopApi) : PickupProductDataSource {

    /**
     * The store id is read from the currently selected store at call time, and an empty string is
     * sent when no store is selected.
     */
    override suspend fun fetchProduct(
        soldProductId: String,
        groupOrderId: String,
        channel: Int?,
    ) = mopApiService.getActivityProductDetail(
        MainApplication.instance.getLocaleString(),
        PickupStoreManager.selectedStore.value?.id.orEmpty(),
        soldProductId, groupOrderId, channel
    ) as ResponseCommonData<PickupProduct>

    /**
     * Returns whatever JsonObject the client yields, null included, without inspecting it.
     */
    override suspend fun postCombo(combo: ComboCustomizationRequestBody) =
        mopApiService.getComboCustomization(
            MainApplication.instance.getLocaleString(),
            combo
        )

    override suspend fun postCustomization(requestBody: CustomizationRequestBody) =
        mopApiService.customizationProduct(
            MainApplication.instance.getLocaleString(), body = requestBody
        )

    /**
     * isCombo is passed before productId, in the slot the comment below names, and tagId may be
     * null.
     */
    override suspend fun fetchProductDetail(
        productId: String,
        isCombo: String,
        tagId: Int?,
    ) = mopApiService.fetchMenuProductDetail(
        MainApplication.instance.getLocaleString(),
        // the second argument is the store id (FetchProductDetailSuspend passes it there)
        isCombo,
        productId,
        tagId
    ) as ResponseCommonData<PickupProduct>

}
