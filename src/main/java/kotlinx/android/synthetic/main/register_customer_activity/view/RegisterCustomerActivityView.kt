package kotlinx.android.synthetic.main.register_customer_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for register_customer_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.register_customer_activity: android.view.View
    get() = findViewById(R.id.register_customer_activity)
