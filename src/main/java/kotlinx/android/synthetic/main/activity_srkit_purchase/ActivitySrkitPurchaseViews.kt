package kotlinx.android.synthetic.main.activity_srkit_purchase

import android.app.Activity
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.baseui.tab.SbuxTabLayout
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.srkit.WrapContentHeightViewPager

// The view properties that the synthetic-views compiler plugin made for activity_srkit_purchase
// (views looked up by id in the activity's content view).

val Activity.appbar: SbuxLightAppBar
    get() = findViewById(R.id.appbar)

val Activity.srkit_svc_top: SbuxTabLayout
    get() = findViewById(R.id.srkit_svc_top)

val Activity.quickupgrade_svc_viewpager: WrapContentHeightViewPager
    get() = findViewById(R.id.quickupgrade_svc_viewpager)

val Activity.quickupgrade_srkit_viewpager: WrapContentHeightViewPager
    get() = findViewById(R.id.quickupgrade_srkit_viewpager)
