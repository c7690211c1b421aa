package com.jaldara.cn.ecommerce.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ecommerce.databinding.ECommerceCoordinatorBinding
import app.page.dynamic.DynamicPage
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.services.provision.model.PageConfig

/**
 * Home tab of the shop (the first destination of ECommerceActivity): loads the home page through
 * ECommerceHomeViewModel.getHomeList and lays out the widgets of its first page entry in the
 * container, as the dynamic-UI pages do.
 */
class ECommerceHomeFragment : Hilt_ECommerceHomeFragment(), DynamicPage<Any> {
    lateinit var binding: ECommerceCoordinatorBinding

    private val viewModel: ECommerceHomeViewModel by viewModels()

    private var homeModel: ECommerceHomeWidgetModelV2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachLifecycleObserver()
        viewModel.homeWidgetLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                homeModel = model
                clearPage()
                layoutPage()
            }
        }
        viewModel.getHomeList()
    }

    override fun getContainer(): ViewGroup = binding.containerView

    override fun onViewsCleared() {}

    /** The first page entry of the home model; an empty config until the model has loaded. */
    override fun getPageConfig(): PageConfig {
        val page = homeModel?.pageInfoData?.getOrNull(0)
        return PageConfig(
            category = page?.category.orEmpty(),
            page = page?.config?.data?.page,
            widgets = page?.config?.data?.widgets.orEmpty()
        )
    }
}
