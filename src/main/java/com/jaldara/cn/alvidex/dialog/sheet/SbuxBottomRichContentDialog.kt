/*
 * Shows a bottom sheet whose body is HTML text with tappable links, and whose sticky primary and
 * secondary buttons come from a DialogInfo packed into the fragment arguments by create. The lazy
 * dialogInfo rebuilds that DialogInfo from the arguments and feeds both the body binding and the
 * sticky button binding. Each URLSpan in the parsed HTML is covered by a ContentLinkSpan, which
 * calls openLink on tap. openLink routes by URL scheme to the deep link handler or the dialer.
 */
package com.jaldara.cn.alvidex.dialog.sheet

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baseui.R
import com.jaldara.cn.baseui.dialog.sheet.StickyBottomSheetDialogFragment
import app.ui.dialog.DialogInfo2 as DialogInfo
import app.alvidex.databinding.BottomInfoDialogBinding
import app.baseui.binding.StickyButtonsBinding
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import app.util2.findActivity

@NBSInstrumented
class SbuxBottomRichContentDialog : StickyBottomSheetDialogFragment() {

    private lateinit var binding: BottomInfoDialogBinding

    /**
     * Read once from the arguments on first access; it is null if there are no arguments, and a
     * missing key becomes an empty string.
     */
    val dialogInfo: DialogInfo? by lazy {
        arguments?.run {
            val title = getString(TITLE, "")
            val content = getString(CONTENT, "")
            val primaryText = getString(PRIMARY_TEXT, "")
            val secondaryText = getString(SECONDARY_TEXT, "")
            DialogInfo(title, content, primaryText, secondaryText)
        }
    }

    /**
     * Both sticky buttons call this, so replacing it changes both; the close icon always dismisses
     * no matter what this holds.
     */
    var closeAction: (View) -> Unit = {
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    fun onPrimaryClick(view: View) {
        closeAction.invoke(view)
    }

    @SensorsDataInstrumented
    fun onSecondaryClick(view: View) {
        closeAction.invoke(view)
    }

    fun initButtons() {
        binding.closedIcon.setOnClickListener(::onCloseClick)
    }

    override fun createStickyView(layoutInflater: LayoutInflater): View {
        val stickyButtonsBinding = StickyButtonsBinding.inflate(layoutInflater)
        stickyButtonsBinding.lifecycleOwner = viewLifecycleOwner
        // The sticky buttons take their labels from the same dialogInfo as the body.
        stickyButtonsBinding.setModel(dialogInfo)
        stickyButtonsBinding.primaryButton.setOnClickListener(::onPrimaryClick)
        stickyButtonsBinding.secondaryButton.setOnClickListener(::onSecondaryClick)
        return stickyButtonsBinding.root
    }

    override fun attachStickyView(dialog: Dialog) {
        super.attachStickyView(dialog)
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // A null lookup only skips the background change here; the behavior below still uses the
        // same result.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Opened fully expanded and not hideable, so the sheet cannot be dragged down to close;
        // the close icon or closeAction must dismiss it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all binding if onCreateView did not set binding.
        if (::binding.isInitialized) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.info = dialogInfo
            // ClickableSpans only get taps when the TextView has a LinkMovementMethod.
            binding.title.movementMethod = LinkMovementMethod()
            initButtons()
            bindContent()
        }
    }

    fun bindContent() {
        binding.title.autoLinkMask = Linkify.WEB_URLS
        // A missing content is parsed as empty HTML.
        binding.title.text = buildLinkedText(dialogInfo?.content.orEmpty())
    }

    fun buildLinkedText(htmlContent: String): CharSequence {
        // With legacy mode, an anchor such as <a href="tel:123">Call</a> becomes the text "Call"
        // carrying a URLSpan over 0..4.
        val spannedContent = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
        val builder = SpannableStringBuilder(spannedContent)
        val urlSpans = builder.getSpans(0, spannedContent.length, URLSpan::class.java)
        // Spans are collected before any are added, so the new ContentLinkSpans are not visited
        // again.
        urlSpans.forEach { span ->
            applyLinkSpan(builder, span)
        }
        return builder
    }

    fun applyLinkSpan(builder: SpannableStringBuilder, span: URLSpan) {
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        val originUrl = span.url.orEmpty()
        // A link with a blank URL keeps only its plain URLSpan.
        if (originUrl.isBlank()) return
        // The original URLSpan is not removed; the new span uses the same range and flags. In the
        // example above, a tap on "Call" calls openLink("tel:123", "Call").
        builder.setSpan(ContentLinkSpan(builder, start, end, this, originUrl), start, end, flags)
    }

    // Web links open in the in-app web view, tel: links dial if the device can, sbuxcn: links go to the deep link handler.
    fun openLink(url: String, title: String) {
        // Without a host activity the tap does nothing.
        val activity = context?.findActivity() ?: return
        when {
            DeepLinkMatcher.isHttpLink(url) -> {
                val webViewLink = "sbuxcn://h5-webview?url=${Uri.encode(url)}&title=${Uri.encode(title)}"
                DeepLinkManager.handleDeepLink(activity, webViewLink)
            }
            // The scheme match ignores case. On a device without telephony the tap does nothing,
            // and other schemes fall through with no action.
            url.lowercase().startsWith("tel:") -> {
                if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                }
            }
            url.lowercase().startsWith("sbuxcn:") -> {
                DeepLinkManager.handleDeepLink(activity, url)
            }
        }
    }

    class ContentLinkSpan(
        private val builder: SpannableStringBuilder,
        private val start: Int,
        private val end: Int,
        private val dialog: SbuxBottomRichContentDialog,
        private val link: String
    ) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // The range is fixed when the span is made, and the linked text is read at tap time to
            // serve as the web view title.
            val fullContent = builder.subSequence(start, end).toString()
            dialog.openLink(link, fullContent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link is drawn without underline, in the color resource, or in Color.GREEN when
            // the dialog has no context.
            ds.isUnderlineText = false
            ds.color = dialog.context?.getColor(R.color.appres_starbucks_app_green)
                ?: Color.GREEN
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val PRIMARY_TEXT = "primaryText"
        private const val SECONDARY_TEXT = "secondaryText"

        fun create(
            dialogInfo: DialogInfo,
        ) = SbuxBottomRichContentDialog().apply {
            // Storing fields in the arguments Bundle lets dialogInfo be rebuilt after the fragment
            // is recreated.
            arguments = bundleOf(
                TITLE to dialogInfo.title,
                CONTENT to dialogInfo.content,
                PRIMARY_TEXT to dialogInfo.primaryText,
                SECONDARY_TEXT to dialogInfo.secondaryText,
            )
        }

    }

}
