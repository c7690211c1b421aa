/*
 * Shows a dialog with a remote image and a clickable label, built from an image URL and label text
 * passed in the arguments bundle plus two callbacks. onCreateView inflates the binding, then
 * onViewCreated calls initViews, which reads the lazily cached arguments and wires the close icon
 * and the label. Either tap runs its callback and then dismisses the dialog.
 */
package com.jaldara.cn.delivery.ui.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.binding2.DeliveryGwpPromotionBinding
import app.gif.GlideLoader
import com.jaldara.cn.drarovan.base.fragment.BaseDialogFragment

/**
 * 赠品提示弹窗
 */
class GWPPromotionDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * The image URL and text go into the arguments bundle, but the two callbacks are only set
         * on instance fields, so an instance the system recreates from its bundle keeps the no-op
         * defaults.
         */
        fun newInstance(
                image: String,
                text: String,
                onCloseClick: () -> Unit,
                onButtonClick: () -> Unit): GWPPromotionDialogFragment {
            return GWPPromotionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_IMAGE_URL, image)
                    putString(PARAM_BUTTON_TEXT, text)
                }
                this.onCloseClick = onCloseClick
                this.onButtonClick = onButtonClick
            }
        }
    }

    private lateinit var binding: DeliveryGwpPromotionBinding

    /**
     * Read once on first access and cached; it is null when there are no arguments or the key is
     * absent.
     */
    val imageUrl: String? by lazy {
        arguments?.getString(PARAM_IMAGE_URL)
    }

    val buttonText: String? by lazy {
        arguments?.getString(PARAM_BUTTON_TEXT)
    }

    private var onCloseClick: () -> Unit = {}
    private var onButtonClick: () -> Unit = {}

    /**
     * Uses the lateinit binding, so it must only run after onCreateView has assigned it, or it
     * throws.
     */
    fun initViews() {
        GlideLoader.with(context).loadString(imageUrl).into(binding.image)
        binding.label.text = buttonText

        binding.icon.setOnClickListener(::handleCloseClick)
        binding.label.setOnClickListener(::handleButtonClick)


    }

    /**
     * The caller's callback runs first, then the dialog closes.
     */
    private fun handleCloseClick(view: View) {
        onCloseClick()
        dismiss()
    }

    private fun handleButtonClick(view: View) {
        onButtonClick()
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DeliveryGwpPromotionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}

/**
 * Prefixing the keys with the tag keeps them distinct from other keys in the same bundle.
 */
private const val TAG = "GWPPromotionDialogFragment"
private const val PARAM_IMAGE_URL = "${TAG}.imageUrl"
private const val PARAM_BUTTON_TEXT = "${TAG}.buttonText"
