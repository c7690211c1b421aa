package kotlinx.android.synthetic.main.layout_tier_right_view.view

import androidx.cardview.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_tier_right_view
// (views looked up by id in the view that holds the layout).

val View.cv_coupon: CardView
    get() = findViewById(R.id.cv_coupon)

val View.cv_lock: CardView
    get() = findViewById(R.id.cv_lock)

val View.img_coupon: ImageView
    get() = findViewById(R.id.img_coupon)

val View.tv_coupon: TextView
    get() = findViewById(R.id.tv_coupon)
