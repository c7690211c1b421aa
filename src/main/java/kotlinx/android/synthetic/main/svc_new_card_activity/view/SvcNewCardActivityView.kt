package kotlinx.android.synthetic.main.svc_new_card_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for svc_new_card_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.svc_new_card_activity: android.view.View
    get() = findViewById(R.id.svc_new_card_activity)
