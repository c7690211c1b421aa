/*
 * Exposes each view of the detail screen as a read-only Activity property whose getter runs
 * findViewById on every read, so nothing is cached and the layout must already be the content view
 * before any property is touched.
 */
package kotlinx.android.synthetic.main.activity_double_eleven_srkit_detail

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.order.widget.MotionCollapsibleToolbar

// The view properties that the synthetic-views compiler plugin made for
// activity_double_eleven_srkit_detail (views looked up by id in the activity).

val Activity.constraintToolbar: MotionCollapsibleToolbar
    get() = findViewById(R.id.constraintToolbar)

val Activity.text_special_remarks: TextView
    get() = findViewById(R.id.text_special_remarks)

val Activity.eleven_icon: ImageView
    get() = findViewById(R.id.eleven_icon)

val Activity.text_price: TextView
    get() = findViewById(R.id.text_price)

/**
 * Declared only as ViewGroup, so callers get child-management calls but need a cast for anything
 * layout-specific.
 */
val Activity.layout_coupon_kit: ViewGroup
    get() = findViewById(R.id.layout_coupon_kit)

val Activity.text_terms: TextView
    get() = findViewById(R.id.text_terms)

val Activity.image_artwork: ImageView
    get() = findViewById(R.id.image_artwork)

/**
 * The result is cast to ConstraintLayout on read, so the element with this id must be that class
 * or a subclass.
 */
val Activity.layout_double_eleven: ConstraintLayout
    get() = findViewById(R.id.layout_double_eleven)

val Activity.frap_double_eleven_srkit: FloatingResizableActionPillCompact
    get() = findViewById(R.id.frap_double_eleven_srkit)
