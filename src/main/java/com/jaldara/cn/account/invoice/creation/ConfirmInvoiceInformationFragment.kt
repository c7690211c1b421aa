/*
 * Shows the invoice confirmation screen over a view model shared with the host activity. Its three
 * click handlers log a tracking event and then ask the activity to confirm exit, create the
 * invoice, or open an enlarged sample dialog. onCreateView inflates the binding, and onViewCreated
 * fills the view and then wires the handlers. onStart plays a staggered card entrance animation,
 * and a flag keeps it from playing more than once.
 */
package com.jaldara.cn.account.invoice.creation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.activityViewModels
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseFragment
import app.account.databinding.CreateInvoiceInfoBinding
import app.account.invoice.ui.InvoiceEditDialog
import app.account.invoice.ui.InvoiceEditTracker
import app.util3.onNoDoubleClick

class ConfirmInvoiceInformationFragment : BaseFragment() {

    /**
     * activityViewModels gives the same instance the host activity and its other fragments use, so
     * modifying and commitText are shared between them.
     */
    val viewModel: CreateInvoiceViewModel by activityViewModels()
    private lateinit var binding: CreateInvoiceInfoBinding

    /**
     * This is null when the host is not a CreateInvoiceActivity, and the click handlers then skip
     * their activity calls.
     */
    private val activity by lazy { getActivity() as? CreateInvoiceActivity }
    private val presenter by lazy { InvoiceEditTracker(activity) }

    /**
     * The animator sets this when it starts rather than when it ends. It stays true for the
     * fragment's lifetime, even if the view is recreated.
     */
    private var animationStarted = false

    fun initEvent() {
        binding.submitButton.onNoDoubleClick {
            presenter.trackButtonClick("返回编辑")

            activity?.confirmExit()
        }

        // The invoice is created before the tracking event is logged.
        binding.confirmButton.onNoDoubleClick {
            viewModel.createInvoice()

            presenter.trackButtonClick("确认提交")
        }

        // If commitText is null, the dialog still opens, with a null image and title.
        binding.summaryCard.onNoDoubleClick {
            activity?.let {
                val dialog = InvoiceEditDialog(activity = it)
                dialog.setImageUrl(viewModel.commitText?.sampleImage)
                dialog.setInvoiceTitle(viewModel.commitText?.sampleImageDescription)
                dialog.show()
            }
            presenter.trackButtonClick("放大")
        }
    }

    fun initView() {
        binding.viewModel = viewModel

        // set viewModel mode modifiable
        viewModel.modifying.value = true

        // init image
        binding.logoImage.setPlaceholder(R.drawable.invoice_sample)
        binding.logoImage.setErrorPlaceholder(R.drawable.invoice_sample)
        binding.logoImage.setImageUrl(viewModel.commitText?.sampleImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateInvoiceInfoBinding.inflate(inflater, container, false)
        // Using the view's lifecycle makes LiveData bindings stop when the view is destroyed, not
        // only when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs before initEvent, so the view model is bound before any click can reach
        // it.
        initView()
        initEvent()

        presenter.trackPageView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment returns to the foreground, and
        // playEntranceAnimation returns early after the first run.
        playEntranceAnimation()
    }

    private fun playEntranceAnimation() {
        if (animationStarted) return

        binding.run {
            // Each card is hidden until its own animator begins, so a delayed card does not show
            // at its final spot.
            infoCard.alpha = 0f
            taxCard.alpha = 0f
            summaryCard.alpha = 0f

            // Start delays are 0, 100 and 200 ms, so the whole set takes 200 + 800 = 1000 ms.
            val cardAnimationInterval = 100L

            val anim1 = createEntranceAnimator().apply {
                setTarget(infoCard)
            }

            val anim2 = createEntranceAnimator().apply {
                setTarget(taxCard)

                startDelay = cardAnimationInterval
            }

            val anim3 = createEntranceAnimator().apply {
                setTarget(summaryCard)

                startDelay = cardAnimationInterval * 2
            }

            val animSet = AnimatorSet().apply {
                playTogether(anim1, anim2, anim3)
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        animationStarted = true
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            animSet.start()
        }
    }

    companion object {
        private val Screen_Height get() = Resources.getSystem().displayMetrics.heightPixels

        /**
         * This returns a new set on each call because each card needs its own animator instance.
         */
        private fun createEntranceAnimator(): Animator {
            val translationAnimation = ObjectAnimator().apply {
                duration = 800
                setProperty(View.TRANSLATION_Y)
                // Each card slides up from one full screen height below its laid-out position.
                setFloatValues(Screen_Height.toFloat(), 0f)
            }

            val alphaAnimation = ObjectAnimator().apply {
                // The fade is 100 ms shorter than the slide, so a card is opaque before it stops
                // moving.
                duration = 700
                setProperty(View.ALPHA)
                setFloatValues(0f, 1f)
            }

            return AnimatorSet().apply {
                // The interpolator set on the AnimatorSet is passed to both child animators, so
                // motion starts slow and is fastest at the end.
                interpolator = AccelerateInterpolator()
                playTogether(alphaAnimation, translationAnimation)
            }
        }
    }
}
