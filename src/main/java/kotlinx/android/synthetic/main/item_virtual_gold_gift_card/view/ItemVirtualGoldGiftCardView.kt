package kotlinx.android.synthetic.main.item_virtual_gold_gift_card.view

import android.view.View
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for item_virtual_gold_gift_card
// (views looked up by id in the view that holds the layout).

val View.text_top: TextView
    get() = findViewById(R.id.text_top)
