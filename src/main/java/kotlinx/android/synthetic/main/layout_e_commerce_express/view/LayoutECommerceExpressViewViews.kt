package kotlinx.android.synthetic.main.layout_e_commerce_express.view

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for layout_e_commerce_express
// on a view of it (the parcel tabs inside its multibag part).

val View.tab: TabLayout
    get() = findViewById(R.id.tab)
