/*
 * Builds a bottom-sheet dialog that shows an HTML-rendered title and body with a single
 * call-to-action button. The companion show() packs the three strings into the fragment arguments
 * and sets the close callback, and onCreateDialog reads those arguments back when it inflates the
 * layout. Tapping the button dismisses the sheet and then runs the callback.
 */
package com.jaldara.cn.ui.welcome

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment

class MarketContentsTermBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Held only in this field and not in the arguments, so a recreated fragment falls back to this
     * empty default.
     */
    var onCloseListener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val v = View.inflate(dialog.context, R.layout.fragment_mkt_term_dialog, null)
        dialog.setContentView(v)

        val titleView = v.findViewById<TextView>(R.id.title)
        titleView?.let {
            // A missing title argument becomes an empty string, so fromHtml always receives text.
            titleView.text = CompatUtil.fromHtml(
                    arguments?.getString(KEY_TITLE) ?: "")
        }
        val contentView = v.findViewById<TextView>(R.id.content)
        contentView?.let {
            contentView.text = CompatUtil.fromHtml(
                    arguments?.getString(KEY_CONTENT) ?: "")
        }
        val ctaView = v.findViewById<TextView>(R.id.cta)
        // The button text is replaced only when the argument exists; otherwise the layout's own
        // text stays.
        arguments?.getString(KEY_CTA_TEXT)?.let {
            ctaView.text = it
        }
        disposables.add(ctaView.clicks().subscribe {
            // Dismissal comes before the callback, and the state-loss variant does not throw if
            // the host state is already saved.
            dismissAllowingStateLoss()
            onCloseListener()
        })
        v.requestFocus()

        // Show the sheet fully expanded on a transparent background
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(ContextCompat.getColor(app, R.color.transparent))
            // Expanding at show time displays the whole sheet at once instead of a partial height.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    companion object {
        const val TAG = "MarketContentsTermBottomSheetDialogFragment"
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
        const val KEY_CTA_TEXT = "ctaText"

        @JvmStatic
        fun show(fm: FragmentManager, title: String, content: String, ctaText: String, listener: () -> Unit = {}) {
            MarketContentsTermBottomSheetDialogFragment().apply {
                this.onCloseListener = listener
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putString(KEY_CTA_TEXT, ctaText)
                }
            }.show(fm, TAG)
        }
    }
}
