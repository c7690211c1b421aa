package kotlinx.android.synthetic.main.guide_page_pickup_fragment_layout

import androidx.fragment.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for guide_page_pickup_fragment_layout
// (views looked up by id in the fragment's view (support library fragment of the older screens)).

val Fragment.guide_got_it: TextView
    get() = view!!.findViewById(R.id.guide_got_it)

val Fragment.guide_pic_delivery: ImageView
    get() = view!!.findViewById(R.id.guide_pic_delivery)

val Fragment.guide_pic_pickup: ImageView
    get() = view!!.findViewById(R.id.guide_pic_pickup)

val Fragment.guide_skip: TextView
    get() = view!!.findViewById(R.id.guide_skip)

val Fragment.guide_top_placeholder: View
    get() = view!!.findViewById(R.id.guide_top_placeholder)
