package kotlinx.android.synthetic.main.layout_tier_level_star_accumulation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_tier_level_star_accumulation
// (views looked up by id in the view that holds the layout).

val View.accumulate_star_in_app: TextView
    get() = findViewById(R.id.accumulate_star_in_app)

val View.accumulate_star_in_delivery: TextView
    get() = findViewById(R.id.accumulate_star_in_delivery)

val View.accumulate_star_in_store: TextView
    get() = findViewById(R.id.accumulate_star_in_store)

val View.buy_card: TextView
    get() = findViewById(R.id.buy_card)

val View.join_now: TextView
    get() = findViewById(R.id.join_now)

val View.line: ImageView
    get() = findViewById(R.id.line)

val View.order_now: TextView
    get() = findViewById(R.id.order_now)
