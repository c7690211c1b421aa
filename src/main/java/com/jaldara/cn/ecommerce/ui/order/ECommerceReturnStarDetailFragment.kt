/*
 * Shows one return-star detail in a bottom-sheet dialog: the factory stores the detail as a
 * parcelable argument, the view binds it through data binding, and the close icon dismisses the
 * sheet.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.ECommerceReturnStarBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ReturnStarDetailInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceReturnStarDetailFragment : Hilt_ECommerceReturnStarDetailFragment() {

    companion object ReturnStarDetailFragmentFactory {
        /**
         * A null detail is still stored, and onViewCreated then dismisses the sheet at once.
         */
        fun newInstance(detail: ReturnStarDetailInfo?): ECommerceReturnStarDetailFragment {
            val fragment = ECommerceReturnStarDetailFragment()
            fragment.arguments = Bundle().apply { putParcelable("EXTRA_DATA", detail) }
            return fragment
        }
    }

    lateinit var binding: ECommerceReturnStarBinding

    /**
     * Read from the arguments on first access, after newInstance has set them.
     */
    val detailInfo: ReturnStarDetailInfo? by lazy {
        arguments?.getParcelable<ReturnStarDetailInfo>("EXTRA_DATA")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_order_return_star_detail,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Makes the sheet container transparent on each resume, so only the layout's own
        // background shows.
        dialog?.window?.apply {
            findViewById<ViewGroup?>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a detail there is nothing to bind, so the sheet closes before initEvent runs.
        if (detailInfo == null) {
            dismiss()
            return
        }
        binding.detailInfo = detailInfo
        initEvent()
    }

    fun initEvent() {
        binding.icon.setOnClickListener {
            onCloseClick(it)
        }
    }

    fun onCloseClick(view: View) {
        dismiss()
    }
}
