package kotlinx.android.synthetic.main.activity_change_email

import android.app.Activity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jaldara.cn.account.R
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar

// The view properties that the synthetic-views compiler plugin made for activity_change_email
// (views looked up by id in the activity's content view).

val Activity.text_input: SbuxInputView
    get() = findViewById(R.id.text_input)

val Activity.frap: View
    get() = findViewById(R.id.frap)

val Activity.coordinator_root: CoordinatorLayout
    get() = findViewById(R.id.coordinator_root)

val Activity.change_email_appbar: SbuxLightAppBar
    get() = findViewById(R.id.change_email_appbar)
