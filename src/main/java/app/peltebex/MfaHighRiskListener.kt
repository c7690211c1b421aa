package app.peltebex

/**
 * Receives events from the high-risk dialog.
 */
interface MfaHighRiskListener {

  fun onMfaHighRiskDialogGotIt()

  /**
   * Fired when dialog is dismissed.
   */
  fun onMfaHighRiskDialogDismissed()
}
