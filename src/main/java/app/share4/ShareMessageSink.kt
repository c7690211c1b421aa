/*
 * Turns share outcomes into snackbar text. The cancelled, completed and failed helpers choose a
 * string resource by platform name and pass it to the sink's showMessageOnSnackbar, which
 * implementers supply. showMessage instead builds a long snackbar straight on the given view, with
 * the rounded background and side margins applied.
 */
package app.share4

import android.app.Application
import android.view.View
import android.widget.TextView
import app.share.Platform2
import app.ui.applyMargins
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.business_ui.R
import com.google.android.material.R as MaterialR

interface ShareMessageSink {

  object ShareMessages {
    @JvmStatic
    fun showMessage(sink: ShareMessageSink, view: View?, msg: String) {
      // A null view shows nothing, since the snackbar needs a view to find its parent from.
      view?.let {
        val snackbar = Snackbar.make(it, msg, Snackbar.LENGTH_LONG)
        snackbar.applyMargins()
        val textView = snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)
        // Lets long messages wrap onto up to five lines instead of being cut short.
        textView.maxLines = 5
        snackbar.show()
      }
    }

    @JvmStatic
    fun showCancelledMessage(sink: ShareMessageSink, view: View?, platform: Platform2, code: Int, app: Application) {
      // Only "wechat", "moment" and "weibo" produce a message; any other platform name falls
      // through and nothing is shown.
      when (platform.platformName) {
        "wechat" -> sink.showMessageOnSnackbar(view, app.getString(R.string.cancelled_sharing_on_wechat))
        "moment" -> sink.showMessageOnSnackbar(view, app.getString(R.string.cancelled_sharing_on_wechat_moments))
        "weibo" -> sink.showMessageOnSnackbar(view, app.getString(R.string.cancelled_sharing_on_weibo))
      }
    }

    @JvmStatic
    public fun showCompletedMessage(sink: ShareMessageSink, view: View?, platform: Platform2, code: Int, app: Application) {
      when (platform.platformName) {
        "wechat" -> sink.showMessageOnSnackbar(view, app.getString(R.string.completed_sharing_on_wechat))
        "moment" -> sink.showMessageOnSnackbar(view, app.getString(R.string.completed_sharing_on_wechat_moments))
        "weibo" -> sink.showMessageOnSnackbar(view, app.getString(R.string.completed_sharing_on_weibo))
      }
    }

    @JvmStatic
    public fun showFailedMessage(sink: ShareMessageSink, view: View?, platform: Platform2, code: Int, app: Application) {
      when (platform.platformName) {
        "wechat" -> sink.showMessageOnSnackbar(view, app.getString(R.string.failed_sharing_on_wechat))
        "moment" -> sink.showMessageOnSnackbar(view, app.getString(R.string.failed_sharing_on_wechat_moments))
        "weibo" -> sink.showMessageOnSnackbar(view, app.getString(R.string.failed_sharing_on_weibo))
      }
    }
  }

  /**
   * Implementers decide where and how msg appears; the three outcome helpers route their platform
   * messages through this call.
   */
  fun showMessageOnSnackbar(view: View?, msg: String)
}
