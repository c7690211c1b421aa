package com.jaldara.cn.core.composite

import androidx.core.app.ActivityCompat
import android.widget.Toast
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

interface ExitWatcher {

    fun doubleCheckOnBackPressed(activity: BaseActivity) {
        // The first back press only counts and shows a toast; the next one finishes every activity
        // of the task affinity.
        if (activity.onBackPressedTimes > 0) {
            ActivityCompat.finishAffinity(activity)
        } else {
            ++activity.onBackPressedTimes
            Toast.makeText(activity, activity.getString(R.string.exit_on_next_tap), Toast.LENGTH_SHORT).show()
        }
    }
}
