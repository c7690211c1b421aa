package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.HomeCoffeeBean
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager
import app.tracking.obletor.ObleTorAnalytics

class LikeLinkClick(private val activity: BaseActivity, private val bean: HomeCoffeeBean) : () -> Unit {

    override fun invoke() {
        ObleTorAnalytics.trackBeanShelfClick(activity, "")
        bean.likeDpLink?.apply {
            if (isNotEmpty()) {
                ObleTorHomeFragment.setHomeType(ObleTorHomeType.COFFEEBEAN)
                DeepLinkManager.handleDeepLink(activity, bean.likeDpLink ?: "")
            }
        }
    }
}
