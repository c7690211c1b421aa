package kotlinx.android.synthetic.main.dialog_pickup_code.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for dialog_pickup_code
// (views looked up by id under the receiver).

val View.image: ImageView
    get() = findViewById(R.id.image)

val View.title: TextView
    get() = findViewById(R.id.title)

val View.description: TextView
    get() = findViewById(R.id.description)

val View.action_button: Button
    get() = findViewById(R.id.action_button)
