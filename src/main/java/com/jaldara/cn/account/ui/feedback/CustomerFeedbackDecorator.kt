/*
 * Drives the customer feedback screen of CustomerFeedbackActivity, with five satisfaction options,
 * a flowing list of categories, a text input and a submit button that posts the feedback. onCreate
 * wires the views and leaves submit disabled, and every onStart reloads the categories into the
 * activity's view model. The chosen satisfaction, the chosen categories and the text all live in
 * activity.viewModel, and each click or input handler recomputes from that shared state whether
 * submit is enabled. Submitting builds a request body, which includes contact details when a
 * session token exists, sends it on the io scheduler and finishes the activity on success. Every
 * Rx subscription is added to activity.disposables.
 */
package com.jaldara.cn.account.ui.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.CustomerFeedbackCategoriesResponse
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity.Satisfaction
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity.Satisfaction.HAPPY
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity.Satisfaction.PEACE
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity.Satisfaction.UNHAPPY
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity.Satisfaction.VERY_HAPPY
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity.Satisfaction.VERY_UNHAPPY
import com.jaldara.cn.account.ui.feedback.log.UploadLogActivity
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.input.SbuxMultilineInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.account.feedback.CustomerFeedbackAdapter
import app.util3.ApiRequestFactory
import app.util3.AppVersion
import app.util3.DeviceInfo2
import app.input.ContentChangeListener
import app.progressoverlay.ProgressOverlay
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Suppresses the Rx lint warning about subscriptions without an error handler, since the click
 * subscriptions below pass only an onNext lambda.
 */
@SuppressLint("RxSubscribeOnError")
class CustomerFeedbackDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {

    /**
     * The cast throws ClassCastException unless this decorator is built with a
     * CustomerFeedbackActivity, and every method below relies on that activity's viewModel,
     * disposables and API service.
     */
    private val activity = activityContext as CustomerFeedbackActivity

    /**
     * These lazy views are looked up on first access, so nothing may touch them before the
     * activity's layout is set; onCreate reaches recyclerView through setupRecyclerView.
     */
    val coordinatorRoot by lazy { activity.findViewById<LinearLayout>(R.id.coordinator_root) }
    val recyclerView by lazy { activity.findViewById<RecyclerView>(R.id.recycler) }
    val linearContainer by lazy { activity.findViewById<LinearLayout>(R.id.linear_container) }

    /**
     * Built once and bound in setupRecyclerView; onCategoriesLoaded notifies it after the view
     * model's category list changes.
     */
    val categoryAdapter by lazy {
        CustomerFeedbackAdapter(activity)
    }

    /**
     * disableSubmitButton runs last so the screen opens with submit off until a satisfaction is
     * picked and the form is filled.
     */
    override fun onCreate() {
        setupAppBar()
        setupListeners()
        setupRecyclerView()
        disableSubmitButton()
    }

