/*
 * Implements ExploreRepository by passing each request straight to the injected ExploreApi, with
 * no caching, mapping or error handling.
 */
package app.obletor.home.repository

import app.core.MainApplication
import app.obletor.home.api.ExploreApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreNumberBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreFilterBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreListModel
import retrofit2.Call

class ExploreRepositoryImpl(private val exploreApi: ExploreApi) : ExploreRepository {
    private val appServices = lazy { MainApplication.instance }
    /**
     * Each invocation returns a new Call from Retrofit, and a Call can run only once, so a retry
     * needs another call here or a clone of the Call.
     */
    override fun getStoreFilterTags(): Call<ResponseCommonData<ExploreStoreFilterBean>> {
        return exploreApi.getStoreFilterTags()
    }

    override fun getStoreList(): Call<ResponseCommonData<ExploreStoreListModel>> {
        return exploreApi.getStoreList()
    }

    override fun getFavoriteAmount(): Call<ResponseCommonData<ExploreNumberBean>> {
        return  exploreApi.getFavoriteAmount()
    }

    override fun getVisitedAmount(): Call<ResponseCommonData<ExploreNumberBean>> {
        return  exploreApi.getVisitedAmount()
    }
}
