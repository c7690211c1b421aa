/*
 * Shows a promotion in a dialog styled as a bottom sheet. The host assigns deliveryPromotion
 * before the view is created. onViewCreated then hands it to the view model, binds the layout to
 * that model and loads the artwork picked for the screen density. The dialog is also the view
 * model's Navigator, so a close request from the model ends in dismissAllowingStateLoss.
 */
package com.jaldara.cn.delivery.ui.promotion

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.core.MainApplication
import app.gif.GlideLoader
import app.util3.LanguageManager
import app.delivery.binding2.DeliveryPromotionBinding
import app.delivery.navigation.NavigationProvider
import com.jaldara.cn.delivery.model.DeliveryPromotion
import com.jaldara.cn.delivery.model.DeliveryPromotionArtworks
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryPromotionDialogFragment : Hilt_DeliveryPromotionDialogFragment(), NavigationProvider,
    DeliveryPromotionViewModel.Navigator {

    private val isChineseLanguage = LanguageManager.isChineseLanguage(MainApplication.get())

    lateinit var mBinding: DeliveryPromotionBinding
    lateinit var deliveryPromotion: DeliveryPromotion
    private val viewModel by viewModels<DeliveryPromotionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    /**
     * Reads the measured height of root_layout; the !! throws if this is called before the view
     * exists or after it is destroyed, and the value is 0 until the layout has been measured.
     */
    override val bottomSheetHeight: Int
        get() = view?.findViewById<FrameLayout>(R.id.root_layout)!!.measuredHeight

    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_promotion, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the dialog exists, so its window enters and leaves with the bottom
        // animation style.
        dialog?.window?.let { it.attributes.windowAnimations = R.style.BottomDialogAnimation }
        viewModel.setNavigator(this)
        // deliveryPromotion must be assigned before the view is created; a recreated instance
        // without it is dismissed.
        if (!::deliveryPromotion.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.promotion = deliveryPromotion
        // This is set only after promotion because the layout's bindings call the view model's
        // text getters, which read promotion.
        mBinding.viewModel = viewModel
        viewModel.promotion.artworks?.let {
            GlideLoader.fromContext(context)
                .loadString(it.pickArtworkUrl())
                .into(mBinding.promotionIcon)
        }
    }

    // Picks the artwork that fits the screen density
    private fun DeliveryPromotionArtworks.pickArtworkUrl(): String? {
        // For example, a 240 dpi screen gets x2, a 480 dpi screen gets x3 and exactly 160 dpi gets
        // x1; if the chosen URL is null, it is passed to the loader as it is.
        val densityDpi = getXRes()
        return when {
            densityDpi <= 160 -> {
                x1
            }
            densityDpi <= 320 -> {
                x2
            }
            else -> {
                x3
            }
        }
    }

    private fun getXRes(): Int {
        // This reads the system Resources, so it gets the density of the whole display rather than
        // any value set in the fragment's own context.
        val metrics = Resources.getSystem().displayMetrics
        return metrics.densityDpi
    }
}
