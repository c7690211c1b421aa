/*
 * Supplies the app tab bar icon list provision. After every sync, it broadcasts
 * TAB_UPDATE_INTENT_ACTION_FILTER through the application context, with the hasUpdate extra so
 * receivers can tell a changed sync from an unchanged one.
 */
package app.home.provision

import android.content.Intent
import app.core.MainApplication
import app.provision.BaseListProvision
import o.x.a.s0.config.ProvisionType
import app.provision.dao.CacheDao
import com.jaldara.cn.baselib.provision.ProvisionConfig
import com.jaldara.cn.provision.local.ProvisionHomeDataBase
import com.jaldara.cn.provision.model.TabBarIcon
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class TabBarProvisionService : BaseListProvision<TabBarIcon>() {
    /**
     * Unlike the getters in the sibling services, this value is read once, when the instance is
     * constructed.
     */
    override val name = ProvisionType.APP_TAB.value

    override val cacheDao: CacheDao<TabBarIcon>
        get() = ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).cacheDao()

    override val categoryInfoDao get() =
        ProvisionHomeDataBase.getDatabase(MainApplication.getInstance()).provisionDao()

    override val provisionConfig get() = ProvisionConfig(false, false, true, false)

    /**
     * Unlike the festival and entrance services, the broadcast goes out even when hasUpdate is
     * false.
     */
    override fun onComplete(hasUpdate: Boolean) {
        super.onComplete(hasUpdate)
        val intent = Intent("TAB_UPDATE_INTENT_ACTION_FILTER")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("hasUpdate", hasUpdate)
        MainApplication.getInstance().sendBroadcast(intent)
    }
}
