/*
 * Shows a passed-in text as formatted HTML in a bottom sheet that opens fully expanded and closes
 * when its close button is clicked. newInstance stores the text in the fragment arguments under
 * "text". onStart reads it back, turns it into HTML with convertToHtml and hands the result to the
 * HtmlTextView. The lazy views are looked up in the dialog, not the inflated view, so they are
 * only read from onStart onward.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import org.sufficientlysecure.htmltextview.HtmlTextView

@SuppressLint("RxSubscribeOnError")
class PromotionRulesBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), LoggingProvider {

    private val mArgs: Bundle? by lazy { arguments }
    private val mActivity: BaseActivity by lazy { activity as BaseActivity }
    /**
     * Resolved on first access only, so reading it before the dialog holds the inflated content
     * would find no view.
     */
    private val mText : HtmlTextView by lazy { requireDialog().findViewById<HtmlTextView>(R.id.text) }
    private val mButton : AppCompatImageButton by lazy { requireDialog().findViewById<AppCompatImageButton>(R.id.close) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_promotion_rules, container, false)
        // Expanding waits for the show event, when the sheet container exists and can be found by
        // its id.
        requireDialog().setOnShowListener {
            val bottomSheet: View = requireDialog().findViewById(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // A missing argument reaches convertToHtml as the text "null", because toString on a null
        // value gives that string.
        val html = convertToHtml(mArgs?.getString("text").toString())
        d("Html $html")
        mText.setHtml(html)
        disposables.add(RxView.clicks(mButton)
                .map(VoidToUnit)
                .subscribe({
                    // Closes even if the state is already saved, where a plain dismiss would
                    // throw.
                    dismissAllowingStateLoss()
                }))
    }

    companion object {

        const val TAG = "TAG_PROMOTION_RULES"
        fun newInstance(text: String): PromotionRulesBottomSheetDialogFragment {
            val frag = PromotionRulesBottomSheetDialogFragment()
            val args = Bundle()
            args.putString("text", text)
            frag.setArguments(args)
            return frag
        }

        /**
         * Splits on the literal two-character sequences backslash-n and backslash-t and on "<br>".
         * The first piece becomes a heading and each later piece becomes a small grey paragraph;
         * for example "Rules\nA<br>B" gives "<h2>Rules</h2>" followed by paragraphs for A and B.
         */
        fun convertToHtml(text: String): String {
            return text.split("\\n", "\\t", "<br>").mapIndexed { index: Int, s: String ->
                when(index) {
                    0 -> "<h2>${s}</h2>"
                    else -> "<p><font size=\"1.5\" color=\"#999999\">${s.replace("\\t", " ")}</font></p>"
                }
            }.joinToString("")
        }
    }
}
