/*
 * A default-method interface that sends share outcomes to a snackbar. Each method forwards its
 * arguments, with this as the sink, to one ShareMessageSink.ShareMessages call, which chooses the
 * text. Implementers inherit all four methods and need not override them.
 */
package mobile.client.shared.common.ui

import android.app.Application
import android.view.View
import app.share.Platform2
import app.share4.ShareMessageSink

/**
 * A screen that reports share results on a snackbar; the platform's message is picked by
 * ShareMessageSink.ShareMessages.
 */
interface SharingSnackbarView : ShareMessageSink {

    override fun showMessageOnSnackbar(view: View?, message: String) {
        ShareMessageSink.ShareMessages.showMessage(this, view, message)
    }

    /**
     * The cancel, complete and error methods differ only in the ShareMessages call they make. The
     * view, platform, code and application arguments are passed through unchanged.
     */
    fun showSharingCancelMessageOnSnackbar(view: View?, platform: Platform2, code: Int, application: Application) {
        ShareMessageSink.ShareMessages.showCancelledMessage(this, view, platform, code, application)
    }

    fun showSharingCompleteMessageOnSnackbar(view: View?, platform: Platform2, code: Int, application: Application) {
        ShareMessageSink.ShareMessages.showCompletedMessage(this, view, platform, code, application)
    }

    fun showSharingErrorMessageOnSnackbar(view: View?, platform: Platform2, code: Int, application: Application) {
        ShareMessageSink.ShareMessages.showFailedMessage(this, view, platform, code, application)
    }
}
