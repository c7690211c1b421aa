/*
 * Puts the explore endpoints behind an interface with the same signatures as ExploreApi, so
 * callers still get raw Retrofit Calls and decide when and how to run them.
 */
package app.obletor.home.repository

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreNumberBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreFilterBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreListModel
import retrofit2.Call

interface ExploreRepository {
    fun getStoreFilterTags():Call<ResponseCommonData<ExploreStoreFilterBean>>

    fun getStoreList():Call<ResponseCommonData<ExploreStoreListModel>>

    fun getFavoriteAmount():Call<ResponseCommonData<ExploreNumberBean>>

    fun getVisitedAmount():Call<ResponseCommonData<ExploreNumberBean>>

}
