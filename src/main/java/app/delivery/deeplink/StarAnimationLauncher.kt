package app.delivery.deeplink

import android.app.Activity
import android.graphics.Rect
import androidx.core.graphics.toRectF
import androidx.fragment.app.Fragment
import com.jaldara.cn.delivery.ui.StarAnimationActivity

object StarAnimationLauncher {
    fun startAnimation(
        activity: Activity,
        fragment: Fragment,
        startPosition: Rect,
        endPosition: Rect,
        checkpoint: Int?
    ) {
        // Both rects are converted with toRectF before being passed on. A null checkpoint is
        // passed as is.
        StarAnimationActivity.start(activity, fragment, startPosition.toRectF(), endPosition.toRectF(), checkpoint)
    }
}
