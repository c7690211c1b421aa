package kotlinx.android.synthetic.main.adapter_e_commerce_product_gif_detail.view

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for
// adapter_e_commerce_product_gif_detail (views looked up by id under the receiver).

val View.gif_image: ImageView
    get() = findViewById(R.id.gif_image)
