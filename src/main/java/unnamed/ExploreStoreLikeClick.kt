package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.ExploreStore
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.core.MainApplication
import app.explore.navigation.ExploreStoreNavigator
import app.tracking.obletor.ObleTorAnalytics

class ExploreStoreLikeClick(private val store : ExploreStore,private val view: View) : () -> Unit {

    override fun invoke() {
        MainApplication.instance.currentBaseActivity?.apply {
            ObleTorAnalytics.trackStoreExploreClick(this,"${store.likeCount}","")
            setPreScreenProperty(screenName = "ObleTorHomePage", buttonName = view.findViewById<AppCompatTextView>(R.id.tv_want).text.toString())
            if (store.likeDpLink?.isNotEmpty() == true) {
                ObleTorHomeFragment.setHomeType(ObleTorHomeType.EXPLORESTORE)
                trackEvent("ObleTorHomePage")
                ExploreStoreNavigator.openStoreWebView(this, store.likeDpLink)
            }
        }
    }
}
