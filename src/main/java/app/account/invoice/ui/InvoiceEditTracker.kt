/*
 * Sends invoice-edit analytics events through AnalyticsContext and attaches the referring screen's
 * properties to each event. Common properties come from the hosting activity, or from a fresh
 * CommonProperty when there is none.
 */
package app.account.invoice.ui

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

class InvoiceEditTracker(private val activity: CreateInvoiceActivity?) : AnalyticsContext {

	override val commonProperty: CommonProperty
		get() = activity?.commonProperty ?: CommonProperty()

	fun trackInvoiceEditView() {
		trackEvent(
			eventName = "InvoiceEdit_View",
			properties = refererScreenProperties
		)
	}

	fun trackButtonClick(buttonName: String) {
		trackEvent(
			eventName = "PAGE_ACTION",
			properties = mapOf(
				"PAGE_TYPE" to "功能页",
				"ELEMENT_TYPE" to "BUTTON",
				"ACTION_TYPE" to "CLICK",
				"ELEMENT_NAME" to buttonName
			) + refererScreenProperties
		)
	}


	fun trackPageView() {
		trackEvent(
			eventName = "PAGE_VIEW",
			properties = mapOf(
				"PAGE_TYPE" to "功能页"
			) + refererScreenProperties
		)
	}

	fun trackSubmitClick() {
		trackEvent(
			eventName = "InvoiceEditSubmit_Click",
			properties = refererScreenProperties
		)
	}
}
