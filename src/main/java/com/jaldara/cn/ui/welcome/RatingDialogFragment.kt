/*
 * Shows a two-step app rating prompt as a bottom sheet whose text and button actions depend on a
 * type string passed in through the fragment arguments. The "like" step asks whether the user
 * likes the app. Yes closes it and opens the "rate" step through the companion show(). No opens
 * the feedback screen and sets the rated flag. The "rate" step hands off to RateUtil to either go
 * rate now or postpone. Callers should go through show(), which refuses to add a second sheet of
 * the same type.
 */
package com.jaldara.cn.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.account.CustomerFeedbackActivity

class RatingDialogFragment : BaseBottomSheetDialogFragment(), NavigationProvider {

    /**
     * Cast lazily on first click or use, so the host activity must be a BaseActivity or this
     * throws ClassCastException.
     */
    private val mActivity by lazy { activity as BaseActivity }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The dialog window exists only once the dialog is built, so its animation style is
        // applied here rather than in onCreate.
        val navigableBottomSheet = dialog?.window
        navigableBottomSheet?.let {
            navigableBottomSheet.attributes.windowAnimations = R.style.BottomDialogAnimation
        }

        // A missing or unrecognised type matches neither branch, leaving the layout's default
        // texts and no click listeners.
        when (arguments?.getString(KEY_TYPE)) {
            TYPE_LIKE -> {
                this.view!!.findViewById<TextView>(R.id.text_title).text = getString(R.string.rating_do_you_like_title)
                this.view!!.findViewById<TextView>(R.id.text_content).text = getString(R.string.rating_do_you_like_content)
                this.view!!.findViewById<TextView>(R.id.text_positive_button).text = getString(R.string.rating_yes)
                this.view!!.findViewById<TextView>(R.id.text_negative_button).text = getString(R.string.rating_no)
                this.view!!.findViewById<TextView>(R.id.text_positive_button).setOnClickListener {
                    sendGaEvent(GaEnum.do_you_like_the_app_popup_tap_on_yes)
                    SoundUtil.playSound(9)
                    dismissAllowingStateLoss()
                    // The new sheet's tag is "RatingDialogFragment rate", unlike this one's
                    // "RatingDialogFragment like", so the duplicate check in show() does not block
                    // it.
                    show(TYPE_RATE, mActivity)
                }
                this.view!!.findViewById<TextView>(R.id.text_negative_button).setOnClickListener {
                    sendGaEvent(GaEnum.do_you_like_the_app_popup_tap_on_no)
                    SoundUtil.playSound(9)
                    dismissAllowingStateLoss()
                    val intent = Intent(mActivity, CustomerFeedbackActivity::class.java)
                    // Request code 0 delivers any result to the host activity's onActivityResult.
                    mActivity.startActivityForResult(intent, 0)
                    app.isRated = true
                }
            }
            TYPE_RATE -> {
                this.view!!.findViewById<TextView>(R.id.text_title).text = getString(R.string.rating_go_to_rate_title)
                this.view!!.findViewById<TextView>(R.id.text_content).text = getString(R.string.rating_go_to_rate_content)
                this.view!!.findViewById<TextView>(R.id.text_positive_button).text = getString(R.string.rating_rate_now)
                this.view!!.findViewById<TextView>(R.id.text_negative_button).text = getString(R.string.rating_maybe_later)
                this.view!!.findViewById<TextView>(R.id.text_positive_button).setOnClickListener {
                    SoundUtil.playSound(9)
                    dismissAllowingStateLoss()
                    RateUtil.gotoRate(app, mActivity)
                }
                this.view!!.findViewById<TextView>(R.id.text_negative_button).setOnClickListener {
                    SoundUtil.playSound(9)
                    dismissAllowingStateLoss()
                    RateUtil.rateLater(app)
                }
            }
        }

    }

    companion object {
        /**
         * Used as a format pattern: type "like" yields the tag "RatingDialogFragment like".
         */
        const val TAG = "RatingDialogFragment %s"

        const val KEY_TYPE = "type"

        const val TYPE_LIKE = "like"
        const val TYPE_RATE = "rate"

        /**
         * The type goes into the arguments Bundle, which the framework restores if the fragment is
         * recreated, so onViewCreated can still pick the right branch.
         */
        fun newInstance(type: String): RatingDialogFragment {

            val fragment = RatingDialogFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            fragment.arguments = args

            return fragment
        }

        fun show(type: String, activity: BaseActivity) {
            // Per-type tag lookup skips showing when a sheet of this type is already attached,
            // such as after a double tap.
            if (activity.supportFragmentManager.findFragmentByTag(String.format(TAG, type)) == null) {
                val fragment = newInstance(type)
                fragment.show(activity.supportFragmentManager, String.format(TAG, type))
            }
        }
    }
}
