/*
 * Shows a list of articles from an ECommerceArticleResponse in a bottom sheet dialog. newInstance
 * packs the response into the fragment's arguments. onViewCreated measures the display height and
 * wires the close button. onActivityCreated, which runs after it, applies that height as the peek
 * height of the Material sheet container and fills the recycler from the arguments. peekHeight is
 * the state that carries the measured height from the first step to the sheet setup.
 */
package com.jaldara.cn.ecommerce.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.ArticleSheetBinding as RecyclerContentBinding
import app.ecommerce.carousel.ArticleListAdapter
import app.progressoverlay.ProgressOverlay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceArticleResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class ECommerceArticleBottomSheetDialogFragment: BottomSheetDialogFragment(), ProgressOverlay {

    private lateinit var binding: RecyclerContentBinding
    /**
     * Overwritten in onViewCreated before setupBottomSheet reads it, so the sheet gets the
     * measured display height rather than this starting value.
     */
    private var peekHeight: Int = 460
    /**
     * lateinit: assigned in onActivityCreated just before setupBottomSheet registers it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback


    companion object{
        fun newInstance(data: ECommerceArticleResponse): ECommerceArticleBottomSheetDialogFragment{
            val fragment = ECommerceArticleBottomSheetDialogFragment()
            val bundle = Bundle()
            // The key "data" must match the one initView reads back from the arguments.
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the transparent theme is in place when the dialog itself is created
        // later.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_article_bottom_sheet_dialog, container, false
        )
        // Lets bound expressions observe LiveData tied to this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSheetHeight()
        val close = binding.appBar.findViewById<AppCompatImageView>(R.id.close)
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the tap
        // arrives after the fragment's state has been saved.
        close.onNoDoubleClick { dismissAllowingStateLoss() }
    }

    // The sheet's peek height is the full display height, or 0 without an activity or display.
    private fun updateSheetHeight() {
        val height: Int = activity?.let {
            it.windowManager?.defaultDisplay?.height ?: 0
        } ?: 0

        peekHeight = height
    }


    private fun setupBottomSheet() {

        // The sheet container only exists once the dialog window is built; without a dialog or
        // window the setup is skipped, so no peek height or callback is applied.
        val bottomSheet: ViewGroup? = if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.findViewById(com.google.android.material.R.id.design_bottom_sheet) as ViewGroup?
        } else {
            null
        }
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                // Qualified with the fragment name because inside apply an unqualified peekHeight
                // would resolve to the behavior's own property.
                setPeekHeight(this@ECommerceArticleBottomSheetDialogFragment.peekHeight)
                addBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come before setupBottomSheet, which adds this callback to the behavior.
        bottomSheetCallback = BottomSheetCallback()
        setupBottomSheet()
        initView()
    }

    private fun initView() {
        val recycler = binding.recyclerView
        val data = arguments?.getParcelable<ECommerceArticleResponse>("data")
        data?.let {
            // The adapter is set only when both the data and its button exist, otherwise the list
            // stays empty; a null commodity list becomes an empty list and a null button name
            // becomes empty text.
            it.button?.let {
                val commodityList = it.commodities ?: mutableListOf()
                val btnName = it.btnName ?: ""
                recycler.adapter = ArticleListAdapter(commodityList, btnName)
            }

        }

    }


    // Callback that ignores slide and state changes.
    class BottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback(){
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }
}
