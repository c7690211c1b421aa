/*
 * Screen states for invoice creation: Submitted carries the apply number, and Draft carries
 * optional saved content.
 */
package app.account.invoice.ui

sealed class CreateInvoiceState {

	object Idle : CreateInvoiceState()
	object Loading : CreateInvoiceState()
	object Empty : CreateInvoiceState()
	class Submitted(val invoiceApplyNo: String) : CreateInvoiceState()
	class Draft(val content: String?) : CreateInvoiceState()
}
