package kotlinx.android.synthetic.main.guide_page_location_fragment_layout

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for guide_page_location_fragment_layout
// (views looked up by id in the fragment's view (support library fragment of the older screens)).

val Fragment.guide_got_it: TextView
    get() = view!!.findViewById(R.id.guide_got_it)

val Fragment.guide_pic_location: ImageView
    get() = view!!.findViewById(R.id.guide_pic_location)

val Fragment.guide_pic_qr: ImageView
    get() = view!!.findViewById(R.id.guide_pic_qr)
