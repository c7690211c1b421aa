package kotlinx.android.synthetic.main.include_svc_introduction_overlay.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for include_svc_introduction_overlay
// (views looked up by id in the view that holds the layout).

val android.view.View.svc_landing_main_activity: android.view.View
    get() = findViewById(R.id.svc_landing_main_activity)

val android.view.View.include_svc_introduction_overlay: android.view.View
    get() = findViewById(R.id.include_svc_introduction_overlay)
