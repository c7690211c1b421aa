/*
 * Shows a one-shot code animation: one of two gifs, chosen by the code type, plays once at offsets
 * passed in the arguments while a divider fades out, and the fragment removes itself when the gif
 * ends or fails to load. Callers build it through newInstance, which stores the type and offsets
 * in the arguments bundle, and then attach it with showIn. onViewCreated starts the Glide request,
 * posts the margin change and starts the fade. onDestroyView clears the request and cancels the
 * fade, so neither outlives the view.
 */
package com.jaldara.cn.delivery.ui.order

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.delivery.binding2.RevampCodeAnimationBinding
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.mod.R

class RevampCodeAnimationFragment : BaseFragment() {

    /**
     * Valid only from onCreateView until onDestroyView.
     */
    private lateinit var binding: RevampCodeAnimationBinding

    /**
     * Kept so onDestroyView can cancel a fade that is still running when the view goes.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Bundle.getInt returns 0 for a missing key, so the 2 applies only when no arguments were set
     * at all; onViewCreated treats 1 as the lucky code and every other value as the normal one.
     */
    val codeType by lazy { arguments?.getInt(KEY_CODE_TYPE) ?: 2 }

    /**
     * The start margin in pixels that postAdjustLayout applies to the image; it is 0 when unset.
     */
    val startDimension by lazy { arguments?.getInt(KEY_START_DIMENSION) ?: 0 }

    val topDimension by lazy { arguments?.getInt(KEY_TOP_DIMENSION) ?: 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RevampCodeAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the gif and drops the request's hold on the image view.
        Glide.with(this).clear(binding.mAnimationImage)
        super.onDestroyView()
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val resId = if (codeType == 1) R.drawable.lucky_code_gif else R.drawable.normal_code_gif
        // Both callbacks return false, which leaves Glide's default handling in place: a loaded
        // gif is set on the image view, and a failure is passed on to the target.
        Glide.with(this)
            .asGif()
            .load(resId)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The isAdded check keeps parentFragmentManager from being read after the
                    // fragment has gone; that getter throws when the fragment is not attached.
                    if (isAdded) removeSelf(parentFragmentManager)
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Play the gif once and remove the fragment when it ends
                    resource?.setLoopCount(1)
                    // Because the loop count is 1, this runs once after the only loop and removes
                    // the fragment; if the fragment was already removed, isAdded is false and
                    // nothing happens.
                    resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            if (isAdded) removeSelf(parentFragmentManager)
                        }
                    })
                    return false
                }
            })
            .into(binding.mAnimationImage)
        // Posted so the margins are set on a later pass of the main thread, after the view is
        // attached; the cast inside requires the image's parent to be a ConstraintLayout.
        binding.mAnimationImage.post { postAdjustLayout() }
        // The divider stays opaque for 1960 ms and then fades to transparent over 3040 ms, so the
        // fade ends 5000 ms after the view is created.
        animator = ObjectAnimator.ofFloat(binding.mDivider, "alpha", 1f, 0f).apply {
            startDelay = 1960L
            duration = 3040L
            start()
        }
    }

    fun removeSelf(fManager: FragmentManager?) {
        // A null manager does nothing; otherwise the fragment is removed with a plain commit.
        fManager?.beginTransaction()?.let { transaction ->
            transaction.remove(this)
            transaction.commit()
        }
    }

    fun showIn(fragmentManager: FragmentManager, @IdRes layoutId: Int) {
        val transaction = fragmentManager.beginTransaction()
        // The tag lets the host find this fragment again with findFragmentByTag.
        transaction.add(layoutId, this, "RevampCodeAnimationFragment")
        transaction.commit()
    }

    private fun postAdjustLayout() {
        binding.apply {
            val layoutParams = mAnimationImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topDimension
            layoutParams.marginStart = startDimension
            mAnimationImage.layoutParams = layoutParams
        }
    }

    companion object {
        private const val KEY_CODE_TYPE = "key_code_type"
        private const val KEY_START_DIMENSION = "key_start_dimension"
        private const val KEY_TOP_DIMENSION = "key_top_dimension"

        /**
         * The values go into the arguments bundle rather than fields, so the fragment manager
         * restores them when it recreates the fragment.
         */
        fun newInstance(codeType: Int, startDimension: Int, topDimension: Int): RevampCodeAnimationFragment {
            val fragment = RevampCodeAnimationFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_CODE_TYPE, codeType)
            bundle.putInt(KEY_START_DIMENSION, startDimension)
            bundle.putInt(KEY_TOP_DIMENSION, topDimension)
            fragment.arguments = bundle
            return fragment
        }
    }
}
