package kotlinx.android.synthetic.main.layout_pickup_promotions.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.core.custom.BulletMopView

// The view properties that the synthetic-views compiler plugin made for layout_pickup_promotions
// (views looked up by id under the receiver).

val View.img_toggle: AppCompatImageView
    get() = findViewById(R.id.img_toggle)

val View.promotion_list: View
    get() = findViewById(R.id.promotion_list)

val View.recycler: RecyclerView
    get() = findViewById(R.id.recycler)

val View.textView: TextView
    get() = findViewById(R.id.textView)

val View.promotion_title: View
    get() = findViewById(R.id.promotion_title)

val View.bulletView: BulletMopView
    get() = findViewById(R.id.bulletView)
