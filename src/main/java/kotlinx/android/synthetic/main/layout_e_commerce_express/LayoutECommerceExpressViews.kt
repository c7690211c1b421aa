package kotlinx.android.synthetic.main.layout_e_commerce_express

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapView
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for layout_e_commerce_express
// (views looked up by id in the activity's content, the parcel tabs and pager of its multibag part).

val Activity.mapview: MapView
    get() = findViewById(R.id.mapview)

val Activity.vp2: ViewPager2
    get() = findViewById(R.id.vp2)

val Activity.tab: TabLayout
    get() = findViewById(R.id.tab)
