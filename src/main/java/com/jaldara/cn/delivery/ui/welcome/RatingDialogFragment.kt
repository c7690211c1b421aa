/*
 * Shows a bottom sheet whose texts and button actions depend on a type string read from the
 * fragment arguments. newInstance stores the type in the arguments, and showOnce adds the dialog
 * only when no fragment with that type's tag exists. For either like type, yes chains into a
 * rate-type dialog and no opens the feedback screen. For the rate type, the positive button opens
 * feedback. Every shown dialog logs an exposure event with its title, and like-type clicks also
 * log the title and the button label.
 */
package com.jaldara.cn.delivery.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics.mod.FeedbackNavigator
import app.analytics.mod.ModAnalytics
import app.delivery.navigation.NavigationProvider
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.mod.R
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet dialog asking the user for a like or a rating.
 */
@AndroidEntryPoint
@RouterService
class RatingDialogFragment : BaseBottomSheetDialogFragment(), NavigationProvider {

    /**
     * Resolved lazily on first use, which happens inside click listeners after the fragment is
     * attached; requireActivity throws if called while detached.
     */
    private val mActivity by lazy { requireActivity() }

    private var storeId: String? = null
    private var screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the transparent bottom
        // sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip the animation when there is no dialog or window yet.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        // A missing or unknown type matches no branch, so the layout keeps its default texts and
        // gets no click listeners, but the exposure event below is still logged.
        val type = arguments?.getString(KEY_TYPE)
        storeId = arguments?.getString(STORE_ID)
        screenName = arguments?.getString(SCREEN_NAME)

        when (type) {
            TYPE_RATE -> {
                requireView().findViewById<TextView>(R.id.text_title).text =
                    getString(R.string.rating_go_to_rate_title)
                requireView().findViewById<TextView>(R.id.text_content).text =
                    getString(R.string.rating_go_to_rate_content)
                requireView().findViewById<TextView>(R.id.text_positive_button).text =
                    getString(R.string.rating_rate_now)
                requireView().findViewById<TextView>(R.id.text_negative_button).text =
                    getString(R.string.rating_maybe_later)
                requireView().findViewById<TextView>(R.id.text_positive_button)
                    .setOnClickListener {
                        // dismissAllowingStateLoss avoids an exception when the click arrives
                        // after the activity has saved its state.
                        dismissAllowingStateLoss()
                        FeedbackNavigator.openFeedback(mActivity);
                    }

                requireView().findViewById<TextView>(R.id.text_negative_button)
                    .setOnClickListener {
                        dismissAllowingStateLoss()
                    }
            }
            TYPE_LIKE, TYPE_LIKE_FROM_MOD -> {
                requireView().findViewById<TextView>(R.id.text_title).text =
                    getString(R.string.rating_do_you_like_title)
                requireView().findViewById<TextView>(R.id.text_content).text =
                    getString(R.string.rating_do_you_like_content)
                requireView().findViewById<TextView>(R.id.text_positive_button).text =
                    getString(R.string.rating_yes)
                requireView().findViewById<TextView>(R.id.text_negative_button).text =
                    getString(R.string.rating_no)
                requireView().findViewById<TextView>(R.id.text_positive_button)
                    .setOnClickListener {
                        dismissAllowingStateLoss()
                        // The tag built from TYPE_RATE keeps a second rate dialog from stacking if
                        // one is already added.
                        showOnce(TYPE_RATE, mActivity)
                        if (TYPE_LIKE_FROM_MOD == type) {
                            // Only the mod_like variant sets this shared flag; plain like leaves
                            // it unchanged.
                            FeedbackNavigator.isEnabled = true
                        }

                        // The labels are read back from the views, so the analytics record
                        // whatever texts the branch set above.
                        val mTitle = requireView().findViewById<TextView>(R.id.text_title).text.toString()
                        val mButtonTitle = requireView().findViewById<TextView>(R.id.text_positive_button).text.toString()
                        ModAnalytics.trackPopupClickWithScreen(mTitle, mButtonTitle, screenName?:"", "评价")
                    }

                requireView().findViewById<TextView>(R.id.text_negative_button)
                    .setOnClickListener {
                        dismissAllowingStateLoss()
                        val mTitle = requireView().findViewById<TextView>(R.id.text_title).text.toString()
                        val mButtonTitle = requireView().findViewById<TextView>(R.id.text_negative_button).text.toString()
                        ModAnalytics.trackPopupClickWithScreen(mTitle, mButtonTitle, screenName?:"", "评价")
                        FeedbackNavigator.openFeedback(mActivity)
                    }
            }
        }
        // The title is read after the branch so the exposure event carries the text that branch
        // set, for example the like title for TYPE_LIKE.
        val mTitle = requireView().findViewById<TextView>(R.id.text_title).text.toString()
        ModAnalytics.trackPopupExpoWithScreen(mTitle, screenName?:"", "")

    }


    companion object {

        const val TYPE_RATE = "rate"
        const val TYPE_LIKE = "like"
        const val TYPE_LIKE_FROM_MOD = "mod_like"
        const val KEY_TYPE = "type"
        const val STORE_ID = "store_id"
        const val SCREEN_NAME = "screen_name"

        /**
         * Format pattern for fragment tags: with type "rate" it yields "RatingDialogFragment
         * rate", so each type gets its own tag.
         */
        const val TAG = "RatingDialogFragment %s"

        fun newInstance(
            type: String,
        ): RatingDialogFragment {
            val dialog = RatingDialogFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            dialog.arguments = args
            return dialog
        }

        /**
         * Shows the dialog unless one with the same tag is already added.
         */
        fun showOnce(type: String, activity: FragmentActivity) {
            // The lookup and the show use the same formatted tag, so a rate dialog and a like
            // dialog can coexist, while a second dialog of the same type is not added.
            if (activity.supportFragmentManager.findFragmentByTag(String.format(TAG, type)) == null) {
                newInstance(type).show(activity.supportFragmentManager, String.format(TAG, type))
            }
        }

    }

}
