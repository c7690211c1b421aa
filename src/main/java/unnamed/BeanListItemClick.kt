package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.Bean
import app.explore.exposure.ExposureListener
import app.tracking.obletor.ObleTorAnalytics

class BeanListItemClick(private val activity: BaseActivity, private val beans: List<Bean>) : ExposureListener {

    override fun onExposureChanged(isExposed: Boolean, index: Int) {
        ObleTorAnalytics.trackBeanExpo(activity, beans[index], (index + 1).toString())
    }
}
