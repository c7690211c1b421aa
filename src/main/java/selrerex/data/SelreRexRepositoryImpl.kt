/*
 * Fetches SelreRex data from HomeApi. Both calls send "auth" or "default" depending on whether a
 * session token exists, along with the current location's adCode, which may be null. The paged
 * call also keeps the first page's list in SelreRexCache.
 */
package selrerex.data

import app.core.MainApplication
import o.x.a.home.revamp.network.HomeApi
import app.home.repository.SelreRexCache
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexResponseData

class SelreRexRepositoryImpl(
    private val homeApi: HomeApi,
) : SelreRexRepository {
    private val config by lazy {
        MainApplication.getInstance()
    }

    /**
     * pageNum is sent as id and pageSize as tag, unchanged.
     */
    override suspend fun fetchSelreRex(pageNum: String?, pageSize: String?): BffResponse<List<SelreRex>> = homeApi.getRecommendSelreRex(
        loginState = if (config.hasSessionToken()) "auth" else "default",
        id = pageNum,
        tag = pageSize,
        adCode = config.locationTracker.location?.adCode
    )
    override suspend fun fetchSelreRexPage(pageNum: Int?, pageSize: Int?): RevampResource<SelreRexResponseData> {
        
        // Read once before the request, so the login state sent matches the moment of the call.
        val authSuffix = if (config.hasSessionToken()) "auth" else "default"
        
        return resourceOfRevamp {
            homeApi.getSelreRex(
                loginState = authSuffix,
                pageNum = pageNum,
                pageSize = pageSize,
                adCode = config.locationTracker.location?.adCode
            )
        }.also { resource ->
            if (resource.status == State.SUCCESS && pageNum == 1) {
                val newsList = resource.data?.data?.list
                SelreRexCache.cachedSelreRexList = newsList
            }
        }
    }

}
