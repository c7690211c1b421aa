/*
 * Declares the group pickup order endpoints: creating, checking, inviting to, updating, unlocking,
 * cancelling and billing a shared order, and editing its cart. Most cart edits return the whole
 * PickupGroupCart, so the caller can redraw the cart from the reply. Order-level actions return
 * PickupGroupOrderCreateResponse instead. A caller usually checks for an existing order or creates
 * one, edits the cart through the product calls, and then fetches the bill. Only the two combo
 * updates must be called from a coroutine.
 */
package app.mop.store.cluster

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse
import com.jaldara.cn.mop.common.entry.PickupGroupAddProductBody
import com.jaldara.cn.mop.common.entry.PickupGroupBillResponse
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupClearCartBody
import com.jaldara.cn.mop.common.entry.PickupGroupComboCartBody
import com.jaldara.cn.mop.common.entry.PickupGroupInviteRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderBatchUpdateRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCancelRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCartDetailRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCreateRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCreateResponse
import com.jaldara.cn.mop.common.entry.PickupGroupOrderExistResponse
import com.jaldara.cn.mop.common.entry.PickupGroupOrderUnlockRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderUpdateStatusRequest
import com.jaldara.cn.mop.common.entry.PickupGroupUpdateProductBody
import com.jaldara.cn.mop.common.entry.UpdateGroupComboProductRequest
import com.jaldara.cn.mop.group.entry.PickupGroupOrderConfig
import com.google.gson.JsonObject
import io.reactivex.Single

/**
 * Most calls return Single. Only updateGroupCombo and updateGroupComboProduct are suspend functions
 * returning ResponseCommonData, so callers need both styles.
 */
interface PickupGroupApi {

    fun updateGroupProduct(body: PickupGroupUpdateProductBody): Single<PickupGroupCart>

    /**
     * Combo edits use this suspend call, while plain product edits go through the Single-based
     * updateGroupProduct.
     */
    suspend fun updateGroupCombo(body: PickupGroupComboCartBody): ResponseCommonData<PickupGroupCart>

    /**
     * Returns the order-level response, not the cart, so the caller must reload the cart
     * separately if it needs the new contents.
     */
    fun updateGroupOrderStatus(body: PickupGroupOrderUpdateStatusRequest): Single<PickupGroupOrderCreateResponse>

    fun getGroupCartDetail(cmd: PickupGroupOrderCartDetailRequest): Single<PickupGroupCart>

    fun unlockGroupOrder(cmd: PickupGroupOrderUnlockRequest): Single<PickupGroupOrderCreateResponse>

    fun getGroupOrderConfig(): Single<PickupGroupOrderConfig>

    fun cancelGroupOrder(cmd: PickupGroupOrderCancelRequest): Single<JsonObject>

    /**
     * Takes the same body type as resetGroupCart but returns the order response rather than the
     * cart.
     */
    fun clearGroupCart(body: PickupGroupClearCartBody): Single<PickupGroupOrderCreateResponse>

    /**
     * Looks up an existing group order by the user's coordinates and not by an order or cart id.
     */
    fun checkGroupOrderExists(
        latitude: Double,
        longitude: Double
    ): Single<PickupGroupOrderExistResponse>

    fun inviteGroupMember(cmd: PickupGroupInviteRequest): Single<PickupGroupInviteResponse>

    fun createGroupOrder(cmd: PickupGroupOrderCreateRequest): Single<PickupGroupOrderCreateResponse>

    /**
     * Applies several cart changes in one request and returns the resulting cart.
     */
    fun batchUpdateGroupOrder(cmd: PickupGroupOrderBatchUpdateRequest): Single<PickupGroupCart>

    fun addGroupProduct(body: PickupGroupAddProductBody): Single<PickupGroupCart>

    suspend fun updateGroupComboProduct(request: UpdateGroupComboProductRequest): ResponseCommonData<PickupGroupCart>

    /**
     * Returns the cart itself, unlike clearGroupCart, which takes the same body type.
     */
    fun resetGroupCart(body: PickupGroupClearCartBody): Single<PickupGroupCart>

    /**
     * Both ids are nullable, so the request can be made before a cart or store is known.
     */
    fun getGroupBill(
            cartId: String?,
            storeId: String?
    ): Single<PickupGroupBillResponse>
}
