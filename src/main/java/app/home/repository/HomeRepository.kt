/*
 * Defines the home screen data contract: a suspending aggregate startup fetch plus plain getters
 * for new-product data, business entrances, tab icons, gift cards, time-limited configs and a
 * badge count.
 */
package app.home.repository

import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.RevampHomeAggregateStartupModel
import com.jaldara.cn.provision.model.FestivalConfigItem
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig
import com.jaldara.cn.provision.model.TabBarIcon
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import androidx.lifecycle.MutableLiveData

interface HomeRepository {

    fun getNewProduct(): HomeNewProduct?

    suspend fun fetchHomeAggregateStartupData(
        location: AMapLocation?,
        group: String?
    ): RevampResource<RevampHomeAggregateStartupModel>

    /**
     * Returns the live holder, which callers may observe and also write.
     */
    fun getBadgeCount(): MutableLiveData<Int?>

    /**
     * Updates the same holder that getBadgeCount returns.
     */
    fun setBadgeCount(value: Int?)

    fun getBusinessEntrances(): List<BusinessEntrance>

    fun getTabBarIcons(): List<TabBarIcon>

    fun getGiftCards(): List<MsrCardModel>

    fun getBusinessEntranceConfig(): HomeBusinessEntranceConfig?

    fun getFestivalConfig(): FestivalConfigItem?
}
