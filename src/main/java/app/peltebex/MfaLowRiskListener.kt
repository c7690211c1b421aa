package app.peltebex

interface MfaLowRiskListener {

  /**
   * Handler of Verify MFA Code event
   */
  fun verifyMfaCode(code: String,
                    onSuccess: (secureCode: String) -> Unit,
                    onFailure: () -> Unit)

  /**
   * Handler of Resend MFA Code event
   */
  fun resendMfaCode(onResend:() -> Unit)

  /**
   * Fired when dialog is dismissed.
   */
  fun onMfaLowRiskDialogDismissed() {}
}
