/*
 * Shows a bottom sheet that lists gift cards from an activity-scoped view model, loads further
 * pages as the user scrolls to the end, and offers reload and bind-a-card actions. The view
 * model's svcCards and loadStateLiveData feed the adapter. Scrolling, the reload button and a
 * successful bind all call back into the same view model. Analytics go to whichever parent
 * fragment or activity implements AnalyticsContext. The adapter is created lazily, so its
 * requireActivity call runs at first use in onViewCreated, after the fragment is attached.
 */
package com.jaldara.cn.services.giftcard.revamp

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MaterialR
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.Datum
import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage
import app.util2.startForResultFromFragment
import app.util3.DimensionUtils
import app.address.binding.SvcSelectionDialogBinding2
import app.giftcard.repo.GiftCardNavigator
import app.giftcard.revamp.list.LoadState
import app.giftcard.revamp.list.RevampSvcSelectionListAdapter
import app.giftcard.revamp.list.RevampSvcSelectionViewModel
import app.ui.showSnackbar
import app.shared.service.locator.ServiceLocator
import kotlinx.coroutines.launch

class RevampSvcSelectionDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Read once from the analytics context's pre-screen properties; it is null when there is no
     * context or no such key, and onResume then tracks an empty name.
     */
    private val refererScreenName by lazy {
        getAnalyticsContext()?.preScreenProperties?.get("referer_screen_name")
    }
    private val svcListAdapter by lazy {
        // The first callback re-shows this same dialog on the given FragmentManager and does
        // nothing if that manager is null. The second dismisses the dialog. The dialog callbacks
        // forward to this fragment's onShowListener and onDismissListener.
        RevampSvcSelectionListAdapter(
            requireActivity(),
            viewModel,
            getAnalyticsContext(),
            { it?.let { fm -> show(fm, "RevampSvcSelectionDialogFragment") } },
            { dismiss() },
            GiftCardNavigator.DialogCallbacks(
                { onShowListener() },
                { onDismissListener() }
            )
        )
    }
    /**
     * Scoped to the activity, so the card list, page number and selection outlive this dialog and
     * are shared with other fragments of the same activity.
     */
    private val viewModel: RevampSvcSelectionViewModel by activityViewModels()
    lateinit var binding: SvcSelectionDialogBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SvcSelectionDialogBinding2.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.closeIcon.setOnClickListener {
                trackPopupClick("关闭")
                dismiss()
            }
            binding.bindSvcView.setOnClickListener {
                trackPopupClick("绑定星礼卡")
                trackPage(
                    "QrCodePage",
                    "绑定星礼卡"
                )
                bindCard()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from the bind screen records
        // another page view.
        trackPage(refererScreenName ?: "")
        // Let the rounded content show through the bottom sheet container
        dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        onShowListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSvcListRecyclerView()
        initObserver()
        initListener()
        getAnalyticsContext()?.trackEvent(
            "QRCode_Popup_Expo", mapOf(
                "popup_name" to "星礼卡列表弹窗"
            )
        )
    }

    /**
     * Fixed sheet height of 688 dp, converted to pixels for the current screen density.
     */
    override val bottomSheetHeight get() = DimensionUtils.dp(688)

    private fun initListener() {
        binding.reloadButton.setOnClickListener {
            // Launched in the fragment's lifecycleScope, so an unfinished reload is cancelled when
            // the fragment is destroyed.
            lifecycleScope.launch {
                viewModel.reload()
            }
        }
    }

    private fun initSvcListRecyclerView() {
        binding.svcListView.adapter = svcListAdapter
        binding.svcListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val itemCount = layoutManager.itemCount
                    // Load the next page once the last item is visible
                    if (lastVisibleItemPosition == itemCount - 1) {
                        // With 20 items and position 19 visible, this launches a load. onScrolled
                        // fires for every scroll step, so one gesture can launch several of these
                        // calls.
                        lifecycleScope.launch {
                            viewModel.loadMoreIfNeed()
                        }
                    }
                }
            }
        })
    }

    private fun initObserver() {
        // A null list is turned into an empty one, so the adapter clears instead of keeping stale
        // rows.
        viewModel.svcCards.observe(viewLifecycleOwner) { onCardListChanged(it.orEmpty()) }
        viewModel.loadStateLiveData.observe(viewLifecycleOwner) { onLoadStateChanged(it) }
    }

    private fun onCardListChanged(list: List<Card>) {
        svcListAdapter.setData(list)
    }

    private fun onLoadStateChanged(state: LoadState) {
        // The adapter receives the raw state first, including ERROR, before any switch to COMPLETE
        // below. When no cards are loaded yet, ERROR is left in place.
        svcListAdapter.onStateChanged(state)
        if (state == LoadState.ERROR) {
            val cardList = viewModel.svcCards.value
            // Keep the cards already shown and roll back the page that failed to load
            if (!cardList.isNullOrEmpty()) {
                viewModel.pageNum -= 1
                viewModel.setLoadState(LoadState.COMPLETE)
                binding.root.showSnackbar(
                    getString(R.string.load_error)
                )
            }
        }
    }

    private fun bindCard() {
        // If no navigator is registered under this key, an empty Intent is launched instead.
        val navigator = ServiceLocator.getService(GiftCardNavigator::class.java, "Card_Service") as GiftCardNavigator?
        val intent = navigator?.getAddPhysicalGiftCardActivityIntent(requireActivity()) ?: Intent()
        this@RevampSvcSelectionDialogFragment.startForResultFromFragment(
            intent
        ) { isOk, result ->
            if (isOk) {
                lifecycleScope.launch {
                    // A missing result or missing extra ends the coroutine, with no reload and no
                    // selection.
                    val boundCard = result?.getParcelableExtra<Datum>("extra_card")?.let {
                        Card.convertDatumToCard(it)
                    } ?: return@launch
                    // The lookup runs after the suspend reload returns, so the list it searches
                    // should contain the new card. If the card is not found, nothing is selected.
                    viewModel.reload(boundCard)
                    viewModel.findCardById(boundCard.id)?.let { card -> viewModel.setSelectedCard(card) }
                }
            }
        }
    }

    private fun trackPopupClick(buttonName: String) {
        getAnalyticsContext()?.trackEvent(
            "QRCode_Popup_Click", mapOf(
                "popup_name" to "星礼卡列表弹窗",
                "button_name" to buttonName
            )
        )
    }

    /**
     * The parent fragment takes priority over the activity. When neither implements the interface,
     * every tracking call in this class is skipped.
     */
    private fun getAnalyticsContext(): AnalyticsContext? =
        parentFragment as? AnalyticsContext ?: (activity as? AnalyticsContext)

    companion object {
        fun newInstance() = RevampSvcSelectionDialogFragment()
    }
}
