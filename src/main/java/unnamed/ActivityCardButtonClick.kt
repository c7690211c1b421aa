package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager
import app.tracking.obletor.ObleTorAnalytics

class ActivityCardButtonClick(private val activity: BaseActivity, private val data: WidgetItem) : () -> Unit {

    override fun invoke() {
        ObleTorHomeFragment.setHomeType(ObleTorHomeType.ACTIVITYCARD)

        ObleTorAnalytics.trackMomentBannerClick(activity, "", "")
        DeepLinkManager.handleDeepLink(activity, data.contentInfo?.btnDpLink ?: "")
    }
}
