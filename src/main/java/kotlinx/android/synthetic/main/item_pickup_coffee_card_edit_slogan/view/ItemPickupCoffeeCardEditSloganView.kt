package kotlinx.android.synthetic.main.item_pickup_coffee_card_edit_slogan.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.mop.R

// The view properties that the synthetic-views compiler plugin made for
// item_pickup_coffee_card_edit_slogan (views looked up by id under the receiver).

val View.sloganContentView: TextView
    get() = findViewById(R.id.sloganContentView)

val View.avatar: ImageView
    get() = findViewById(R.id.avatar)

val View.startQuotationMarkView: ImageView
    get() = findViewById(R.id.startQuotationMarkView)

val View.endQuotationMarkView: ImageView
    get() = findViewById(R.id.endQuotationMarkView)
