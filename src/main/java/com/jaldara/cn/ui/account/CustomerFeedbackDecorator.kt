/*
 * Runs a customer feedback screen: on start it loads feedback categories into the activity's view
 * model and shows them in a flow-laid-out list. Five rating rows toggle one selected emotion, tint
 * its icon and label, and show or hide the form container. Text edits store the message and update
 * a counter. The submit pill is enabled or disabled from the rating, selected categories and
 * message; tapping it posts a signed-in or public request body and finishes with RESULT_OK on
 * success. All of this shares state through mActivity.vm, and onCreate must wire bindings before
 * onStart loads data.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PorterDuff
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.CustomerFeedbackCategoriesResponse
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.account.CustomerFeedbackActivity.EMOTION.HAPPY
import com.jaldara.cn.ui.account.CustomerFeedbackActivity.EMOTION.PEACE
import com.jaldara.cn.ui.account.CustomerFeedbackActivity.EMOTION.UNHAPPY
import com.jaldara.cn.ui.account.CustomerFeedbackActivity.EMOTION.VERY_HAPPY
import com.jaldara.cn.ui.account.CustomerFeedbackActivity.EMOTION.VERY_UNHAPPY
import com.jaldara.uikit.widget.SimpleAppBarLayout
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Every subscription goes into the inherited disposables. The lazy view lookups below resolve on
 * first use, so they need the activity's content view to be set before onCreate runs.
 */
