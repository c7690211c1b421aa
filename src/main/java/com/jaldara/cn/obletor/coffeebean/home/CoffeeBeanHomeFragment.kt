/*
 * Shows the coffee bean list and opens a bean's detail screen when an item is tapped. onCreateView
 * binds the layout to the view model, and onViewCreated starts the list fetch, builds the adapter,
 * then observes items and a page-view event. A tap records the bean id, then either plays an
 * unpack animation while the detail loads in parallel, or opens the detail at once with a slide
 * transition. The detail reaches the next screen through the static
 * CoffeeBeanDetailActivity.cachedDetail, and animationHelper supplies the result receiver put into
 * the intent.
 */
package com.jaldara.cn.obletor.coffeebean.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.tracking.AnalyticsContext
import app.coffee.ui.CoffeeBeanListAdapter
import app.coffee.ui.CoffeeBeanUnpackCard
import app.obletor.databinding.CoffeeBeanHomeBinding
import app.obletor.databinding.CoffeeBeanItemBinding
import app.ui.decoration.DividerItemDecoration
import app.util2.dpToPx
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBean
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@NBSInstrumented
class CoffeeBeanHomeFragment : Hilt_CoffeeBeanHomeFragment(), AnalyticsContext {

    private val viewModel : CoffeeBeanHomeViewModel by viewModels()

    /**
     * Set only when a covered item is opened; reset to null on the plain path so no stale receiver
     * is sent.
     */
    private var animationHelper: CoffeeBeanUnpackCard? = null

    private lateinit var binding: CoffeeBeanHomeBinding


    fun initObserver() {
        viewModel.items.observeNonNull {
            (binding.recyclerView.adapter as? CoffeeBeanListAdapter)?.setItems(it)
        }
        viewModel.eventState.observe {
            if (it.getContentIfNotHandled() == true) {
                // True when no item shows a cover or items are not loaded yet, e.g. three items
                // with none covered gives true.
                val isEmptyCover = viewModel.items.value?.filter { it.isShowCover }.isNullOrEmpty()
                trackEvent("Bean_HomePage_View", preScreenProperties + mapOf("screen_name" to "BeanHomePage", "is_dismantle" to isEmptyCover))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoffeeBeanHomeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.rebuildBeanItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initObserver, since the items observer casts it and would
        // drop items if it were absent.
        viewModel.fetchCoffeeBeanList()
        setupRecyclerView()
        initObserver()
    }

    private fun handleOpenCoffeeBeanDetail(itemBinding: CoffeeBeanItemBinding) {
        val coffeeBean = itemBinding.viewModel?.coffeeBean ?: return
        // Each bean id is added once; a null beanId is stored as an empty string.
        if (!viewModel.selectedBeanIds.contains(coffeeBean.beanId)) {
            viewModel.selectedBeanIds = viewModel.selectedBeanIds.toMutableList().apply {
                add(coffeeBean.beanId.orEmpty())
            }
        }
        setPreScreenProperty("BeanHomePage")
        if (itemBinding.viewModel?.isShowCover == true) {
            lifecycleScope.launch {
                // Load the detail while the unpack animation runs; open the detail page once it ends.
                val deferredDetail = async { withTimeoutOrNull(5000L) { viewModel.getCoffeeBeanDetail(coffeeBean.beanId.orEmpty(), coffeeBean.beanCode.orEmpty())} }
                // The detail load gets up to 5000 ms; on timeout the deferred yields null, so no
                // open-animation flag is sent.
                animationHelper = CoffeeBeanUnpackCard(itemBinding, coffeeBean)
                animationHelper?.startUnpack {
                    lifecycleScope.launch {
                        // Suspends until the detail loads or times out, then caches it for the
                        // detail screen.
                        CoffeeBeanDetailActivity.cachedDetail = deferredDetail.await()
                        startCoffeeBeanDetailActivity(coffeeBean, CoffeeBeanDetailActivity.cachedDetail)
                    }
                }
            }
        } else {
            // Clears state left by an earlier unpack so the intent carries no old receiver and no
            // stale cached detail.
            animationHelper = null
            CoffeeBeanDetailActivity.cachedDetail = null
            startCoffeeBeanDetailActivity(coffeeBean, null)
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    fun isAnimationReady(): Boolean {
        // False when no animation helper exists.
        return animationHelper?.isUnpacking ?: false
    }

    fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = CoffeeBeanListAdapter().apply {
                setHasStableIds(true)
                onItemClick = {
                    handleOpenCoffeeBeanDetail(it)
                }
            }

            // A zero-height divider, so items get no spacing from it.
            addItemDecoration(DividerItemDecoration(0.dpToPx().toInt()))
        }
    }

    private fun startCoffeeBeanDetailActivity(coffeeBean: CoffeeBean, detail: CoffeeBeanDetail?) {
        activity?.let {
            it.startActivity(Intent(activity, CoffeeBeanDetailActivity::class.java).apply {
                putExtra("product_id", coffeeBean.beanId)
                putExtra("bean_code", coffeeBean.beanCode)
                putExtra("bean_animation_receiver", animationHelper?.resultReceiver)
                // The open-animation flag is set only when a detail was loaded within the timeout.
                if (detail != null) {
                    putExtra("bean_open_animation", true)
                }
            })
        }
    }


}
