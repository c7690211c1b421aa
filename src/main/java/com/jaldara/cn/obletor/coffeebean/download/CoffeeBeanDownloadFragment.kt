/*
 * Shows a dialog that saves a wallpaper image to the device from a URL passed in the fragment
 * arguments, and reports the popup view and each button tap to analytics. newInstance puts the URL
 * into the arguments Bundle, onCreateView inflates the binding, and onViewCreated sizes the
 * window, wires the buttons and logs the exposure event. Analytics takes the bean id and name from
 * the detail view model shared with the host activity, and sends empty strings when no detail is
 * loaded yet.
 */
package com.jaldara.cn.obletor.coffeebean.download

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics.tracking.AnalyticsContext
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.obletor.databinding.CoffeeBeanDownloadBinding
import app.util2.getColorValue
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel

@NBSInstrumented
class CoffeeBeanDownloadFragment: BaseDialogFragment(), AnalyticsContext {

    /**
     * Read once on first access; missing arguments or a missing key give an empty string, not
     * null.
     */
    private val imageUrl: String by lazy {
        arguments?.getString(ARG_IMAGE_URL) ?: ""
    }

    /**
     * Scoped to the activity, so this is the instance the detail screen fills; the dialog only
     * reads it.
     */
    private val viewModel by activityViewModels<CoffeeBeanDetailViewModel>()

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated calls
     * bindClickListeners.
     */
    private lateinit var binding: CoffeeBeanDownloadBinding

    private fun bindClickListeners() {
        // The tap is tracked before the save starts; the two lambdas are the success and failure
        // callbacks, and each only shows a short toast.
        binding.download.onNoDoubleClick {
            trackButtonClick("下载壁纸")
            ImageSaver.saveWithPermission(requireActivity(), ImageInfo(imageUrl), {
                Toast.makeText(requireActivity(), R.string.obletor_bean_download_success, Toast.LENGTH_SHORT).show()
            }, {
                Toast.makeText(requireActivity(), R.string.obletor_bean_download_failure, Toast.LENGTH_SHORT).show()
            })
        }
        // Any tap on the root view closes the dialog, and it sends the same button label as the
        // close icon, so the two are indistinguishable in analytics.
        binding.root.setOnClickListener {
            trackButtonClick("关闭")
            dismiss()
        }
        binding.closeIcon.setOnClickListener {
            trackButtonClick("关闭")
            dismiss()
        }
    }

    companion object {

        private const val ARG_IMAGE_URL = "image_url"

        /**
         * The URL travels in the arguments Bundle, so it is kept when the fragment is recreated;
         * building the fragment directly leaves imageUrl empty.
         */
        fun newInstance(imageUrl: String): CoffeeBeanDownloadFragment {
            return CoffeeBeanDownloadFragment().apply {
                arguments = bundleOf(ARG_IMAGE_URL to imageUrl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is null when there is no dialog, and in that case sizing is skipped.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(getColorValue(R.color.transparent)))
            setDimAmount(0.5f)
            // Dialog spans the screen minus a fixed margin on each axis
            val width = DimensionUtils.screenWidth() - DimensionUtils.dpToPx(32)
            // For example, on a 1080px-wide screen where 32dp is 96px, the width is 984px.
            val height = DimensionUtils.screenHeight() - DimensionUtils.dpToPx(34)
            setLayout(width, height)
        }
        bindClickListeners()
        // The map is added after preScreenProperties, so on a duplicate key its value wins.
        trackEvent("Bean_Popup_Expo", preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "popup_name" to "豆子壁纸下载弹窗",
            "bean_id" to (viewModel.coffeeBeanDetail.value?.productId ?: ""),
            "bean_name" to (viewModel.coffeeBeanDetail.value?.name ?: "")
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CoffeeBeanDownloadBinding.inflate(layoutInflater, container, false).apply {
            beanName = imageUrl
        }
        return binding.root
    }

    /**
     * Sends the same properties as the exposure event, plus button_name.
     */
    private fun trackButtonClick(buttonName: String) {
        trackEvent("Bean_Popup_Click", preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "popup_name" to "豆子壁纸下载弹窗",
            "bean_id" to (viewModel.coffeeBeanDetail.value?.productId ?: ""),
            "bean_name" to (viewModel.coffeeBeanDetail.value?.name ?: ""),
            "button_name" to buttonName
        ))
    }
}
