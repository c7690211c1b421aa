package kotlinx.android.synthetic.main.layout_tab_sort.view

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for layout_tab_sort
// (views looked up by id under the receiver).

val View.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)
