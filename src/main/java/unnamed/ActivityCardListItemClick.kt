package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.ActivityModel
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager
import app.tracking.obletor.ObleTorAnalytics
import app.ui.banner.BaseRecyclerAdapter

class ActivityCardListItemClick(private val activity: BaseActivity, private val list: List<ActivityModel>) :
    BaseRecyclerAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        ObleTorHomeFragment.setHomeType(ObleTorHomeType.ACTIVITYCARD)
        ObleTorAnalytics.trackMomentBannerClick(activity, (position + 1).toString(), "", list[position])
        DeepLinkManager.handleDeepLink(activity, list[position].appDpLink ?: "")
    }
}
