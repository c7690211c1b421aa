package kotlinx.android.synthetic.main.activity_delivery_featured_group

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.R
import com.jaldara.cn.core.custom.delivery.OrderToolBar

// The view properties that the synthetic-views compiler plugin made for
// activity_delivery_featured_group (views looked up by id in the activity's window).

val Activity.recycler: RecyclerView
    get() = findViewById(R.id.recycler)

val Activity.orderToolBar: OrderToolBar
    get() = findViewById(R.id.orderToolBar)
