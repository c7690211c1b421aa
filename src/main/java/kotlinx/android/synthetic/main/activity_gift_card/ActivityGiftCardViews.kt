package kotlinx.android.synthetic.main.activity_gift_card

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for activity_gift_card
// (views looked up by id in the activity's content view).

val Activity.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)
