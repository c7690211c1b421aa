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
import o.m.d.n_2
import y.a.o_2

/**
 * Most calls return o_2. Only updateGroupCombo and updateGroupComboProduct are suspend functions
 * returning ResponseCommonData, so callers need both styles.
 */
interface PickupGroupApi {

    fun updateGroupProduct(body: PickupGroupUpdateProductBody): o_2<PickupGroupCart>

    suspend fun updateGroupCombo(body: PickupGroupComboCartBody): ResponseCommonData<PickupGroupCart>

    fun updateGroupOrderStatus(body: PickupGroupOrderUpdateStatusRequest): o_2<PickupGroupOrderCreateResponse>

    fun getGroupCartDetail(cmd: PickupGroupOrderCartDetailRequest): o_2<PickupGroupCart>

    fun unlockGroupOrder(cmd: PickupGroupOrderUnlockRequest): o_2<PickupGroupOrderCreateResponse>

    fun getGroupOrderConfig(): o_2<PickupGroupOrderConfig>

    fun cancelGroupOrder(cmd: PickupGroupOrderCancelRequest): o_2<n_2>

    /**
     * Takes the same body as resetGroupCart but returns an order response, not the cart.
     */
    fun clearGroupCart(body: PickupGroupClearCartBody): o_2<PickupGroupOrderCreateResponse>

    /**
     * Looks up by coordinates, not by store or cart id.
     */
    fun checkGroupOrderExists(
        latitude: Double,
        longitude: Double
    ): o_2<PickupGroupOrderExistResponse>

    fun inviteGroupMember(cmd: PickupGroupInviteRequest): o_2<PickupGroupInviteResponse>

    fun createGroupOrder(cmd: PickupGroupOrderCreateRequest): o_2<PickupGroupOrderCreateResponse>

    fun batchUpdateGroupOrder(cmd: PickupGroupOrderBatchUpdateRequest): o_2<PickupGroupCart>

    fun addGroupProduct(body: PickupGroupAddProductBody): o_2<PickupGroupCart>

    suspend fun updateGroupComboProduct(request: UpdateGroupComboProductRequest): ResponseCommonData<PickupGroupCart>

    /**
     * Unlike clearGroupCart, this returns the resulting cart.
     */
    fun resetGroupCart(body: PickupGroupClearCartBody): o_2<PickupGroupCart>

    /**
     * Both ids may be null. How a null is handled is left to the implementation.
     */
    fun getGroupBill(
            cartId: String?,
            storeId: String?
    ): o_2<PickupGroupBillResponse>
}
