/*
 * Both methods schedule the runnable for the view's next animation frame; post simply delegates.
 */
package app.ui.widget.gesture

import android.view.View

object ViewAnimator {

    fun postOnAnimation(view: View, runnable: Runnable) {
        view.postOnAnimation(runnable)
    }

    fun post(view: View, runnable: Runnable) {
        postOnAnimation(view, runnable)
    }

}
