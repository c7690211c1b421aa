package kotlinx.android.synthetic.main.activity_mini_promotion_achieved_dialog

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for
// activity_mini_promotion_achieved_dialog (views looked up by id in the activity's content view).

val Activity.bg: ImageView
    get() = findViewById(R.id.bg)

val Activity.button_reservation_available: AppCompatButton
    get() = findViewById(R.id.button_reservation_available)

val Activity.constraint_head: ConstraintLayout
    get() = findViewById(R.id.constraint_head)
