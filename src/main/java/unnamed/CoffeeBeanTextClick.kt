package unnamed

import androidx.appcompat.widget.AppCompatTextView
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager
import app.tracking.obletor.ObleTorAnalytics

class CoffeeBeanTextClick(private val activity: BaseActivity, private val view: AppCompatTextView, private val data: WidgetItem) : () -> Unit {

    override fun invoke() {
        ObleTorAnalytics.trackBeanShelfClick(activity, view.text.toString())
        data.contentInfo?.apply {
            btnDpLink?.apply {
                ObleTorHomeFragment.setHomeType(ObleTorHomeType.COFFEEBEAN)
                activity.setPreScreenProperty(screenName = "ObleTorHomePage")
                DeepLinkManager.handleDeepLink(activity, this)
            }
        }
    }
}
