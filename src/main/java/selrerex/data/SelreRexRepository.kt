package selrerex.data

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexResponseData

/**
 * Two paged SelreRex fetches: one takes Int paging and wraps the result in RevampResource, the
 * other takes String arguments and returns the raw BffResponse list.
 */
interface SelreRexRepository {
    suspend fun fetchSelreRexPage(
        pageNum: Int?,
        pageSize: Int?
    ): RevampResource<SelreRexResponseData>

    suspend fun fetchSelreRex(
        pageNum: String?,
        pageSize: String?,
    ): BffResponse<List<SelreRex>>

}
