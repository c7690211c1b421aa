package kotlinx.android.synthetic.main.layout_delivery_promotions.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.jaldara.cn.delivery.widget.BulletModView
import com.jaldara.cn.mod.R

// The view properties that the synthetic-views compiler plugin made for layout_delivery_promotions
// (views looked up by id under the receiver).

val View.img_toggle: ImageView
    get() = findViewById(R.id.img_toggle)

val View.promotion_list: LinearLayout
    get() = findViewById(R.id.promotion_list)

val View.bulletView: BulletModView
    get() = findViewById(R.id.bulletView)
