/*
 * Declares the account repository contract. Profile, avatars and partner info come back as RxJava
 * Observables. Promotions and ordering history are suspend calls wrapped in Resource. Avatar
 * updates and personalization settings report back through callbacks instead of return values.
 */
package app.account.data.repository

import com.jaldara.cn.account.order.entry.history.PromotionQueryBody
import com.jaldara.cn.account.order.entry.history.response.PromotionEntryModel
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.common.model.OrderingHistoryOrderResponseData
import com.jaldara.cn.common.model.PartnerInfo
import io.reactivex.Observable

interface AccountRepository {
    fun getProfile(): Observable<AccountProfileResp>

    fun refresh()

    fun observeAvatars(): Observable<List<AccountAvatar>>
    fun observeAvatarList(): Observable<List<AccountAvatar>>

    suspend fun queryPromotions(body: PromotionQueryBody): Resource<PromotionEntryModel>

    //修改用户头像
    fun updateAvatar(
        accountAvatar: AccountAvatar,
        onSuccess:(() -> Unit),
        onFail:(() -> Unit),
        onError:((Throwable) -> Unit)?)


    /**
     * Both history calls page through results by offset and limit.
     */
    suspend fun fetchOrderingHistory( offset: Int,  limit: Int): Resource<OrderingHistoryOrderResponseData>
    suspend fun fetchOrderingHistoryNext( offset: Int,  limit: Int): Resource<OrderingHistoryOrderResponseData>
    /**
     * onSuccess defaults to null, so callers may leave out the callback.
     */
    fun getCustomerSettingPersonalization(onSuccess: (() -> Unit)? = null)

    fun getPartnerInfo(shouldRefresh: Boolean): Observable<PartnerInfo>

}
