/*
 * Shows a dialog where the user rates a delivery order's delivery experience and products, adds a
 * comment and submits it through DeliveryRatingViewModel. The companion object first decides
 * whether this dialog appears at all, or whether a done dialog or another rating dialog is shown
 * instead. The view lookups are lazy and read `view!!`, so they only work once onCreateView has
 * returned a view. onStart gives the binding its view model, sizes the window, and then wires the
 * views and the observers. A successful submission comes back through onRatingSubmitted, which
 * notifies the optional OnSuccessListener and dismisses the dialog.
 */
package com.jaldara.cn.delivery.ui.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.delivery.ui.welcome.RatingDialogFragment
import com.jaldara.cn.delivery.widget.RatingLayout
import com.jaldara.cn.mod.R
import app.core.MainApplication
import app.analytics.mod.FeedbackNavigator
import app.analytics.mod.ModAnalytics
import app.common.request.showErrorDialog
import app.coupon.redeem.model.ChatbotAvatarDrawables
import app.coupon.redeem.model.ChatbotAvatarDrawables.ChatbotAvatarType
import app.delivery.binding2.DeliveryRatingBinding
import app.delivery.nav.DeliveryNavigator
import app.pickup.settings.DeliveryStore
import app.progressoverlay.ProgressOverlay
import app.shared.service.locator.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryRatingDialogFragment : BaseDialogFragment(), ProgressOverlay,
    DeliveryRatingViewModel.Navigator {
    companion object {
        fun showRatingDialog(app: MainApplication, orderId: String, activity: BaseActivity) {
            // Showing a dialog after the fragment manager has saved its state throws
            // IllegalStateException, so this returns early. In that case the stored completed
            // order is also left untouched.
            if (activity.supportFragmentManager.isStateSaved) return
            if (FeedbackNavigator.isEnabled) {
                // The completed order is cleared before the branch below, so it is cleared whether
                // the rating dialog or the done dialog follows.
                DeliveryStore.completedOrder = null
                if (DeliveryRatingDialogFragment.shouldShowRating(app)) {
                    newInstance(orderId).show(activity.supportFragmentManager, "DeliveryRatingDialogFragment")
                } else {
                    // When rating is skipped, this looks up the DeliveryNavigator registered under
                    // "modApiService". If the lookup returns null, it only logs an error.
                    ServiceLocator.get(
                        DeliveryNavigator::class.java, "modApiService"
                    )?.showDeliveryDoneDialog(activity) ?: Log.e(
                        "nuwa", "Failed to call showDeliveryDoneDialog because module not found"
                    )
                }
            } else {
                RatingDialogFragment.showOnce("like", activity)
            }
        }
        /**
         * Calling this has a side effect: a set flag is consumed, so a second call in a row falls
         * through to the clock check. There a timestamp of 1002 ms returns true and 1003 ms
         * returns false.
         */
        fun shouldShowRating(app: MainApplication): Boolean {
            // Show once while the stored flag is set, then clear the flag
            val result = DeliveryStore.isShowRating
            if (result) {
                DeliveryStore.isShowRating = false
                return true
            }

            // Otherwise, show it about half of the time
            return System.currentTimeMillis() % 2 == 0L
        }

        /**
         * The id is stored in the arguments under "deliveryOrderId", and initView reads it back
         * from there.
         */
        fun newInstance(deliveryOrderId: String): DeliveryRatingDialogFragment {
            return DeliveryRatingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("deliveryOrderId", deliveryOrderId)
                }
            }
        }

        /**
         * Unlike showRatingDialog, this skips the state-saved, feedback and random checks and
         * always calls show, after attaching the callback.
         */
        fun show(orderId: String, fragmentManager: FragmentManager, callback: OnSuccessListener) {
            newInstance(orderId).also { dialog ->
                dialog.setOnSuccessListener(callback)
            }.show(fragmentManager, "DeliveryRatingDialogFragment")
        }
    }

    val baseActivity by lazy { activity as BaseActivity }

    /**
     * Each lookup caches the first view it finds. Touching one before a view exists throws because
     * of `view!!`.
     */
    val counterText by lazy { view!!.findViewById<TextView>(R.id.text_counter) }
    val mEditText by lazy { view!!.findViewById<TextView>(R.id.edit_text) }
    val mLaterBtn by lazy { view!!.findViewById<TextView>(R.id.laterBtn) }
    val mrateBtn by lazy { view!!.findViewById<TextView>(R.id.rateBtn) }
    val titleText by lazy { view!!.findViewById<TextView>(R.id.titleTextView) }
    val headerImage by lazy { view!!.findViewById<ImageView>(R.id.header) }
    val deliveryRatingLayout by lazy { view!!.findViewById<RatingLayout>(R.id.rating_delivery_experience) }
    val productRatingLayout by lazy { view!!.findViewById<RatingLayout>(R.id.rating_products) }

    /**
     * Bound to the same root view as the lookups above. onStart force-unwraps it, so a null result
     * from bind would crash there.
     */
    val binding: DeliveryRatingBinding? by lazy { DataBindingUtil.bind<DeliveryRatingBinding>(view!!) }
    val viewModel: DeliveryRatingViewModel by viewModels()

    private var listener: OnSuccessListener? = null

    fun interface OnSuccessListener {
        fun onSuccess()
    }

    fun setOnSuccessListener(listener: OnSuccessListener) {
        this.listener = listener
    }

    fun initObserver() {
        // Loading is observed with the activity as lifecycle owner. The overlay is shown only if
        // it is not already showing, so repeated true values don't stack it. Any other value,
        // including null, dismisses it.
        viewModel.loading.observe(baseActivity) { isLoading ->
            if (isLoading == true) {
                if (!isProgressOverlayShowing(baseActivity)) showProgressOverlay(baseActivity)
            } else {
                dismissProgressOverlay(baseActivity)
            }
        }

        // Errors are observed with the fragment as owner and are only shown while the fragment is
        // attached to an activity.
        viewModel.errorData.observe(this) { error ->
            activity?.apply { showErrorDialog(this, error) }
        }
    }

    fun initView() {
        ModAnalytics.trackPopupExpoWithScreen(titleText.text.toString(), "mod_order_detail_page", "评价")
        viewModel.setNavigator(this)
        // Throws if the fragment was built without newInstance, since the arguments would be
        // missing.
        viewModel.loadOrder(arguments!!.getString("deliveryOrderId"))

        baseActivity.apply {
            val baseActivity = this
            // These subscriptions are added to the activity's onDestroyDisposables, so they are
            // disposed with the activity, not with this dialog.
            onDestroyDisposables.add(mEditText.textChanges().subscribe {
                // textChanges also emits the current text on subscription. The interaction check
                // keeps such non-user changes out of the comment. For example, typing "hello" sets
                // the counter to "5/200".
                if (baseActivity.userIsInteracting) {
                    viewModel.comment = mEditText.text.toString()
                    counterText.text = "${viewModel.comment.length}/200"
                }
            })
            onDestroyDisposables.add(mLaterBtn.clicks().subscribe {
                ModAnalytics.trackPopupClickWithScreen(
                    titleText.text.toString(),
                    mLaterBtn.text.toString(),
                    "mod_order_detail_page",
                "评价")
                // The later button only dismisses, so nothing is submitted.
                dismiss()
            })

            onDestroyDisposables.add(mrateBtn.clicks().subscribe {
                ModAnalytics.trackPopupClickWithScreen(
                    titleText.text.toString(),
                    mrateBtn.text.toString(),
                    "mod_order_detail_page",
                    "评价")
                // The outcome comes back either through onRatingSubmitted or as a value in
                // errorData.
                viewModel.submitRating()
            })
        }

        MainApplication.getInstance().dataStore
                .loadResource(ChatbotAvatarDrawables.getDrawableRes(ChatbotAvatarType.ORDER_RECEIVED)).transition()
                .into(headerImage)

        deliveryRatingLayout.setTitle(R.string.delivery_rating_how_was_0)
        deliveryRatingLayout.setListener(object : RatingLayout.OnEmotionSelectedListener {
            override fun onEmotionSelected(emotion: RatingLayout.Emotion) {
                // The emotion's code goes into the view model, whose setter recomputes canSubmit.
                viewModel.deliveryRating = emotion.getCode()
            }
        })

        productRatingLayout.setTitle(R.string.delivery_rating_how_was)
        productRatingLayout.setListener(object : RatingLayout.OnEmotionSelectedListener {
            override fun onEmotionSelected(emotion: RatingLayout.Emotion) {
                viewModel.productRating = emotion.getCode()
            }
        })
   }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_delivery_rating, container, false)
        // The transparent background replaces the default dialog window background.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        // The view model is set on the binding on each start, before the views are wired.
        binding!!.viewModel = viewModel
        baseActivity.windowManager.defaultDisplay.getMetrics(dm)
        // The width is 85% of the display width, for example 1080 px becomes 918 px, and the
        // height wraps the content.
        dialog?.window?.setLayout(
            (dm.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        initView()
        initObserver()
    }

    override fun onRatingSubmitted() {
        listener?.onSuccess()
        // The submit result arrives asynchronously and may land after state was saved.
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw then.
        dismissAllowingStateLoss()
    }
}
