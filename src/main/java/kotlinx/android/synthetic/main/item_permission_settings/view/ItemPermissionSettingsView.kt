package kotlinx.android.synthetic.main.item_permission_settings.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.jaldara.cn.account.R

// The view properties that the synthetic-views compiler plugin made for item_permission_settings
// (views looked up by id under the receiver).

val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)

val View.tvDesc: TextView
    get() = findViewById(R.id.tvDesc)

val View.cbState: CheckBox
    get() = findViewById(R.id.cbState)
