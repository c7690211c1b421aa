package kotlinx.android.synthetic.main.view_mini_promotion_rewards_remaining.view

import android.view.View
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for view_mini_promotion_rewards_remaining
// (views looked up by id in the view that holds the layout).

val View.mini_promotion_gift_remain_hundred: TextView
    get() = findViewById(R.id.mini_promotion_gift_remain_hundred)

val View.mini_promotion_gift_remain_individual: TextView
    get() = findViewById(R.id.mini_promotion_gift_remain_individual)

val View.mini_promotion_gift_remain_ten: TextView
    get() = findViewById(R.id.mini_promotion_gift_remain_ten)

val View.mini_promotion_gift_remain_ten_thousands: TextView
    get() = findViewById(R.id.mini_promotion_gift_remain_ten_thousands)

val View.mini_promotion_gift_remain_thousand: TextView
    get() = findViewById(R.id.mini_promotion_gift_remain_thousand)
