package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.DashItem
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager
import app.ui.banner.BaseRecyclerAdapter

class StarDashItemClick(private val activity: BaseActivity, private val list: List<DashItem>) :
    BaseRecyclerAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        ObleTorHomeFragment.setHomeType(ObleTorHomeType.STARDASH)
        DeepLinkManager.handleDeepLink(activity, list[position].deeplink ?: "")
    }
}
