package kotlinx.android.synthetic.main.layout_order_toolbar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_order_toolbar
// (views looked up by id under the view that holds the inflated layout).

val View.deliverToTextView: TextView
    get() = findViewById(R.id.deliverToTextView)

val View.addressTextView: TextView
    get() = findViewById(R.id.addressTextView)

val View.addressDetailTextView: TextView
    get() = findViewById(R.id.addressDetailTextView)

val View.dropDownImageView: ImageView
    get() = findViewById(R.id.dropDownImageView)

val View.shoppingBag: View
    get() = findViewById(R.id.shoppingBag)

val View.shopBagImageView: ImageView
    get() = findViewById(R.id.shopBagImageView)

val View.numTextView: TextView
    get() = findViewById(R.id.numTextView)

val View.originalPriceTextView: TextView
    get() = findViewById(R.id.originalPriceTextView)

val View.priceTextView: TextView
    get() = findViewById(R.id.priceTextView)

val View.deliveryFeeTipTextView: TextView
    get() = findViewById(R.id.deliveryFeeTipTextView)
