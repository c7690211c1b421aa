package kotlinx.android.synthetic.main.adapter_e_commerce_product_image_detail.view

import android.view.View
import com.jaldara.cn.ecommerce.widget.photoview.PhotoView
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for
// adapter_e_commerce_product_image_detail (views looked up by id under the receiver).

val View.image: PhotoView
    get() = findViewById(R.id.image)
