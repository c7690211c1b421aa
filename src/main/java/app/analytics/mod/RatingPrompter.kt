/*
 * Shows the rating dialog only while FeedbackNavigator.isEnabled is false and the module lifecycle
 * reports resumed. The dialog goes either on a given activity with type "like" or on the current
 * base activity with a caller-given type.
 */
package app.analytics.mod

import androidx.appcompat.app.AppCompatActivity
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import com.jaldara.cn.delivery.ui.welcome.RatingDialogFragment

object RatingPrompter {
    fun showLikeRating(activity: AppCompatActivity) {
        val context = MainApplication.instance
        if (!FeedbackNavigator.isEnabled && ModuleLifeCycleManager.getInstance().resumed) {
            RatingDialogFragment.showOnce(
                "like",
                activity
            );
        }
    }

    fun showRating(type: String) {
        val context = MainApplication.instance
        if (!FeedbackNavigator.isEnabled && ModuleLifeCycleManager.getInstance().resumed) {
            // If there is no current base activity, nothing is shown.
            context.getCurrentBaseActivity()?.let {
                RatingDialogFragment.showOnce(
                    type,
                    it
                );
            }

        }
    }
}
