package unnamed

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import app.account.navigation2.DeepLinkManager

class StarCrushClick(private val activity: BaseActivity, private val data: WidgetItem) : () -> Unit {

    override fun invoke() {
        activity.trackEvent("StarCrushShelf_Click",
            activity.preScreenProperties + mapOf(
                "screen_name" to "ObleTorHomePage",
                "button_name" to ""
            )
        )

        activity.setPreScreenProperty(screenName = "ObleTorHomePage")

        ObleTorHomeFragment.setHomeType(ObleTorHomeType.STARCRUSH)
        DeepLinkManager.handleDeepLink(activity, data.contentInfo?.btnDpLink ?: "")
    }
}
