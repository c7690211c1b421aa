package kotlinx.android.synthetic.main.item_pickup_personalized_tag.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.mop.R

// The view properties that the synthetic-views compiler plugin made for
// item_pickup_personalized_tag (views looked up by id under the receiver).

val View.tagText: TextView
    get() = findViewById(R.id.tagText)

val View.selectedIcon: ImageView
    get() = findViewById(R.id.selectedIcon)
