package kotlinx.android.synthetic.main.layout_address_selection_fixed_bottom_sheet.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for
// layout_address_selection_fixed_bottom_sheet (views looked up by id under the sheet).

val View.addressRecyclerView: RecyclerView
    get() = findViewById(R.id.addressRecyclerView)
