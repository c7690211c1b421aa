/*
 * Turns AppBarLayout scroll offsets into three states for subclasses, which animate through
 * animateStateChange and observe each offset through onStateChanged. Expanded and expanding
 * transitions fire only on entry, while the collapsed state fires on every offset with a fading
 * alpha.
 */
package app.ordertime.picker

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    var state = State.EXPANDED

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val offset = Math.abs(i)
        val appBarLayoutRange = appBarLayout.totalScrollRange
        // Collapse threshold at nine tenths of the range with integer division: range 200 gives
        // 180, range 205 gives 184.
        val arg = 9 * appBarLayoutRange / 10
        if (offset == 0) {
            if (state != State.EXPANDED) {
                animateStateChange(appBarLayout, State.EXPANDED, 1.0f)
            }
            state = State.EXPANDED
        } else if (offset >= arg) {
            // Progress through the last tenth of the scroll range, from 0 to 1
            val value = ((offset.toFloat() - arg) * 10 / appBarLayout.totalScrollRange)
            // With range 200, offset 190 gives value 0.5 and alpha 0.5; offset 200 gives alpha 0.
            animateStateChange(appBarLayout, State.COLLAPSED, 1f - value)
            state = State.COLLAPSED
        } else {
            if (state != State.EXPANDING) {
                animateStateChange(appBarLayout, State.EXPANDING, 1.0f)
            }
            state = State.EXPANDING
        }
        // Second argument is the scrolled fraction, 0 when fully expanded and 1 at full collapse.
        onStateChanged(state,Math.abs(i / appBarLayout.totalScrollRange.toFloat()))
    }

    abstract fun animateStateChange(
        appBarLayout: AppBarLayout?,
        newState: State?,
        alpha: Float
    )

    enum class State{
        EXPANDED, COLLAPSED, EXPANDING;
    }

    open fun onStateChanged(state: State,alpha:Float) {}
}
