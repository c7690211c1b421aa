package kotlinx.android.synthetic.main.layout_collapsing_toolbar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jaldara.cn.business_ui.R

// The view properties that the synthetic-views compiler plugin made for layout_collapsing_toolbar
// (views looked up by id under the receiver).

val View.collapsing_toolbar_layout: CollapsingToolbarLayout
    get() = findViewById(R.id.collapsing_toolbar_layout)

val View.appbar_label: TextView
    get() = findViewById(R.id.appbar_label)

val View.menu_icon: ImageView
    get() = findViewById(R.id.menu_icon)
