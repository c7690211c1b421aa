package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.StarCrush
import app.coffee.ui.mapButtonStatusText
import app.explore.exposure.ExposureListener

class StarCrushExposureTracker(val crush: StarCrush, private val activity: BaseActivity) : ExposureListener {

    override fun onExposureChanged(isExposed: Boolean, index: Int) {
        val content = crush.list?.get(index)
        activity.trackEvent("StarCrushShelf_Prod_Expo",
            activity.preScreenProperties + mapOf(
                "screen_name" to "ObleTorHomePage",
                "tag_name" to (crush.tag?.title ?: ""),
                "prod_status" to (content?.buttonStatus ?: "").mapButtonStatusText(),
                "prod_id" to "",
                "prod_name" to (content?.title ?: ""),
                "redeem_star" to (content?.promotionPrice ?: content?.price).toString()
            )
        )
    }
}
