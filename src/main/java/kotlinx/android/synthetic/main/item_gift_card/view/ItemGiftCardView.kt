package kotlinx.android.synthetic.main.item_gift_card.view

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for item_gift_card
// (views looked up by id in the view that holds the layout).

val View.image_artwork: ImageView
    get() = findViewById(R.id.image_artwork)
