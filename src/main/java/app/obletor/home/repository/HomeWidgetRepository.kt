/*
 * Exposes suspend fetches for the home widget data that take no parameters, leaving the
 * implementation to gather location and country. Seven methods return one WidgetItem and two
 * return a full HomeWidgets set.
 */
package app.obletor.home.repository

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.WidgetItem

interface HomeWidgetRepository {
    suspend fun getWidgetList(): ResponseCommonData<HomeWidgets>
    suspend fun getWidgetsByLocation(): ResponseCommonData<HomeWidgets>
    suspend fun getBean(): ResponseCommonData<WidgetItem>
    suspend fun getTaskCenter(): ResponseCommonData<WidgetItem>
    suspend fun getStarCrush(): ResponseCommonData<WidgetItem>
    suspend fun getUserInfo(): ResponseCommonData<WidgetItem>
    suspend fun getStarActivity(): ResponseCommonData<WidgetItem>
    suspend fun getStarDash():ResponseCommonData<WidgetItem>
    suspend fun getExploreStore():ResponseCommonData<WidgetItem>
}
