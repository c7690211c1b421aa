package app.progressoverlay

import androidx.fragment.app.Fragment

/**
 * The progress overlay for callers that are no ProgressOverlay themselves: show and hide run the
 * interface's own fragment overlay.
 */
object ProgressOverlayHelper : ProgressOverlay {

  fun show(fragment: Fragment) = showProgressOverlay(fragment)

  fun hide(fragment: Fragment) = dismissProgressOverlay(fragment)
}
