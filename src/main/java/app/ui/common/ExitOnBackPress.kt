/*
 * Two-tap exit: the first call bumps the activity's onBackPressedTimes counter and shows a toast,
 * and any later call while it is positive finishes the activity's task affinity.
 */
package app.ui.common

import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.business_ui.R

interface ExitOnBackPress {

    fun exitOnBackPress(activity: BaseActivity) {
        if (activity.onBackPressedTimes > 0) {
            ActivityCompat.finishAffinity(activity)
        } else {
            ++activity.onBackPressedTimes
            Toast.makeText(activity, activity.getString(R.string.exit_on_next_tap),
                    Toast.LENGTH_SHORT).show()
        }
    }
}
