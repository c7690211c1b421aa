/*
 * Shows the image from the ClipData passed in the arguments inside a clip layout and reports the
 * result through that object's callbacks. Confirming takes the clipped bitmap, scales it, saves it
 * to a temp file and hands the file to the finish callback. Cancelling calls only the cancel
 * callback. The binding is set in onCreateView, so the click handlers wired in onViewCreated
 * depend on the view already existing.
 */
package com.jaldara.cn.baseui.clip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.baseui.binding.FragmentClipBinding
import app.ui.crop.BitmapUtils
import app.ui.crop.ClipData

@com.networkbench.agent.impl.instrumentation.NBSInstrumented
class SbuxClipFragment : Fragment() {
    /**
     * Read once, on first use, from the "clip_key" argument; with no arguments or no such entry it
     * is null and every callback below becomes a no-op.
     */
    private val clip by lazy { arguments?.getParcelable<ClipData?>("clip_key") }
    private lateinit var binding: FragmentClipBinding

    fun initEvent() {
        binding.cancelText.setOnClickListener { onCancelClick(it) }
        binding.finishButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View?) {
        clip?.cancelCallback?.invoke()
    }

    private fun onConfirmClick(view: View?) {
        // When the layout yields no clipped image, neither callback runs, not even the finish
        // callback with null.
        val bitmap = binding.clipLayout.getClippedImage() ?: return
        // Scale the clipped image down before it is saved
        val smallbitmap = BitmapUtils.scaleBitmap(bitmap, 300, 300)
        if (context != null && smallbitmap != null) {
            val file = BitmapUtils.saveBitmapToTempFile(context = requireContext(), bitmap = smallbitmap)
            clip?.finishCallback?.invoke(file)
        } else {
            // A detached fragment or a failed scale still ends the flow, passing null instead of a
            // file.
            clip?.finishCallback?.invoke(null)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resource = clip?.uri
        if (resource != null)
            binding.clipLayout.setImageResource(resource)
        initEvent()
    }

}
