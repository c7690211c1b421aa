package kotlinx.android.synthetic.main.adapter_e_commerce_product_video_detail.view

import android.view.View
import com.jaldara.cn.ecommerce.widget.CustomVideoView
import com.jaldara.cn.ecommerce.R

// The view properties that the synthetic-views compiler plugin made for
// adapter_e_commerce_product_video_detail (views looked up by id under the receiver).

val View.video_view: CustomVideoView
    get() = findViewById(R.id.video_view)
