package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager
import app.tracking.obletor.ObleTorAnalytics

class ActivityCardTrackedClick(private val activity: BaseActivity, private val data: WidgetItem) : () -> Unit {

    override fun invoke() {
        ObleTorHomeFragment.homeType = ObleTorHomeType.ACTIVITYCARD

        ObleTorAnalytics.trackActivityCard(activity, "", "")

        DeepLinkManager.handleDeepLink(activity, data.contentInfo?.btnDpLink ?: "")
    }
}
