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

class ExploreStoreBeenClick(private val store : ExploreStore,private val view: View) : () -> Unit {

    override fun invoke() {
        MainApplication.instance.currentBaseActivity?.apply {
            ObleTorAnalytics.trackStoreExploreClick(this,"${store.beenCount}","")
            setPreScreenProperty(screenName = "ObleTorHomePage", buttonName = view.findViewById<AppCompatTextView>(R.id.tv_done).text.toString())
            if (store.beenDpLink?.isNotEmpty() == true) {
                ObleTorHomeFragment.setHomeType(ObleTorHomeType.EXPLORESTORE)
                trackEvent("ObleTorHomePage")
                ExploreStoreNavigator.openStoreWebView(this, store.beenDpLink)
            }
        }
    }
}
