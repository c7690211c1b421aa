/*
 * Shows a dialog where the customer rates a finished delivery on two emotion scales and may add a
 * comment, with a counter shown against MAX. A DeliveryRatingViewModel holds the order id, the two
 * ratings and the message. The fragment feeds these to it from the listeners it sets up in
 * onStart, and the rate button calls rate(). The view model answers through the navigator
 * interface, and onRatingCompleted passes success to an optional RatingCallback before closing.
 * Its isRefreshing LiveData drives a progress overlay, and its error stream shows a toast.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.databinding.DialogDeliveryRatingBinding
import com.jaldara.cn.ui.account.DeliveryRatingViewModel
import com.jaldara.cn.ui.welcome.RatingDialogFragment

import javax.inject.Inject

import androidx.fragment.app.FragmentManager

import pl.droidsonroids.gif.GifImageView

class DeliveryRatingDialogFragment : BaseDialogFragment(), ProgressOverlayProvider, DeliveryRatingViewModel.DeliveryRatingNavigator {
    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Assumes the host is a BaseActivity, and the cast fails on first use if it is not.
     */
    private val mActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    companion object {
        /**
         * Used only in the counter text, shown as length/MAX; for example, 12 typed characters
         * show "12/200".
         */
        const val MAX = 200
        const val KEY_ORDER_ID = "deliveryOrderId"
        const val TAG: String = "DeliveryRatingDialogFragment"

        /**
         * Puts the order id in the arguments so it survives re-creation. initView reads it back
         * and requires it to be non-null.
         */
        fun newInstance(deliveryOrderId: String): DeliveryRatingDialogFragment {
            val frag = DeliveryRatingDialogFragment()
            val args = Bundle()
            args.putString(KEY_ORDER_ID, deliveryOrderId)
            frag.arguments = args
            return frag
        }

        /**
         * When app.isRated, clears the stored completed order, then shows this dialog or
         * DeliveryDoneDialogFragment according to AppPrefsUtil.isShowRating. Otherwise it shows
         * the app-rating dialog instead. It returns early once the manager has saved state,
         * because a show() made then would throw.
         */
        fun showAuto(app: MobileApp, orderId: String, activity: BaseActivity) {

            val fm = activity.supportFragmentManager
            if (fm.isStateSaved) {
                return
            }

            if (app.isRated) {
                AppPrefsUtil.clearCompletedOrder(app)
                if (AppPrefsUtil.isShowRating(app)) {
                    DeliveryRatingDialogFragment.newInstance(orderId).show(fm, TAG)
                } else {
                    DeliveryDoneDialogFragment.newInstance().show(fm, "DeliveryDoneDialogFragment")
                }
            } else {
                RatingDialogFragment.show("like", activity)
            }


        }

        /**
         * Unlike showAuto, this has no state check and attaches a callback. The callback is held
         * only in this instance's field.
         */
        fun show(orderId: String, fragmentManager: FragmentManager, callback: RatingCallback) {
            val dialog = newInstance(orderId)
            dialog.callback = callback
            dialog.show(fragmentManager, TAG)
        }
    }

    var callback: RatingCallback? = null

    internal val mTextCounter: TextView by lazy {
        view!!.findViewById<TextView>(R.id.text_counter)
    }

    internal val mEditText: TextView by lazy {
        view!!.findViewById<TextView>(R.id.edit_text)
    }

    private val mLaterBtn: TextView by lazy {
        view!!.findViewById<TextView>(R.id.laterBtn)
    }

    private val mrateBtn: TextView by lazy {
        view!!.findViewById<TextView>(R.id.rateBtn)
    }

    private val barista: GifImageView by lazy {
        view!!.findViewById<GifImageView>(R.id.barista)
    }
    private val mDeliveryExperienceRating: RatingLayout by lazy {
        view!!.findViewById<RatingLayout>(R.id.rating_delivery_experience)
    }

    private val mProductsRating: RatingLayout by lazy {
        view!!.findViewById<RatingLayout>(R.id.rating_products)
    }

    /**
     * Binds to the root view that is already inflated rather than inflating again, so it must not
     * be read before onCreateView returns.
     */
    private val mBinding: DialogDeliveryRatingBinding? by lazy {
        DataBindingUtil.bind<DialogDeliveryRatingBinding>(view!!)
    }

    val vm: DeliveryRatingViewModel by lazy {
        ViewModelProviders.of(this, factory).get(DeliveryRatingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_delivery_rating, container, false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sendGaScreenName("Delivery complete")
        return root
    }

    /**
     * Sets the width to 85% of the display width, so 1080 px becomes 918 px, and lets the height
     * wrap. The binding gets the view model before initView and initObserver wire the listeners.
     */
    override fun onStart() {
        super.onStart()
        var dm = DisplayMetrics()
        mBinding!!.vm = vm
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window.setLayout((dm.widthPixels * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        initView()
        initObserver()
    }

    fun initView() {
        vm.setNavigator(this)
        // Throws if the fragment was not created through newInstance, since both the arguments and
        // the id are asserted non-null.
        vm.deliveryOrderId = arguments!!.getString(KEY_ORDER_ID)!!
        mActivity.apply {
            onDestroyDisposables.add(mEditText.textChanges().subscribe(
                    {
                        // Updates only while userIsInteracting is true; other text changes leave
                        // vm.message and the counter untouched.
                        if (userIsInteracting) {
                            vm.message = mEditText.text.toString()
                            mTextCounter.text = "${vm.message.length}/$MAX"
                        }
                    }))


            // Closes without sending any ratings and without calling the callback.
            onDestroyDisposables.add(mLaterBtn.clicks().subscribe {
                sendGaEvent(GaEnum.delivery_complete_tap_on_maybe_later_cta)
                this@DeliveryRatingDialogFragment.dismiss()
            })
            onDestroyDisposables.add(mrateBtn.clicks().subscribe {
                sendGaEvent(GaEnum.delivery_complete_tap_to_submit_a_comment)
                vm.rate()
            })

            // Loads the avatar GIF asynchronously; a loop count of 0 makes it repeat endlessly.
            this@DeliveryRatingDialogFragment.disposables.add(GifUtil.loadResourceGif(BaristaUtil.getAvatar(BaristaUtil.TYPE.ORDER_RECEIVED)).subscribe(
                    {
                        it.setLoopCount(0)
                        barista.setImageDrawable(it)
                    },
                    {
                        // a missing avatar animation is not an error for the user
                    }
            ))

            mDeliveryExperienceRating.setTitle(R.string.delivery_rating_how_was_0)
            mDeliveryExperienceRating.setListener(object : RatingLayout.EmotionClickListener {
                override fun onSelected(emotion: RatingLayout.EMOTION) {
                    // Each scale forwards the chosen emotion's code to its own setter, so the
                    // delivery and product ratings are stored separately.
                    vm.setRatingDelivery(emotion.code)
                }
            })
            mProductsRating.setTitle(R.string.delivery_rating_how_was)
            mProductsRating.setListener(object : RatingLayout.EmotionClickListener {
                override fun onSelected(emotion: RatingLayout.EMOTION) {
                    vm.setRatingProduct(emotion.code)
                }
            })

        }
    }

    private fun initObserver() {
        mActivity.apply {
            // Shows the overlay only if it is not already showing, so repeated true values do not
            // stack overlays. Any other value, including null, dismisses it.
            vm.isRefreshing.observe(this, Observer {
                if (it==true) {
                    if (!this@DeliveryRatingDialogFragment.isProgressOverlayShowing(this@apply)) {
                        this@DeliveryRatingDialogFragment.showProgressOverlay(this@apply)
                    }
                } else {
                    this@DeliveryRatingDialogFragment.dismissProgressOverlay(this@apply)
                }
            })
            this@DeliveryRatingDialogFragment.onDestroyDisposables.add(vm.error.subscribe(
                    {
                        // Every error value, including "rating-error", maps to the general error
                        // text.
                        val errorMessage = this@DeliveryRatingDialogFragment.getString(when (it) {
                            "rating-error" -> {
                                R.string.err_general
                            }
                            else -> R.string.err_general
                        })
                        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()

                    }
            ))
        }

    }

    /**
     * Called by the view model through the navigator. dismissAllowingStateLoss lets the dialog
     * close even when the result arrives after state has been saved.
     */
    override fun onRatingCompleted() {
        callback?.onSuccess()
        dismissAllowingStateLoss()
    }

    interface RatingCallback {
        fun onSuccess()
    }

}
