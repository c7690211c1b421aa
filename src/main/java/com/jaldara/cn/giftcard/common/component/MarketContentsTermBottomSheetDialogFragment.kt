/*
 * Bottom sheet dialog showing an HTML-formatted title and body with one confirm button. show()
 * builds the fragment, stores the two callbacks as fields and passes the texts in the arguments
 * bundle; onCreateDialog inflates the layout, fills it from those arguments and wires the button;
 * onDismiss reports the close.
 */
package com.jaldara.cn.giftcard.common.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseBottomSheetDialogFragment
import app.util3.ViewUtils
import com.jakewharton.rxbinding2.view.RxView

class MarketContentsTermBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun show(
            fm: FragmentManager,
            title: String?,
            content: String?,
            ctaText: String?,
            okClickListener: () -> Unit = {},
            dismissListener: () -> Unit = {}
        ) {
            val bottomSheetDialog =
                MarketContentsTermBottomSheetDialogFragment()
            // Callbacks live on the instance, not in the bundle, so only the three texts travel
            // through arguments.
            bottomSheetDialog.okClickListener = okClickListener
            bottomSheetDialog.dismissListener = dismissListener
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("ctaText", ctaText)
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.show(fm, "MarketContentsTermBottomSheetDialogFragment")
        }
    }

    var okClickListener : () -> Unit = {}
    var dismissListener : () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(dialog.context, R.layout.fragment_mkt_term_dialog, null)
        dialog.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.coupon_title)?.let {
            // A missing title or content becomes an empty string before going through fromHtml.
            val title = arguments?.getString("title") ?: ""
            it.text = ViewUtils.fromHtml(title)
        }
        contentView.findViewById<TextView>(R.id.coupon_content)?.let {
            val content = arguments?.getString("content") ?: ""
            it.text = ViewUtils.fromHtml(content)
        }
        val okText = contentView.findViewById<TextView>(R.id.coupon_ok)
        // Without ctaText the button keeps the text set in the layout.
        arguments?.getString("ctaText")?.let {
            okText.text = it
        }
        // A tap closes the sheet first and then runs okClickListener; the subscription is kept in
        // the base class's disposables.
        disposables.add(
            RxView.clicks(okText)
                .subscribe { _ ->
                    dismissAllowingStateLoss()
                    okClickListener.invoke()

                }
        )
        contentView.requestFocus()

        // Runs once the dialog is showing and the sheet container exists: the container's
        // background is made transparent and the sheet is set to fully expanded instead of peek
        // height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also { bottomSheet ->
                bottomSheet.setBackgroundColor(ContextCompat.getColor(app, R.color.transparent))
            }?.also { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal, including when the OK button closes the sheet.
        dismissListener.invoke()
    }
}
