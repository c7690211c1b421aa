/*
 * Declares the coffee card endpoints as suspend calls that wrap each reply in ResponseCommonData,
 * and adds one helper that reads a feature switch from the provisioning cache. Most calls return a
 * CoffeeCardPage, so the caller gets a fresh page after each add, edit, delete or submit. The
 * switch helper turns the cached toggle list into 1 or null.
 */
package app.mop.store.cluster

import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.mop.common.entry.CoffeeCardEditPage
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.CoffeeCardPoster
import com.jaldara.cn.mop.common.entry.CoffeeCardProductTagResponse
import com.jaldara.cn.mop.common.entry.CoffeeCardSettingsBody
import com.jaldara.cn.mop.common.entry.PickupAddCoffeeCardBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardEditBody
import com.jaldara.cn.services.provision.model.ToggleConfig
import com.google.gson.JsonObject
import okhttp3.RequestBody

interface CoffeeCardApi {
    /**
     * The token may be null, so this call can be made without a signed-in user.
     */
    suspend fun getCoffeeCardPage(
        storeId: String,
        lang: String,
        token: String?
    ): ResponseCommonData<CoffeeCardPage>

    suspend fun deleteCoffeeCard(
        request: PickupCoffeeCardDeleteBody
    ): ResponseCommonData<CoffeeCardPage>

    suspend fun addCoffeeCard(
        body: PickupAddCoffeeCardBody
    ): ResponseCommonData<CoffeeCardPage>

    suspend fun editCoffeeCard(
        body: PickupCoffeeCardEditBody
    ): ResponseCommonData<CoffeeCardPage>

    /**
     * Returns nothing, so callers get no updated page and must reload it themselves if they need
     * one.
     */
    suspend fun updateCoffeeCardSettings(
        body: CoffeeCardSettingsBody
    )

    suspend fun getCoffeeCardEditPage(
        id: String
    ): ResponseCommonData<CoffeeCardEditPage>

    /**
     * Takes an already built okhttp RequestBody, so the caller decides the content type and
     * encoding.
     */
    suspend fun submitCoffeeCardRequest(
        body: RequestBody
    ): ResponseCommonData<CoffeeCardPage>

    suspend fun getCoffeeCardInfo(): ResponseCommonData<JsonObject>

    suspend fun getCoffeeCardPoster(
        id: String
    ): ResponseCommonData<CoffeeCardPoster>

    /**
     * 获取咖啡卡商品标签
     */
    suspend fun getCoffeeCardProductTags(): ResponseCommonData<CoffeeCardProductTagResponse>

    companion object {
        // Returns 1 when a toggle named "app_cc_mop_toggle" has status true. It returns null when
        // the provision is absent, the entry is missing, or its status is false or null. For
        // example, a cached list holding that entry with status true gives true and then 1. No
        // cached provision gives null, and the second non-safe let maps that to null.
        fun isCoffeeCardToggleOn(): Int? {
            return ProvisionManager.INSTANCE.getProvision<Any>(ProvisionType.TOGGLE.value)?.let {
                // The provision is fetched as Any, and the cast assumes the TOGGLE provision holds
                // a List of ToggleConfig.
                @Suppress("UNCHECKED_CAST")
                val list = it as List<ToggleConfig>
                list.firstOrNull { config -> config.name == "app_cc_mop_toggle" }?.status ?: false
            }.let { if (it == true) 1 else null }
        }
    }
}
