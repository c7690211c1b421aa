/*
 * Implements ObleTorService by building Intents and fragments for the ObleTor screens and by
 * forwarding to the shared ObleTorEntry instance. The widget LiveData and task-center preloader
 * come from that instance. As a result, clearing done by ObleTorEntry on sign-in, sign-out or
 * locale change is visible to callers of this service.
 */
package app.obletor

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.ui.ExploreStoreActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreWebViewActivity
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel
import com.jaldara.nuwa.router.annotation.RouterService
import androidx.lifecycle.ViewModelProvider
import app.talmeno.ObleTorService

@RouterService
class ObleTorServiceImpl:ObleTorService {
    override fun getExploreStoreIntent(activity: Activity, url: String): Intent {
        val intent = Intent(activity, ExploreStoreWebViewActivity::class.java)
        intent.putExtra("url", url)
        return intent
    }

    override fun getObleTorFragment(): Fragment {
        return ObleTorHomeFragment()
    }

    override fun getObleTorDataObserver(): LiveData<HomeWidgets?> {
        // Returns the entry's own MutableLiveData exposed read-only, so every caller shares one
        // stream.
        return ObleTorEntry.getInstance().homeWidgetsObserver
    }

    override fun isExploreStoreActivity(activity: Activity): Boolean {
        return activity is ExploreStoreActivity
    }

    override fun initObleTorData(activity: FragmentActivity) {
        // The result is discarded; the call only creates the activity-scoped ViewModel early, and
        // later lookups in the same activity get that same instance.
        ViewModelProvider(activity).get(ObleTorHomeViewModel::class.java)
    }

    override fun preloadTaskCenter(activity: Activity, homeWidgets: HomeWidgets?) {
        // Both arguments go straight to the shared preloader, so a later clear drops what this
        // renders.
        ObleTorEntry.getInstance().taskCenterPreLoader.render(activity,homeWidgets)
    }

    override fun clearTaskCenterPreloadData() {
        return ObleTorEntry.getInstance().clearTaskCenterPreloadData()
    }

}
