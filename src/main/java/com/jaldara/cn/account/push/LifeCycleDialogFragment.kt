/*
 * Shows a bottom sheet described by a push body that arrives as a JSON string in the arguments,
 * along with an optional JSON string of template variables. onCreate clears the push cache and
 * sets the style. onActivityCreated runs after the view exists and fills the icon, the title, the
 * HTML description and two footer slots from the lazily parsed body, choosing the zh or en fields
 * by the current language. Each footer slot shows one of three views chosen by its style, and taps
 * on it go through onFooterButtonClick to close the sheet, open a deep link or share the title.
 * dismiss() is overridden, so closing through it also notifies dismissListener.
 */
package com.jaldara.cn.account.push

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.gif.GlideLoader
import app.account.navigation2.DeepLinkNavigator
import app.util3.LanguageManager
import app.util3.setBold
import app.common.LifecyclePushStore
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.account.common.model.LifeCyclePushBody
import org.sufficientlysecure.htmltextview.HtmlTextView

@NBSInstrumented
class LifeCycleDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Taken from the application singleton when the fragment is constructed; getImageLoader only
     * returns it.
     */
    private var imageLoader: GlideLoader = MainApplication.instance.dataStore

    /**
     * Deserializes the body argument on first use and caches it, so the many reads of body in
     * initView, share and the footer binders parse it once; NONE mode skips locking, so access is
     * assumed to come from one thread.
     */
    private val bodyLazy = lazy(LazyThreadSafetyMode.NONE) {
        GsonUtil.GsonToBean(arguments?.getString(
                "LifeCycleDialogFragment.body.key"),
                LifeCyclePushBody::class.java)
    }
    /**
     * A null or non-object value here makes the parse in initView throw, and the content is then
     * shown without substitution.
     */
    private val varsLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("LifeCycleDialogFragment.vrs.key")
    }

    /**
     * Set by the caller and invoked from dismiss() after the base class has run its dismissal.
     */
    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Closes through the overridden dismiss, so the listener fires, then reports the click to
     * Sensors analytics.
     */
    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * An action other than "done", "link" or "share" does nothing beyond tracking. This includes
     * the empty string that bindButton receives when the item has no action.
     */
    @SensorsDataInstrumented
    fun onFooterButtonClick(
        action: String,
        destination: String?,
        view: View
    ) {
        when(action) {
            "done" -> dismiss()
            "link" -> openLink(destination)
            "share" -> share()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When the fragment is detached or destination is null, nothing happens and the sheet stays
     * open; otherwise it navigates first and then closes.
     */
    private fun openLink(destination: String?) {
        activity?.let { activity ->
            destination?.let {
                DeepLinkNavigator.openLink(activity, destination)
                dismiss()
            }
        }
    }

    /**
     * share and openLink also close through here, so the listener is notified on those paths too.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    override fun canSlide(): Boolean {
        return false
    }

    /**
     * Reads the measured height of the root layout, so the value is only meaningful after layout;
     * requireView throws if it is read before the view exists.
     */
    override val bottomSheetHeight: Int get() {
        return requireView().findViewById<ConstraintLayout>(R.id.root_layout).measuredHeight
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.left_later_text).setBold()

        body.let { body ->

            if (body.artworks?.x3.isNullOrEmpty()) {
                // Either a null artworks or a null or empty x3 hides the icon with GONE, so it
                // takes no space.
                requireView().findViewById<AppCompatImageView>(R.id.icon).visibility = View.GONE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.icon).visibility = View.VISIBLE
                getImageLoader().loadString(body.artworks?.x3).into(requireView().findViewById<ImageView>(R.id.icon))
            }

            requireView().findViewById<TextView>(R.id.title).text =
                if (LanguageManager.isChineseLanguage(app)) body.title_zh else body.title_en

            var description = ""

            requireView().findViewById<HtmlTextView>(R.id.sub_title).run {
                // Any failure goes to the catch, which shows the same localized content with its
                // placeholders left unreplaced: a null vrs, malformed JSON or a non-object value.
                try {
                    val vars = JsonParser().parse(vrs).asJsonObject
                    description = fillTemplate(
                        vars, if (LanguageManager.isChineseLanguage(app)) {
                            body.content_zh ?: ""
                        } else {
                            body.content_en ?: ""
                        }
                    )
                } catch (e: Exception) {
                    description = if (LanguageManager.isChineseLanguage(app)) {
                        body.content_zh ?: ""
                    } else {
                        body.content_en ?: ""
                    }
                }

                setHtml(description)
            }

            // The left slot is bound by bindFooter, which may swap it for HTML text; the right
            // slot always goes through the three button styles.
            bindFooter()
            bindRightFooterButton()
        }
    }

    private fun share() {
        // Only the localized title is shared, as plain text, and the same title is used as the
        // chooser heading; the sheet closes right after the chooser starts.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                if (LanguageManager.isChineseLanguage(app)) {
                    body.title_zh
                } else {
                    body.title_en
                }
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, if (LanguageManager.isChineseLanguage(app)) {
            body.title_zh
        } else {
            body.title_en
        })
        startActivity(shareIntent)

        dismiss()
    }

    // Replaces each {{key}} placeholder in the text with the matching value, without surrounding quotes
    private fun fillTemplate(vrs: JsonObject, str: String): String {
        // Entries are applied in order with a plain string replace. For example, vrs
        // {"n":"Ann","k":3} on "Hi {{n}}, {{k}} left" gives "Hi Ann, 3 left". An object or array
        // value is inserted as its JSON text. A string keeps its JSON escaping, because only the
        // outer quotes are stripped.
        var result = str
        vrs.entrySet().forEach {
            val key = "{{${it.key}}}"
            val value = it.value.toString().removePrefix("\"").removeSuffix("\"")
            result = result.replace(key, value)
        }

        return result
    }


    private fun getImageLoader(): GlideLoader {
        return imageLoader
    }

    private val body: LifeCyclePushBody
        get() = bodyLazy.value

    private val vrs: String?
        get() = varsLazy.value

    /**
     * View setup runs here and not in onCreate because initView and bindBackClick need
     * requireView(), which only works after onCreateView has returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        bindBackClick()
    }

    /**
     * The NBS calls bracket the base onCreate. The push cache is cleared on every creation,
     * including recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LifeCycleDialogFragment::class.java.getName())
        super.onCreate(savedInstanceState)
        LifecyclePushStore.clearPushCache()
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(LifeCycleDialogFragment::class.java.getName());
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The NBS begin and end calls bracket the inflation, so the agent records its start and
        // end.
        NBSFragmentSession.fragmentOnCreateViewBegin(LifeCycleDialogFragment::class.java.getName(), "com.jaldara.cn.account.push.LifeCycleDialogFragment", container);
        val inflate = inflater.inflate(R.layout.fragment_lifecycle_push_bottom_sheet, container)
        NBSFragmentSession.fragmentOnCreateViewEnd(LifeCycleDialogFragment::class.java.getName(), "com.jaldara.cn.account.push.LifeCycleDialogFragment");
        return inflate
    }

    /**
     * Shows one of three views for the footer item: "main" shows the green button, "plain" the
     * border button and "text" the later text. INVISIBLE keeps the space of the other two. A null
     * item or any other style leaves the visibilities unchanged and binds no click. A missing
     * action or text is passed on as an empty string.
     */
    private fun bindFooterButton(
        isLeft: Boolean,
        borderButton: Button,
        greenButton: Button,
        laterText: TextView
    ) {
        val item = if (isLeft) {
            body.footer?.left_item
        } else {
            body.footer?.right_item
        }
        val action = item?.action
        val destination = item?.destination
        val text_zh = item?.text_zh
        val text_en = item?.text_en
        when(item?.style) {
            "main" -> {
                greenButton.visibility = View.VISIBLE
                borderButton.visibility = View.INVISIBLE
                laterText.visibility = View.INVISIBLE
                greenButton.bindButton(action ?: "", destination, text_zh ?: "", text_en ?: "")
            }
            "plain" -> {
                borderButton.visibility = View.VISIBLE
                greenButton.visibility = View.INVISIBLE
                laterText.visibility = View.INVISIBLE
                borderButton.bindButton(action ?: "", destination, text_zh ?: "", text_en ?: "")
            }
            "text" -> {
                greenButton.visibility = View.INVISIBLE
                borderButton.visibility = View.INVISIBLE
                laterText.visibility = View.VISIBLE
                laterText.bindButton(action ?: "", destination, text_zh ?: "", text_en ?: "")
            }
        }
    }

    private fun bindFooter() {
        // Only the left item's type is checked. "html" replaces the whole left slot with HTML text
        // showing the item's localized text, and no click is bound for that slot.
        val type = body.footer?.left_item?.type ?: ""

        // The divider is made INVISIBLE, keeping its space, unless top_line converts to true.
        if (body.footer?.top_line.toBooleanOrFalse()) {
            requireView().findViewById<View>(R.id.line).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.line).visibility = View.INVISIBLE
        }

        if (type == "html") {
            requireView().findViewById<HtmlTextView>(R.id.sub_text).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.left_border_button).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatButton>(R.id.left_green_button).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.left_later_text).visibility = View.INVISIBLE

            requireView().findViewById<HtmlTextView>(R.id.sub_text).setHtml(
                if (LanguageManager.isChineseLanguage(app)) {
                    body.footer?.left_item?.text_zh ?: ""
                } else {
                    body.footer?.left_item?.text_en ?: ""
                }
            )
        } else {
            // sub_text is GONE here, so it collapses, unlike the INVISIBLE buttons in the html
            // branch, which keep their space.
            requireView().findViewById<HtmlTextView>(R.id.sub_text).visibility = View.GONE
            bindFooterButton(
                true,
                requireView().findViewById<Button>(R.id.left_border_button),
                requireView().findViewById<Button>(R.id.left_green_button),
                requireView().findViewById<TextView>(R.id.left_later_text)
            )
        }
    }

    private fun bindBackClick() {
        // The back area reuses onBackClick, so closing from it is tracked like the footer clicks.
        requireView().findViewById<FrameLayout>(R.id.back).setOnClickListener {
            onBackClick(it)
        }
    }

    private fun bindRightFooterButton() {
        bindFooterButton(
            false,
            requireView().findViewById<Button>(R.id.border_button),
            requireView().findViewById<Button>(R.id.green_button),
            requireView().findViewById<TextView>(R.id.later_text)
        )
    }

    /**
     * Works on any TextView, so the plain later text can act as a button too. The language is
     * checked once at binding, and the action and destination are captured by the click listener.
     */
    private fun TextView.bindButton(action: String, destination: String?, text_zh: String, text_en: String) {
        if (LanguageManager.isChineseLanguage(app)) {
            text = text_zh
        } else {
            text = text_en
        }

        setOnClickListener {
            onFooterButtonClick(action, destination, it)
        }
    }

    /**
     * This and the overrides below only forward lifecycle events to the NBS agent, placed before
     * or around the super calls.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LifeCycleDialogFragment::class.java.getName(), isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LifeCycleDialogFragment::class.java.getName(), "com.jaldara.cn.account.push.LifeCycleDialogFragment");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LifeCycleDialogFragment::class.java.getName(), "com.jaldara.cn.account.push.LifeCycleDialogFragment");
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LifeCycleDialogFragment::class.java.getName(), "com.jaldara.cn.account.push.LifeCycleDialogFragment");
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LifeCycleDialogFragment::class.java.getName(), "com.jaldara.cn.account.push.LifeCycleDialogFragment");
    }

    /**
     * Forwards the visibility hint to the agent before the base class records it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LifeCycleDialogFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }
}
