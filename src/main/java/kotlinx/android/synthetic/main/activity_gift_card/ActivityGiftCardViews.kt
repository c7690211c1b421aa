package kotlinx.android.synthetic.main.activity_gift_card

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for activity_gift_card
// (views looked up by id in the activity's content view).

val Activity.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)
