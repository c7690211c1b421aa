/*
 * Shows a lifecycle push message as a bottom-sheet dialog with a title, an optional icon, an HTML
 * body whose {{key}} placeholders are filled from a JSON vars string, and a two-slot footer of
 * buttons or HTML text. newInstance turns the body into a Gson string and stores it in the
 * arguments bundle with the raw vars string, and lazy properties read both back on first use.
 * onActivityCreated starts setup: initView fills the header and body, then initLeft and initRight
 * pass each footer item through initButton and setUpButton, which attach the link, share or done
 * action to its click. Calls to dismiss also notify the optional listener given to newInstance.
 */
package com.jaldara.cn.ui

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.LifeCyclePushBody
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.manager.LifeCycleDialogUtils
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.core.util.bold
import org.sufficientlysecure.htmltextview.HtmlTextView
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class LifeCycleDialogFragment : BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Parsed from the arguments the first time it is read; LazyThreadSafetyMode.NONE skips
     * locking, so it must only be read from one thread, here the main thread during view setup and
     * clicks.
     */
    private val lifeCyclePushBody: LifeCyclePushBody by lazy(LazyThreadSafetyMode.NONE) {
        val bodyStr = arguments?.getString(LIFECYCLE_BODY_KEY)
        GsonUtil.GsonToBean(bodyStr, LifeCyclePushBody::class.java)
    }

    /**
     * Kept as the raw string; initView parses it each time it runs.
     */
    private val varsStr: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(LIFECYCLE_VRS_KEY) }

    /**
     * Set only by newInstance and held as a plain field, not in the arguments bundle.
     */
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifeCycleDialogUtils.cleanData()
        // Applies the transparent bottom-sheet theme; setStyle must run in onCreate, before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_lifecycle_push_bottom_sheet, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the view!! lookups in initView and initListener find an
        // inflated view.
        super.onActivityCreated(savedInstanceState)

        // The screen name carries the template id, so a template id of 7 reports "Lifecycle paush
        // popup - 7".
        val gaEventStr = String.format("Lifecycle paush popup - %s", lifeCyclePushBody.templateId)
        sendGaScreenName(gaEventStr)

        initView()
        initListener()
    }

    private fun initView() {
        val getItText = view!!.findViewById<TextView>(R.id.left_later_text)
        getItText.bold()

        val imageArtworks = lifeCyclePushBody.artworks
        // A null or empty x3 hides the icon.
        if (imageArtworks?.x3.isNullOrEmpty()) {
            view!!.findViewById<AppCompatImageView>(R.id.icon).visibility = View.GONE
        } else {
            view!!.findViewById<AppCompatImageView>(R.id.icon).visibility = View.VISIBLE
            // This branch means isNullOrEmpty was false, so both artworks and x3 are non-null
            // here.
            picasso.load(imageArtworks.x3).into(view!!.findViewById<AppCompatImageView>(R.id.icon))
        }

        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = if (app.isChinese) lifeCyclePushBody.title_zh else lifeCyclePushBody.title_en

        val subTitle = view!!.findViewById<HtmlTextView>(R.id.sub_title)
        // If varsStr is null, isn't a JSON object or formatting fails, the catch shows the raw
        // template for the current language, with its {{key}} placeholders left unreplaced.
        val content = try {
            val vars = JsonParser().parse(varsStr).asJsonObject
            formatContent(vars, if (app.isChinese) lifeCyclePushBody.content_zh else lifeCyclePushBody.content_en)
        } catch (e: Exception) {
            if (app.isChinese) lifeCyclePushBody.content_zh else lifeCyclePushBody.content_en
        }
        subTitle.setHtml(content)

        initLeft()
        initRight()
    }

    private fun initLeft() {
        val footer = lifeCyclePushBody.footer
        // The left item's type only chooses between HTML text and a button; which button appears
        // is decided later by its style in initButton.
        val style = footer.left_item.type
        if (footer.top_line) {
            view!!.findViewById<View>(R.id.line).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the divider's space, so the footer layout doesn't
            // shift.
            view!!.findViewById<View>(R.id.line).visibility = View.INVISIBLE
        }

        // An "html" left item shows only the HTML text and hides all three left button views, so
        // it gets no click action.
        if (style == "html") {
            view!!.findViewById<HtmlTextView>(R.id.sub_text).visibility = View.VISIBLE
            view!!.findViewById<Button>(R.id.left_border_button).visibility = View.INVISIBLE
            view!!.findViewById<Button>(R.id.left_green_button).visibility = View.INVISIBLE
            view!!.findViewById<TextView>(R.id.left_later_text).visibility = View.INVISIBLE

            val subText = view!!.findViewById<HtmlTextView>(R.id.sub_text)
            if (app.isChinese) {
                subText.setHtml(lifeCyclePushBody.footer.left_item.text_zh)
            } else {
                subText.setHtml(lifeCyclePushBody.footer.left_item.text_en)
            }
        } else {
            // Any type other than "html" hides the HTML text and lets the item's style choose one
            // of the three left views.
            view!!.findViewById<HtmlTextView>(R.id.sub_text).visibility = View.GONE
            val borderButton = view!!.findViewById<Button>(R.id.left_border_button)
            val greenButton = view!!.findViewById<Button>(R.id.left_green_button)
            val textButton = view!!.findViewById<TextView>(R.id.left_later_text)

            initButton(true, borderButton, greenButton, textButton)
        }
    }

    private fun initRight() {
        val borderButton = view!!.findViewById<Button>(R.id.border_button)
        val greenButton = view!!.findViewById<Button>(R.id.green_button)
        val textButton = view!!.findViewById<TextView>(R.id.later_text)

        initButton(false, borderButton, greenButton, textButton)
    }

    /**
     * isLeft picks footer.left_item or footer.right_item. "plain" shows the bordered button,
     * "main" the green one and "text" the text view. Any other style changes no visibility and
     * attaches no click listener.
     */
    private fun initButton(isLeft: Boolean, bordButton: Button, greenButton: Button, textButton: TextView) {
        val footer = lifeCyclePushBody.footer
        val style = if (isLeft) footer.left_item.style else footer.right_item.style
        val action = if (isLeft) footer.left_item.action else footer.right_item.action
        val destination = if (isLeft) footer.left_item.destination else footer.right_item.destination
        val titleEN = if (isLeft) footer.left_item.text_en else footer.right_item.text_en
        val titleCN = if (isLeft) footer.left_item.text_zh else footer.right_item.text_zh

        when (style) {
            "plain" -> {
                bordButton.visibility = View.VISIBLE
                greenButton.visibility = View.INVISIBLE
                textButton.visibility = View.INVISIBLE

                setUpButton(action, destination, titleCN, titleEN, bordButton)
            }

            "main" -> {
                bordButton.visibility = View.INVISIBLE
                greenButton.visibility = View.VISIBLE
                textButton.visibility = View.INVISIBLE

                setUpButton(action, destination, titleCN, titleEN, greenButton)
            }

            "text" -> {
                bordButton.visibility = View.INVISIBLE
                greenButton.visibility = View.INVISIBLE
                textButton.visibility = View.VISIBLE

                setUpButton(action, destination, titleCN, titleEN, textButton)
            }
        }
    }

    /**
     * The label follows app.isChinese. Each click first sends a GA event with the template id,
     * then runs the action; an action other than link, share or done only sends the event and
     * leaves the dialog open.
     */
    private fun setUpButton(action: String, destination: String?, titleCN: String, titleEN: String, button: TextView) {
        if (app.isChinese) {
            button.text = titleCN
        } else {
            button.text = titleEN
        }

        button.setOnClickListener {
            val gaEventStr = String.format("Tap button - %s", lifeCyclePushBody.templateId)
            sendGaEvent("Push notifications", "Lifecycle Push", gaEventStr)
            when (action) {
                "link" -> {
                    actionLink(destination)
                }

                "share" -> {
                    actionShare()
                }

                "done" -> {
                    dismiss()
                }
            }
        }
    }

    private fun initListener() {
        // The back frame closes the dialog through the overridden dismiss, so the listener is
        // notified.
        view!!.findViewById<FrameLayout>(R.id.back).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Reads root_layout's measured height, so it gives a useful value only after the view has been
     * laid out.
     */
    override fun getBottomSheetHeight() = view!!.findViewById<ConstraintLayout>(R.id.root_layout).measuredHeight

    override fun canSlide() = false

    // Replaces each {{key}} placeholder in the template with the matching value from vars
    private fun formatContent(vars: JsonObject, template: String): String {
        var format = template
        vars.entrySet().forEach {
            val key = "{{${it.key}}}"
            // JsonElement.toString gives JSON text, so string values lose their surrounding quotes
            // while numbers stay as written. For example, vars {"tier":"Gold","pts":5} turn "Hi
            // {{tier}}, {{pts}}" into "Hi Gold, 5". Escapes inside a string, such as \", stay
            // escaped.
            val value = it.value.toString().removePrefix("\"").removeSuffix("\"")
            format = format.replace(key, value)
        }
        return format
    }

    companion object {
        const val TAG = "TAG_MSR_LIFECYCLE_EVENT"
        private const val LIFECYCLE_BODY_KEY = "LifeCycleDialogFragment.body.key"
        private const val LIFECYCLE_VRS_KEY = "LifeCycleDialogFragment.vrs.key"

        /**
         * The body goes through Gson into the bundle so the lazy property can rebuild it from the
         * arguments. The listener is attached straight to the new instance.
         */
        fun newInstance(lifeCyclePushBody: LifeCyclePushBody, varsStr: String,
                        dismissListener: DismissListener? = null): LifeCycleDialogFragment {
            val bodyStr = GsonUtil.GsonString(lifeCyclePushBody)
            val args = Bundle().apply {
                putString(LIFECYCLE_BODY_KEY, bodyStr)
                putString(LIFECYCLE_VRS_KEY, varsStr)
            }
            return LifeCycleDialogFragment().apply {
                arguments = args
                this.dismissListener = dismissListener
            }
        }
    }

    /**
     * Routes only when the host is a BaseActivity and destination is non-null. In any other case
     * nothing happens and the dialog stays open.
     */
    private fun actionLink(destination: String?) {
        (activity as? BaseActivity)?.let { activity ->
            destination?.let {
                UrlRouteUtil(mApp = app, mDataManager = dataManager).direct(activity, it)
                // Sent after routing and before dismissal, in addition to the tap event already
                // sent by setUpButton.
                val gaEventStr =
                        String.format("%s  - Tap on view rewards", lifeCyclePushBody.templateId)
                sendGaEvent("MSR", "MSR lifecycle", gaEventStr)
                dismiss()
            }
        }
    }

    /**
     * Shares the localized title as plain text and also uses it as the chooser title, then closes
     * the dialog straight after starting the chooser.
     */
    private fun actionShare() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val text = if (app.isChinese) lifeCyclePushBody.title_zh else lifeCyclePushBody.title_en
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(sharingIntent, text))
        dismiss()
    }

    override fun dismiss() {
        // The base dismissal runs first, then the listener, so the listener is told only after the
        // dialog has been asked to close.
        super.dismiss()
        dismissListener?.onDismiss()
    }
}
