package kotlinx.android.synthetic.main.layout_pickup_order_toolbar.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_pickup_order_toolbar
// (views looked up by id under the receiver).

val View.deliverToTextView: TextView
    get() = findViewById(R.id.deliverToTextView)

val View.addressTextView: TextView
    get() = findViewById(R.id.addressTextView)

val View.dropDownImageView: ImageView
    get() = findViewById(R.id.dropDownImageView)

val View.addressTextView2: TextView
    get() = findViewById(R.id.addressTextView2)

val View.shoppingBag: FrameLayout
    get() = findViewById(R.id.shoppingBag)

val View.shopBagImageView: ImageView
    get() = findViewById(R.id.shopBagImageView)

val View.numTextView: TextView
    get() = findViewById(R.id.numTextView)

val View.priceTextView: TextView
    get() = findViewById(R.id.priceTextView)
