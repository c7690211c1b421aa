package kotlinx.android.synthetic.main.layout_tier_rights_borad.view

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_tier_rights_borad
// (views looked up by id in the view that holds the layout).

val View.tier_rights_recycler_view: RecyclerView
    get() = findViewById(R.id.tier_rights_recycler_view)
