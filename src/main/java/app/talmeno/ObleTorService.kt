/*
 * Declares the ObleTor home feature's entry points: data setup from an activity, nullable
 * HomeWidgets LiveData, its fragment, an explore-store intent, task-center preload and clearing,
 * and an explore-store activity check.
 */
package app.talmeno

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.jaldara.cn.obletor.home.network.data.HomeWidgets

interface ObleTorService {
  fun initObleTorData(activity: FragmentActivity)
  fun getObleTorDataObserver(): LiveData<HomeWidgets?>
  fun getObleTorFragment(): Fragment
  fun getExploreStoreIntent(activity: Activity, source: String): Intent
  fun preloadTaskCenter(activity: Activity, widgets: HomeWidgets?)
  fun clearTaskCenterPreloadData()
  fun isExploreStoreActivity(activity: Activity): Boolean
}
