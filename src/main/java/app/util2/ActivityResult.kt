/*
 * Hands out request codes from a shared atomic counter, and starts activities for a result through
 * a viewless StartForResultFragment. Both extensions look that fragment up by tag, or add it to
 * the host's fragment manager, before handing the call to it. The counter begins at 100, so the
 * first code returned is 101, and generateRequestCode and nextRequestCode draw from the same
 * sequence.
 */
package app.util2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.baselib.extension.StartForResultFragment
import java.util.concurrent.atomic.AtomicInteger

private val requestCodeCounter = AtomicInteger(100)

fun generateRequestCode() = nextRequestCode()

fun nextRequestCode() = requestCodeCounter.incrementAndGet()

fun Fragment.startForResultFromFragment(
    intent: Intent,
    bundle: Bundle? = null,
    callback: (isSuccess: Boolean, data: Intent?) -> Unit
) {
    // The tag lookup reuses one helper per host instead of adding duplicates.
    var startForResultFragment =
        childFragmentManager.findFragmentByTag("StartForResultFragment") as StartForResultFragment?
    if (startForResultFragment == null && !childFragmentManager.isStateSaved) {
        startForResultFragment = StartForResultFragment()
        // Added at once: an unattached fragment cannot start an activity for a result.
        childFragmentManager.beginTransaction().add(startForResultFragment, "StartForResultFragment").commitNow()
    }
    // If state is already saved and no helper exists, nothing is started and the callback is never
    // invoked.
    startForResultFragment?.startForResult(intent, bundle, callback)
}

fun FragmentActivity.startForResultFromActivity(
    intent: Intent,
    bundle: Bundle? = null,
    callback: (isSuccess: Boolean, data: Intent?) -> Unit
) {
    var startForResultFragment =
        supportFragmentManager.findFragmentByTag("StartForResultFragment") as StartForResultFragment?
    if (startForResultFragment == null && !supportFragmentManager.isStateSaved) {
        startForResultFragment = StartForResultFragment()
        // State loss is tolerated here, whereas the fragment variant uses a plain commit.
        supportFragmentManager.beginTransaction().add(startForResultFragment, "StartForResultFragment")
            .commitNowAllowingStateLoss()
    }
    startForResultFragment?.startForResult(intent, bundle, callback)
}
