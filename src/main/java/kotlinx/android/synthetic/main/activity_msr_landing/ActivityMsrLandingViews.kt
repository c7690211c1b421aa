package kotlinx.android.synthetic.main.activity_msr_landing

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import android.widget.ImageView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for activity_msr_landing
// (views looked up by id in the activity's content view).

val Activity.button_close: ImageView
    get() = findViewById(R.id.button_close)

val Activity.button_cup: ImageView
    get() = findViewById(R.id.button_cup)

val Activity.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)
