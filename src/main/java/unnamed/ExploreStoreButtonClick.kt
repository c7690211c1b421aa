package unnamed

import androidx.appcompat.widget.AppCompatTextView
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.explore.navigation.ExploreStoreNavigator
import app.tracking.obletor.ObleTorAnalytics

class ExploreStoreButtonClick(private val data : WidgetItem,val activity: BaseActivity,private val view: AppCompatTextView) : () -> Unit {

    override fun invoke() {
        data.contentInfo?.apply {
            btnDpLink?.apply {
                if (isNotEmpty()) {
                    ObleTorHomeFragment.setHomeType(ObleTorHomeType.EXPLORESTORE)
                    ObleTorAnalytics.trackStoreExploreClick(activity, "", view.text.toString())
                    activity.setPreScreenProperty(screenName = "ObleTorHomePage", buttonName = view.text.toString())
                    ExploreStoreNavigator.openExploreStore(activity, this)
                }
            }
        }
    }
}
