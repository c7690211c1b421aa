/*
 * Each getter calls findViewById on every read and caches nothing, so repeated reads repeat the
 * search. Read them only after the activity's content view holds these ids; otherwise the lookup
 * finds nothing and the non-null getter throws, and a view of another class fails its cast.
 */
package kotlinx.android.synthetic.main.activity_bind_mobile_number

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jaldara.cn.account.R
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout

// The view properties that the synthetic-views compiler plugin made for activity_bind_mobile_number
// (views looked up by id in the activity's content view).

val Activity.verify_mobile_layout: CoordinatorLayout
    get() = findViewById(R.id.verify_mobile_layout)

/**
 * The bar's navigation button does nothing until the screen calls setNavClickedListener or
 * goBackWhenClicked on it.
 */
val Activity.appbar: SimpleAppBarLayout
    get() = findViewById(R.id.appbar)

val Activity.mobile_verify_tips: TextView
    get() = findViewById(R.id.mobile_verify_tips)

val Activity.force_verify_tips: LinearLayout
    get() = findViewById(R.id.force_verify_tips)

val Activity.mobile_force_verify_tips: TextView
    get() = findViewById(R.id.mobile_force_verify_tips)

val Activity.account_name: TextView
    get() = findViewById(R.id.account_name)

val Activity.phone_input: SBTextInputLayout
    get() = findViewById(R.id.phone_input)

val Activity.code_input: SBTextInputLayout
    get() = findViewById(R.id.code_input)

val Activity.code_button: Button
    get() = findViewById(R.id.code_button)

val Activity.verify_now: FloatingResizableActionPillCompact
    get() = findViewById(R.id.verify_now)
