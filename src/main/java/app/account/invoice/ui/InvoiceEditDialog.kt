/*
 * Shows a full-width invoice sample preview with a remote image and a title. It closes through its
 * confirm button or a touch outside. Callers must set the title and image URL before the dialog is
 * first shown, because onCreate copies both into the views once and later setter calls do not
 * refresh them.
 */
package app.account.invoice.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.databinding.InvoiceSamplePreviewDialogBinding
import app.util3.DimensionUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.baseui.image.SbuxImageView

class InvoiceEditDialog(private val activity: Activity) : Dialog(activity) {

	private var invoiceTitle: String? = null
	private var imageUrl: String? = null

	/**
	 * The binding is inflated on first access, which happens in init, so it exists before onCreate
	 * runs.
	 */
	private val bindingLazy: Lazy<InvoiceSamplePreviewDialogBinding> = lazy {
		InvoiceSamplePreviewDialogBinding.inflate(LayoutInflater.from(context))
	}

	private val binding: InvoiceSamplePreviewDialogBinding
		get() = bindingLazy.value

	init {
		setContentView(binding.root)
		setCanceledOnTouchOutside(true)
		setCancelable(true)
	}

	private fun bindClickListeners() {
		binding.confirmButton.setOnClickListener { onCloseClick(it) }
	}

	@SensorsDataInstrumented
	private fun onCloseClick(view: View) {
		dismiss()
		SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}

	fun setInvoiceTitle(invoiceTitle: String?) {
		this.invoiceTitle = invoiceTitle
	}

	fun setImageUrl(imageUrl: String?) {
		this.imageUrl = imageUrl
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The local sample drawable serves as placeholder and background until the URL loads, or
		// if it never does.
		with(binding.previewImage) {
			setPlaceholder(R.drawable.invoice_sample)
			defaultBackground = context.getDrawable(R.drawable.invoice_sample)
			setImageUrl(imageUrl)
		}
		binding.setInvoiceText(invoiceTitle)
		bindClickListeners()
	}

	override fun onStart() {
		window?.apply {
			// Uses the full screen width with wrapped height, over a transparent window background
			// dimmed to 40 percent.
			setLayout(DimensionUtils.screenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
			setBackgroundDrawableResource(android.R.color.transparent)
			setDimAmount(0.4f)
		}
	}
}
