package kotlinx.android.synthetic.main.fragment_avatar_list_bottom_sheet_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.account.R

// The view properties that the synthetic-views compiler plugin made for
// fragment_avatar_list_bottom_sheet_dialog (views looked up by id under the receiver).

val View.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)

val View.finish: TextView
    get() = findViewById(R.id.finish)

val View.close: ImageView
    get() = findViewById(R.id.close)