@SuppressLint("RxSubscribeOnError")
class CustomerFeedbackDecorator(private val mActivity: CustomerFeedbackActivity)
    : BaseDecorator(), ProgressOverlayProvider {
    /**
     * Created once and reused, so each category reload in onStart refreshes the same adapter
     * instance.
     */
    private val mAdapter by lazy { CustomerFeedbackCategoriesAdapter(mActivity) }
    /**
     * Anchor view for snackbars and for network error handling.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator) }
    /**
     * Holds the rest of the form; visible only while a rating is selected.
     */
    private val mContainer by lazy { mActivity.findViewById<LinearLayout>(R.id.container) }
    private val mRecycler by lazy { mActivity.findViewById<RecyclerView>(R.id.recycler) }

    /**
     * Submit starts disabled, because no rating exists yet when the screen opens.
     */
    override fun onCreate() {
        initAppbar()
        initBinding()
        initRecycler()
        disableFrap()
        sendGaScreenName("Feedback form")
    }

    /**
     * Runs every time the activity starts, so categories are fetched again after each return to
     * the screen. The overlay is dismissed on every path.
     */
    override fun onStart() {
        super.onStart()
        showProgressOverlay(mActivity)
        disposables.add(mActivity.customerApi.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: Response<CustomerFeedbackCategoriesResponse> ->
                    if (res.isSuccessful) {
                        // On a non-successful response the existing list is left untouched and
                        // only the overlay is dismissed.
                        val response = res.body()
                        val categories = response?.data
                        // Clearing before refilling prevents duplicates across repeated onStart
                        // calls. For example, three old categories and a response with two leave
                        // exactly two; null data leaves the list empty.
                        mActivity.vm.categories.clear()
                        categories?.forEachIndexed { i, category ->
                            mActivity.vm.categories.add(i, category)
                        }
                        // The whole list was replaced, so the adapter refreshes everything rather
                        // than single items.
                        mAdapter.notifyDataSetChanged()
                    }
                    dismissProgressOverlay(mActivity)
                }, { t: Throwable ->
                    dismissProgressOverlay(mActivity)
                    // On failure the previously loaded categories stay as they were.
                    handleNetworkException(mActivity, mRoot)
                }))
    }

    private fun initAppbar() {
        mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar)?.goBackWhenClicked(mActivity)
    }

    /**
     * Picks one color per emotion (the when covers all five values) and applies it to both the
     * icon and the label.
     */
    fun activeEmotion(image: AppCompatImageView, text: TextView, emotion: CustomerFeedbackActivity.EMOTION) {
        val color = when (emotion) {
            VERY_HAPPY -> ContextCompat.getColor(mActivity, R.color.emotion_very_happy)
            HAPPY -> ContextCompat.getColor(mActivity, R.color.emotion_happy)
            PEACE -> ContextCompat.getColor(mActivity, R.color.emotion_peace)
            UNHAPPY -> ContextCompat.getColor(mActivity, R.color.emotion_unhappy)
            VERY_UNHAPPY -> ContextCompat.getColor(mActivity, R.color.emotion_very_unhappy)
        }

        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same resource. SRC_IN keeps the icon's shape but replaces its colors
        // with the tint.
        DrawableCompat.wrap(image.drawable.mutate()).let {
            DrawableCompat.setTint(it, color)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
        }
        text.setTextColor(color)
    }

    /**
     * Same tinting as activeEmotion, but with the single inactive color for any emotion.
     */
    private fun deactiveEmotion(image: AppCompatImageView, text: TextView) {
        val color = ContextCompat.getColor(mActivity, R.color.three9d)
        DrawableCompat.wrap(image.drawable.mutate()).let {
            DrawableCompat.setTint(it, color)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
        }
        text.setTextColor(color)
    }

    /**
     * Dims all five icons and labels. Any icon missing from the layout is skipped.
     */
    fun resetEmotions() {
        mActivity.findViewById<AppCompatImageView>(R.id.image_very_unhappy)?.also { image ->
            deactiveEmotion(image, mActivity.findViewById(R.id.text_very_unhappy))
        }
        mActivity.findViewById<AppCompatImageView>(R.id.image_unhappy)?.also { image ->
            deactiveEmotion(image, mActivity.findViewById(R.id.text_unhappy))
        }
        mActivity.findViewById<AppCompatImageView>(R.id.image_peace)?.also { image ->
            deactiveEmotion(image, mActivity.findViewById(R.id.text_peace))
        }
        mActivity.findViewById<AppCompatImageView>(R.id.image_happy)?.also { image ->
            deactiveEmotion(image, mActivity.findViewById(R.id.text_happy))
        }
        mActivity.findViewById<AppCompatImageView>(R.id.image_very_happy)?.also { image ->
            deactiveEmotion(image, mActivity.findViewById(R.id.text_very_happy))
        }
    }

    /**
     * The five rating rows share one toggle rule: tapping a new rating selects it, and tapping the
     * current one deselects it. Only the very happy row handles the submit pill differently.
     */
    private fun initBinding() {
        mActivity.findViewById<LinearLayout>(R.id.linear_emotion_very_unhappy)?.also {
            disposables.add(RxView.clicks(it).map(VoidToUnit)
                    .subscribe {
                        // Clicks are ignored unless the activity's userIsInteracting flag is set.
                        if (mActivity.userIsInteracting) {
                            // Dimming every rating first guarantees that at most one icon is
                            // tinted after the tap.
                            resetEmotions()
                            // A different rating selects this one; tapping the already selected
                            // rating falls through to the deselect branch.
                            if (mActivity.vm.emotion != VERY_UNHAPPY) {
                                mActivity.vm.emotion = VERY_UNHAPPY
                                activeEmotion(mActivity.findViewById(R.id.image_very_unhappy),
                                        mActivity.findViewById(R.id.text_very_unhappy), mActivity.vm.emotion!!)
                                mContainer.visibility = View.VISIBLE
                                // Non-top ratings need at least one selected category and a
                                // non-blank message. For example, UNHAPPY with no categories and
                                // the message "x" leaves submit disabled.
                                if (mActivity.vm.selects.isNotEmpty() && mActivity.vm.message.isNotBlank()) {
                                    enableFrap()
                                } else {
                                    disableFrap()
                                }
                            } else {
                                // Deselecting clears the rating, hides the form and blocks submit.
                                disableFrap()
                                mActivity.vm.emotion = null
                                mContainer.visibility = View.GONE
                            }
                            // Sent on both select and deselect, so the label does not tell the two
                            // apart.
                            val label = "Feedback form - Tap on a rating: %s".format("Very Unhappy")
                            mActivity.sendGaEvent("App management", "App information", label)
                        }
                    })
        }
        mActivity.findViewById<LinearLayout>(R.id.linear_emotion_unhappy)?.also {
            disposables.add(RxView.clicks(it).map(VoidToUnit)
                    .subscribe {
                        if (mActivity.userIsInteracting) {
                            resetEmotions()
                            if (mActivity.vm.emotion != UNHAPPY) {
                                mActivity.vm.emotion = UNHAPPY
                                activeEmotion(mActivity.findViewById(R.id.image_unhappy),
                                        mActivity.findViewById(R.id.text_unhappy), mActivity.vm.emotion!!)
                                mContainer.visibility = View.VISIBLE
                                if (mActivity.vm.selects.isNotEmpty() && mActivity.vm.message.isNotBlank()) {
                                    enableFrap()
                                } else {
                                    disableFrap()
                                }
                            } else {
                                disableFrap()
                                mActivity.vm.emotion = null
                                mContainer.visibility = View.GONE
                            }
                            val label = "Feedback form - Tap on a rating: %s".format("Unhappy")
                            mActivity.sendGaEvent("App management", "App information", label)
                        }
                    })
        }
        mActivity.findViewById<LinearLayout>(R.id.linear_emotion_peace)?.also {
            disposables.add(RxView.clicks(it).map(VoidToUnit)
                    .subscribe {
                        if (mActivity.userIsInteracting) {
                            resetEmotions()
                            if (mActivity.vm.emotion != PEACE) {
                                mActivity.vm.emotion = PEACE
                                activeEmotion(mActivity.findViewById(R.id.image_peace),
                                        mActivity.findViewById(R.id.text_peace), mActivity.vm.emotion!!)
                                mContainer.visibility = View.VISIBLE
                                if (mActivity.vm.selects.isNotEmpty() && mActivity.vm.message.isNotBlank()) {
                                    enableFrap()
                                } else {
                                    disableFrap()
                                }
                            } else {
                                disableFrap()
                                mActivity.vm.emotion = null
                                mContainer.visibility = View.GONE
                            }
                            val label = "Feedback form - Tap on a rating: %s".format("Peace")
                            mActivity.sendGaEvent("App management", "App information", label)
                        }
                    })
        }
        mActivity.findViewById<LinearLayout>(R.id.linear_emotion_happy)?.also {
            disposables.add(RxView.clicks(it).map(VoidToUnit)
                    .subscribe {
                        if (mActivity.userIsInteracting) {
                            resetEmotions()
                            if (mActivity.vm.emotion != HAPPY) {
                                mActivity.vm.emotion = HAPPY
                                activeEmotion(mActivity.findViewById(R.id.image_happy),
                                        mActivity.findViewById(R.id.text_happy), mActivity.vm.emotion!!)
                                mContainer.visibility = View.VISIBLE
                                if (mActivity.vm.selects.isNotEmpty() && mActivity.vm.message.isNotBlank()) {
                                    enableFrap()
                                } else {
                                    disableFrap()
                                }
                            } else {
                                disableFrap()
                                mActivity.vm.emotion = null
                                mContainer.visibility = View.GONE
                            }
                            val label = "Feedback form - Tap on a rating: %s".format("Happy")
                            mActivity.sendGaEvent("App management", "App information", label)
                        }
                    })
        }
        // Unlike the other rows, choosing very happy enables submit right away, whatever the
        // categories or message.
        mActivity.findViewById<LinearLayout>(R.id.linear_emotion_very_happy)?.also {
            disposables.add(RxView.clicks(it).map(VoidToUnit)
                    .subscribe {
                        if (mActivity.userIsInteracting) {
                            resetEmotions()
                            if (mActivity.vm.emotion != VERY_HAPPY) {
                                mActivity.vm.emotion = VERY_HAPPY
                                activeEmotion(mActivity.findViewById(R.id.image_very_happy),
                                        mActivity.findViewById(R.id.text_very_happy), mActivity.vm.emotion!!)
                                // A very happy rating can be submitted without categories or a message
                                enableFrap()
                                mContainer.visibility = View.VISIBLE
                            } else {
                                mActivity.vm.emotion = null
                                disableFrap()
                                mContainer.visibility = View.GONE
                            }
                            val label = "Feedback form - Tap on a rating: %s".format("Very Happy")
                            mActivity.sendGaEvent("App management", "App information", label)
                        }
                    })
        }
        // Submit tap: builds the body, disables the pill, then sends the request off the main
        // thread.
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap)?.also {
            disposables.add(RxView.clicks(it).map(VoidToUnit)
                    .subscribe {
                        mActivity.sendGaEvent("App management", "App information", "Feedback form - Tap on submit CTA")
                        // Signed-in users send the body with name, email and mobile; everyone else
                        // sends the public body.
                        val obs = mActivity.customerApi.sendPublicFeedback(
                                if (app.isSignedIn) getRequestBody() else getPublicRequestBody()
                        )
                        // Disabling before the response arrives stops repeated taps from sending
                        // duplicate submissions.
                        disableFrap()
                        disposables.add(obs.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ res: Response<ResponseBody> ->
                                    if (res.isSuccessful) {
                                        mActivity.sendGaEvent("App management", "App information", "Feedback form - Successful submission")
                                        // Success hands RESULT_OK back to the caller and closes
                                        // the screen.
                                        mActivity.setResult(Activity.RESULT_OK)
                                        mActivity.finish()
                                    } else {
                                        mActivity.sendGaEvent("App management", "App information", "Feedback form - Submission error")
                                        // On an HTTP error the pill is re-enabled so the user can
                                        // retry, and a generic message is shown.
                                        enableFrap()
                                        val msg = mActivity.getString(R.string.err_general)
                                        showMessageOnSnackbar(mRoot, msg)
                                    }
                                }, { t: Throwable ->
                                    mActivity.sendGaEvent("App management", "App information", "Feedback form - Submission error")
                                    dismissProgressOverlay(mActivity)
                                    // A transport failure also re-enables submit for a retry.
                                    enableFrap()
                                    handleNetworkException(mActivity, mRoot)
                                }))
                    })
        }
        // RxTextView emits the current text when it subscribes as well as on each edit; the
        // userIsInteracting check decides which emissions update the model.
        mActivity.findViewById<EditText>(R.id.edit_text)?.also { editText ->
            disposables.add(RxTextView.textChanges(editText).subscribe {
                if (mActivity.userIsInteracting) {
                    mActivity.vm.message = editText.text.toString()
                    mActivity.findViewById<TextView>(R.id.text_counter)?.also { counter ->
                        counter.text = "${mActivity.vm.message.length}/200"
                    }
                    // Only ratings other than very happy update submit here. Very happy keeps its
                    // unconditional enable, and with no rating the pill is left as it is.
                    if (mActivity.vm.emotion != VERY_HAPPY && mActivity.vm.emotion != null) {
                        if (mActivity.vm.selects.isNotEmpty() && mActivity.vm.message.isNotBlank()) {
                            mActivity.decorator.enableFrap()
                        } else {
                            mActivity.decorator.disableFrap()
                        }
                    }
                }
            })
        }
    }

    private fun initRecycler() {
        mRecycler.apply {
            // FlowLayoutManager wraps category items onto new lines. Auto-measure and no fixed
            // size let the list's height follow its content.
            val manager = FlowLayoutManager()
            manager.setAutoMeasureEnabled(true)
            setHasFixedSize(false)
            setItemViewCacheSize(0)
            layoutManager = manager
            // Nested scrolling is off so that scrolling passes to the enclosing layout instead of
            // the list.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    /**
     * Builds the body for users who are not signed in. With no rating selected, satisfaction falls
     * back to 0, and each selected category is sent as its type.
     */
    fun getPublicRequestBody(): RequestBody {
        val satisfaction = mActivity.vm.emotion?.potions ?: 0
        val version = "7.1"
        val categories = mActivity.vm.selects.map { category ->
            (category.type)
        }
        // An empty message with a very happy rating is sent as a smiley
        val message = if (mActivity.vm.message.isBlank() && mActivity.vm.emotion == VERY_HAPPY) {
            ":)"
        } else {
            // Line separators are removed, so on a system whose separator is "\n", "a\nb" is sent
            // as "ab".
            mActivity.vm.message.replace(System.getProperty("line.separator"), "")
        }
        // Device details go in both the public and the signed-in body.
        val deviceInfo = DeviceInfoUtil.getFeedbackDeviceInfo(app)
        return ApiUtil.getCustomerFeedbackPublicRequestBody(satisfaction, version, message, categories, deviceInfo)
    }

    /**
     * Same as getPublicRequestBody, plus the name, email and mobile stored in user prefs.
     */
    fun getRequestBody(): RequestBody {
        val satisfaction = mActivity.vm.emotion?.potions ?: 0
        val name = UserPrefsUtil.getCustomerUserName(app)
        val email = UserPrefsUtil.getCustomerUserEmail(app)
        val mobile = UserPrefsUtil.getCustomerCellPhone(app)
        val version = "7.1"
        val categories = mActivity.vm.selects.map { category ->
            (category.type)
        }
        // An empty message with a very happy rating is sent as a smiley
        val message = if (mActivity.vm.message.isBlank() && mActivity.vm.emotion == VERY_HAPPY) {
            ":)"
        } else {
            mActivity.vm.message.replace(System.getProperty("line.separator"), "")
        }
        val deviceInfo = DeviceInfoUtil.getFeedbackDeviceInfo(app)
        return ApiUtil.getCustomerFeedbackRequestBody(satisfaction, name, email, mobile, version, message, categories, deviceInfo)
    }

    /**
     * Looks the pill up on each call and does nothing when it is absent; the text listener also
     * reaches it through mActivity.decorator.
     */
    fun enableFrap() {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap)?.also { frap ->
            frap.enable()
        }
    }

    fun disableFrap() {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap)?.also { frap ->
            frap.disable()
        }
    }
}
