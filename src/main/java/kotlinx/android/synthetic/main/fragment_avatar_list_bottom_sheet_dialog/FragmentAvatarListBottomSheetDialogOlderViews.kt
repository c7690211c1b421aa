package kotlinx.android.synthetic.main.fragment_avatar_list_bottom_sheet_dialog

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.widget.ImageView
import com.jaldara.cn.account.common.component.PagerIndicator
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for fragment_avatar_list_bottom_sheet_dialog
// (views looked up by id in the fragment's view (support library fragment of the older screens)).

val Fragment.closeImage: ImageView
    get() = view!!.findViewById(R.id.closeImage)

val Fragment.pageIndicator: PagerIndicator
    get() = view!!.findViewById(R.id.pageIndicator)

val Fragment.viewpager: ViewPager
    get() = view!!.findViewById(R.id.viewpager)