    /**
     * Categories are fetched on every onStart, not only once, so returning to the screen reloads
     * them.
     */
    override fun onStart() {
        super.onStart()
        val activity = activity
        // The overlay shown here is dismissed in both the success and the error callback, so every
        // path through the request ends it.
        showProgressOverlay(activity)
        activity.disposables.add(activity.unifiedBffApiService.getFeedbackCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res -> onCategoriesLoaded(this, activity, res) },
                { onCategoriesError(this, activity, it) }))
    }

    /**
     * On a successful response the shared category list is cleared and refilled in place, and then
     * the adapter is told the whole data set changed. For example, three returned categories are
     * inserted at indices 0, 1 and 2 in the server's order. A null body or null data leaves the
     * list empty. A non-success response leaves the old list untouched and only dismisses the
     * overlay.
     */
    private fun onCategoriesLoaded(
        decorator: CustomerFeedbackDecorator,
        activity: CustomerFeedbackActivity,
        res: Response<BffResponseWrapper<CustomerFeedbackCategoriesResponse>>
    ) {
        if (res.isSuccess()) {
            val categories = res.body()?.data?.data

            activity.viewModel.categories.let {
                it.clear()
                categories?.forEachIndexed { index, cat -> it.add(index, cat) }
            }
            decorator.categoryAdapter.notifyDataSetChanged()
        }

        decorator.dismissProgressOverlay(activity)
    }

    /**
     * The throwable itself is not inspected; the overlay is dismissed before
     * handleNetworkException reports the failure against coordinatorRoot.
     */
    private fun onCategoriesError(
        decorator: CustomerFeedbackDecorator,
        activity: CustomerFeedbackActivity,
        e: Throwable
    ) {
        decorator.dismissProgressOverlay(activity)
        decorator.handleNetworkException(activity, decorator.coordinatorRoot)
    }

    /**
     * The back arrow in the app bar only finishes the activity, without setting a result.
     */
    fun setupAppBar() {
        activity.findViewById<SbuxLightAppBar>(R.id.appbar)?.onNavigationBackClick = {
            activity.finish()
        }
    }

    /**
     * FlowLayoutManager lays the category items out in wrapping rows. Auto-measure and a non-fixed
     * size let the list grow to fit its content, and turning off nested scrolling leaves scrolling
     * to the enclosing layout. An item view cache size of 0 means views that scroll off are not
     * kept in the cache.
     */
    fun setupRecyclerView() {
        val layoutManager = FlowLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        recyclerView.apply {
            setHasFixedSize(false)
            setItemViewCacheSize(0)
            setLayoutManager(layoutManager)
            setNestedScrollingEnabled(false)
            adapter = categoryAdapter
        }
    }

    /**
     * Subscribes every click on the screen into activity.disposables and installs the text
     * listener. Each emotion option has its own handler, but all of them share the same toggle and
     * submit rules.
     */
    fun setupListeners() {
        val activity = activity
        val uploadLogLayout = activity.findViewById<LinearLayout>(R.id.upload_log_layout)
        val uploadLogText = activity.findViewById<TextView>(R.id.upload_log_tv)

        //上传日志
        uploadLogText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        uploadLogText.paint.isAntiAlias = true
        uploadLogText?.clicks()?.let { activity.disposables.add(it.subscribe { onUploadLogClick(activity, this, it) }) }

        //完全失望
        activity.findViewById<LinearLayout>(R.id.linear_emotion_very_unhappy)?.clicks()?.let {
            activity.disposables.add(it.subscribe {
                onVeryUnhappyClick(uploadLogLayout, activity, this, it)
            })
        }

        //有点失望
        activity.findViewById<LinearLayout>(R.id.linear_emotion_unhappy)?.clicks()?.let {
            activity.disposables.add(it.subscribe {
                onUnhappyClick(uploadLogLayout, activity, this, it)
            })
        }

        //不以悲喜
        activity.findViewById<LinearLayout>(R.id.linear_emotion_peace)?.clicks()?.let {
            activity.disposables.add(it.subscribe {
                onPeaceClick(uploadLogLayout, activity, this, it)
            })
        }

        //满意
        activity.findViewById<LinearLayout>(R.id.linear_emotion_happy)?.clicks()?.let {
            activity.disposables.add(it.subscribe {
                onHappyClick(uploadLogLayout, activity, this, it)
            })
        }

        //非常满意
        activity.findViewById<LinearLayout>(R.id.linear_emotion_very_happy)?.clicks()?.let {
            activity.disposables.add(it.subscribe {
                onVeryHappyClick(uploadLogLayout, activity, this, it)
            })
        }

        //提交
        activity.findViewById<AppCompatButton>(R.id.frap)?.let {
            activity.disposables.add(it.clicks().subscribe { onSubmitClick(activity, this, it) })
        }

        //edittext change listener
        activity.findViewById<SbuxMultilineInputView>(R.id.edit_text).contentChangeListener =
            FeedbackContentChangeListener(activity)
    }

    /**
     * Text edits count only while userIsInteracting is true, so changes that are not the user's
     * own leave viewModel.feedbackText alone. With no satisfaction chosen, submit stays disabled
     * whatever is typed. VERY_HAPPY keeps submit enabled even with empty text. Every other choice
     * enables submit only when at least one category is selected and the text is not blank. For
     * example, UNHAPPY with one category and "   " stays disabled.
     */
    class FeedbackContentChangeListener(val activity: CustomerFeedbackActivity) : ContentChangeListener {
        override fun onContentChanged(content: String) {
            if (activity.userIsInteracting) {
                activity.viewModel.feedbackText = content
                //非常满意或未选择时不根据输入切换提交按钮
                if (activity.viewModel.selectedSatisfaction != VERY_HAPPY && activity.viewModel.selectedSatisfaction != null) {
                    if (activity.viewModel.selectedCategories.isNotEmpty() && activity.viewModel.feedbackText.isNotBlank()) {
                        activity.decorator.enableSubmitButton()
                    } else {
                        activity.decorator.disableSubmitButton()
                    }
                }
            }
        }
    }

    /**
     * The upload-log row is shown even when the user is not interacting. The handler otherwise
     * acts as a toggle: the first click selects VERY_UNHAPPY, tints its icon red and opens the
     * form, and a second click clears the choice, hides the form and disables submit.
     */
    private fun onVeryUnhappyClick(
        uploadLogLayout: LinearLayout,
        activity: CustomerFeedbackActivity,
        @Suppress("UNUSED_PARAMETER") decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        uploadLogLayout.visibility = View.VISIBLE
        if (activity.userIsInteracting) {
            // All five icons are reset to the neutral color before one is tinted, so at most one
            // option appears selected at any time.
            resetEmotionIcons()
            if (activity.viewModel.selectedSatisfaction != VERY_UNHAPPY) {
                activity.viewModel.selectedSatisfaction = VERY_UNHAPPY
                applyEmotionTint(
                    activity.findViewById(R.id.image_very_unhappy),
                    activity.findViewById(R.id.text_very_unhappy),
                    activity.viewModel.selectedSatisfaction ?: VERY_UNHAPPY
                )
                linearContainer.visibility = View.VISIBLE
                // This is the same rule the text listener applies, so an option can be picked
                // after the form is filled and submit still turns on.
                if (activity.viewModel.selectedCategories.isNotEmpty() && activity.viewModel.feedbackText.isNotBlank()) {
                    enableSubmitButton()
                } else {
                    disableSubmitButton()
                }
            } else {
                disableSubmitButton()
                activity.viewModel.selectedSatisfaction = null
                linearContainer.visibility = View.GONE
            }

        }

    }

    /**
     * Same toggle as the very-unhappy option, except that selecting it tints with the
     * warning-yellow color.
     */
    private fun onUnhappyClick(
        uploadLogLayout: LinearLayout,
        activity: CustomerFeedbackActivity,
        @Suppress("UNUSED_PARAMETER") decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        uploadLogLayout.visibility = View.VISIBLE
        if (activity.userIsInteracting) {
            resetEmotionIcons()
            if (activity.viewModel.selectedSatisfaction != UNHAPPY) {
                activity.viewModel.selectedSatisfaction = UNHAPPY
                applyEmotionTint(
                    activity.findViewById(R.id.image_unhappy),
                    activity.findViewById(R.id.text_unhappy),
                    activity.viewModel.selectedSatisfaction ?: UNHAPPY
                )
                linearContainer.visibility = View.VISIBLE
                if (activity.viewModel.selectedCategories.isNotEmpty() && activity.viewModel.feedbackText.isNotBlank()) {
                    enableSubmitButton()
                } else {
                    disableSubmitButton()
                }

            } else {
                disableSubmitButton()
                activity.viewModel.selectedSatisfaction = null
                linearContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Same toggle as the very-unhappy option, except that selecting it tints with the theme color
     * it shares with HAPPY.
     */
    private fun onPeaceClick(
        uploadLogLayout: LinearLayout,
        activity: CustomerFeedbackActivity,
        @Suppress("UNUSED_PARAMETER") decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        uploadLogLayout.visibility = View.VISIBLE
        if (activity.userIsInteracting) {
            resetEmotionIcons()
            if (activity.viewModel.selectedSatisfaction != PEACE) {
                activity.viewModel.selectedSatisfaction = PEACE
                applyEmotionTint(
                    activity.findViewById(R.id.image_peace),
                    activity.findViewById(R.id.text_peace),
                    activity.viewModel.selectedSatisfaction ?: PEACE
                )
                linearContainer.visibility = View.VISIBLE
                if (activity.viewModel.selectedCategories.isNotEmpty() && activity.viewModel.feedbackText.isNotBlank()) {
                    enableSubmitButton()
                } else {
                    disableSubmitButton()
                }
            } else {
                disableSubmitButton()
                activity.viewModel.selectedSatisfaction = null
                linearContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Same toggle as the very-unhappy option, except that selecting it tints with the theme color
     * it shares with PEACE.
     */
    private fun onHappyClick(
        uploadLogLayout: LinearLayout,
        activity: CustomerFeedbackActivity,
        @Suppress("UNUSED_PARAMETER") decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        uploadLogLayout.visibility = View.VISIBLE
        if (activity.userIsInteracting) {
            resetEmotionIcons()

            if (activity.viewModel.selectedSatisfaction != HAPPY) {
                activity.viewModel.selectedSatisfaction = HAPPY
                applyEmotionTint(
                    activity.findViewById(R.id.image_happy),
                    activity.findViewById(R.id.text_happy),
                    activity.viewModel.selectedSatisfaction ?: HAPPY
                )
                linearContainer.visibility = View.VISIBLE
                if (activity.viewModel.selectedCategories.isNotEmpty() && activity.viewModel.feedbackText.isNotBlank()) {
                    enableSubmitButton()
                } else {
                    disableSubmitButton()
                }
            } else {
                disableSubmitButton()
                activity.viewModel.selectedSatisfaction = null
                linearContainer.visibility = View.GONE
            }

        }

    }

    /**
     * Unlike the other four options, this one hides the upload-log row, and selecting it enables
     * submit at once without needing categories or text; buildRequestBody then sends ":)" when the
     * text is blank.
     */
    private fun onVeryHappyClick(
        uploadLogLayout: LinearLayout,
        activity: CustomerFeedbackActivity,
        @Suppress("UNUSED_PARAMETER") decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        uploadLogLayout.visibility = View.GONE
        if (activity.userIsInteracting) {

            resetEmotionIcons()

            if (activity.viewModel.selectedSatisfaction != VERY_HAPPY) {
                activity.viewModel.selectedSatisfaction = VERY_HAPPY
                applyEmotionTint(
                    activity.findViewById(R.id.image_very_happy),
                    activity.findViewById(R.id.text_very_happy),
                    activity.viewModel.selectedSatisfaction ?: VERY_HAPPY
                )
                enableSubmitButton()
                linearContainer.visibility = View.VISIBLE
            } else {
                activity.viewModel.selectedSatisfaction = null
                disableSubmitButton()
                linearContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Submit is disabled before the request goes out, so repeated taps cannot send duplicates. It
     * is switched back on only by the failure paths in onSubmitSuccess and onSubmitError, while
     * success finishes the activity.
     */
    private fun onSubmitClick(
        activity: CustomerFeedbackActivity,
        decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        activity.trackEvent("FeedBackSubmit_Click", activity.preScreenProperties)
        // 已登录时附带联系人信息提交
        val requestBody = if (decorator.app.hasSessionToken()) {
            decorator.buildRequestBodyWithLog()
        } else {
            decorator.buildRequestBody()
        }
        decorator.disableSubmitButton()
        activity.disposables.add(activity.unifiedBffApiService.submitFeedback(
            requestBody
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res -> onSubmitSuccess(activity, res) },
                { e -> onSubmitError(decorator, e) }
            ))
    }

    //reset emotion icon为初始化状态
    fun resetEmotionIcons() {
        // Each image lookup is null-checked, while its matching text view is passed on as found.
        val activity = activity
        activity.findViewById<AppCompatImageView>(R.id.image_very_unhappy)?.let { imageView1 ->
            tintFeedbackIcon(
                imageView1,
                activity.findViewById(R.id.text_very_unhappy)
            )
        }
        activity.findViewById<AppCompatImageView>(R.id.image_unhappy)?.let { imageView1 ->
            tintFeedbackIcon(
                imageView1,
                activity.findViewById(R.id.text_unhappy)
            )
        }
        activity.findViewById<AppCompatImageView>(R.id.image_peace)?.let { imageView1 ->
            tintFeedbackIcon(
                imageView1,
                activity.findViewById(R.id.text_peace)
            )
        }
        activity.findViewById<AppCompatImageView>(R.id.image_happy)?.let { imageView1 ->
            tintFeedbackIcon(
                imageView1,
                activity.findViewById(R.id.text_happy)
            )
        }
        activity.findViewById<AppCompatImageView>(R.id.image_very_happy)?.let { imageView1 ->
            tintFeedbackIcon(
                imageView1,
                activity.findViewById(R.id.text_very_happy)
            )
        }
    }

    /**
     * Paints the icon and its label in the neutral color. mutate() gives this ImageView's drawable
     * its own state, so the tint does not spread to other views that share the same drawable
     * resource. SRC_IN keeps the icon's alpha shape and replaces its color.
     */
    fun tintFeedbackIcon(image: AppCompatImageView, text: TextView) {
        val activity = activity
        val color = ContextCompat.getColor(activity, R.color.three9d)

        val feedbackIcon = image.drawable.mutate()
        val wrappedIcon = DrawableCompat.wrap(feedbackIcon)
        DrawableCompat.setTint(wrappedIcon, color)
        DrawableCompat.setTintMode(wrappedIcon, PorterDuff.Mode.SRC_IN)
        text.setTextColor(color)
    }

    /**
     * The when is exhaustive over Satisfaction, so adding a new value requires a color here; HAPPY
     * and PEACE map to the same color.
     */
    fun applyEmotionTint(image: AppCompatImageView, text: TextView, satisfaction: Satisfaction) {
        val activity = activity

        val color = when (satisfaction) {
            VERY_UNHAPPY -> ContextCompat.getColor(activity, R.color.color_red_d62b1f)
            UNHAPPY -> ContextCompat.getColor(activity, R.color.appres_warning_yellow)
            HAPPY, PEACE -> ContextCompat.getColor(activity, R.color.theme_color)
            VERY_HAPPY -> ContextCompat.getColor(activity, R.color.rewards_gold)
        }

        val feedbackIcon = image.drawable.mutate()
        val wrappedIcon = DrawableCompat.wrap(feedbackIcon)
        DrawableCompat.setTint(wrappedIcon, color)
        DrawableCompat.setTintMode(wrappedIcon, PorterDuff.Mode.SRC_IN)
        text.setTextColor(color)
    }

    /**
     * Both isEnabled and the background drawable change, keeping the look of the button in step
     * with its state.
     */
    fun disableSubmitButton() {
        val activity = activity
        activity.findViewById<AppCompatButton>(R.id.frap)?.let {
            it.isEnabled = false
            it.background = activity.getDrawable(R.drawable.account_grey_22)
        }
    }

    fun enableSubmitButton() {
        val activity = activity
        activity.findViewById<AppCompatButton>(R.id.frap)?.let {
            it.isEnabled = true
            it.background = activity.getDrawable(R.drawable.account_green_22)
        }
    }

    /**
     * Builds the body used when no session token exists. The rating is the selected satisfaction's
     * potions, or 0 when nothing is selected. Categories are sent as their type values in
     * selection order.
     */
    fun buildRequestBody(): RequestBody {
        val feedbackRating = activity.viewModel.selectedSatisfaction?.potions ?: 0
        val deviceVersion = AppVersion.version
        val feedbackCategories = activity.viewModel.selectedCategories.map { it.type }
        //非常满意且未填写文字时提交":)"
        val feedbackMsg = if(activity.viewModel.feedbackText.isBlank() && activity.viewModel.selectedSatisfaction == VERY_HAPPY){
            ":)"
        }
        else{
            // Line separators are stripped, not replaced with spaces, so "a" then a newline then
            // "b" is sent as "ab".
            activity.viewModel.feedbackText.replace(System.getProperty("line.separator") ?: "", "")
        }
        // Push-related device properties from DeviceInfo2 go with every submission.
        val deviceToken = DeviceInfo2.buildPushProperties(app)
        return ApiRequestFactory.feedbackBody(
            feedbackRating,
            deviceVersion,
            feedbackMsg,
            feedbackCategories,
            deviceToken
        )
    }

    /**
     * Builds the same fields as buildRequestBody, plus customerId as the name, the email and the
     * cellphone from the session. Each missing contact value is sent as an empty string.
     */
    fun buildRequestBodyWithLog(): RequestBody {
        val feedbackRating = activity.viewModel.selectedSatisfaction?.potions ?: 0
        val contactId = app?.session?.customerId ?: ""
        val cellPhone = app.session.cellphone ?: ""
        val email = app.session.email
        val deviceVersion = AppVersion.version
        val feedbackCategories = activity.viewModel.selectedCategories.map { it.type }
        //非常满意且未填写文字时提交":)"
        val feedbackMsg = if(activity.viewModel.feedbackText.isBlank() && activity.viewModel.selectedSatisfaction == VERY_HAPPY){
            ":)"
        }
        else{
            activity.viewModel.feedbackText.replace(System.getProperty("line.separator") ?: "", "")
        }
        val deviceToken = DeviceInfo2.buildPushProperties(app)
        return ApiRequestFactory.feedbackBodyWithContact(
            feedbackRating,
            name = contactId,
            email = email.orEmpty(),
            mobile = cellPhone,
            version = deviceVersion,
            feedbackMsg,
            feedbackCategories,
            deviceToken
        )
    }

    /**
     * Any successful response, whatever its data type, sets RESULT_OK, shows the success toast and
     * finishes the activity. Any other response re-enables submit and shows a general error toast
     * so the user can retry.
     */
    private fun <T> onSubmitSuccess(activity: CustomerFeedbackActivity, res: Response<BffResponseWrapper<T>>) {
        if (res.isSuccess()) {
            activity.setResult(Activity.RESULT_OK)
            Toast.makeText(activity, activity.getString(R.string.cf_s3_0), Toast.LENGTH_LONG).show()
            activity.finish()
        } else {
            enableSubmitButton()
            Toast.makeText(activity, activity.getString(R.string.err_general), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Shows a network-unavailable toast, dismisses the overlay, re-enables submit for a retry and
     * hands the failure to handleNetworkException against coordinatorRoot.
     */
    private fun onSubmitError(decorator: CustomerFeedbackDecorator, e: Throwable?) {
        if (e != null) {
            Toast.makeText(decorator.activity, R.string.err_network_unavailable_detail, Toast.LENGTH_LONG)
                .show()
        }
        decorator.dismissProgressOverlay(decorator.activity)
        decorator.enableSubmitButton()
        decorator.handleNetworkException(decorator.activity, decorator.coordinatorRoot)
    }

    /**
     * Records the same tracking event name as submit, with preScreenProperties, and then opens
     * UploadLogActivity on top of this screen.
     */
    private fun onUploadLogClick(
        activity: CustomerFeedbackActivity,
        decorator: CustomerFeedbackDecorator,
        it: Unit
    ) {
        activity.trackEvent("FeedBackSubmit_Click", activity.preScreenProperties)
        activity.startActivity(Intent(decorator.activity, UploadLogActivity::class.java))
    }
}
