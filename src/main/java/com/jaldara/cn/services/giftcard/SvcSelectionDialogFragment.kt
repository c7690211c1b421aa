/*
 * Shows a paged list of cards in a bottom sheet and lets the user pick one or add a new card. The
 * list, the load state and the page counter live in an activity-scoped view model; this dialog
 * sends the cards and state to the adapter, asks for more when the last row is visible, and sends
 * retry and add-card results back into the view model. The adapter gets a callback so a row can
 * close the dialog.
 */
package com.jaldara.cn.services.giftcard

import android.annotation.SuppressLint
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
import app.util2.startForResultFromFragment
import app.util3.DimensionUtils
import app.address.binding.SvcSelectionDialogBinding
import app.giftcard.cache.CardListAdapter
import app.giftcard.cache.PagingState
import app.giftcard.cache.SvcSelectionViewModel
import app.giftcard.repo.GiftCardNavigator
import app.ui.showSnackbar
import app.shared.service.locator.ServiceLocator
import com.google.android.material.R as MaterialR
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.Datum
import kotlinx.coroutines.launch

class SvcSelectionDialogFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: SvcSelectionDialogBinding

    /**
     * activityViewModels scopes the view model to the host activity, so its cards, page and
     * selection outlive this dialog and are shared with the activity.
     */
    private val viewModel by activityViewModels<SvcSelectionViewModel>()

    /**
     * Lazy because requireActivity only works once the fragment is attached; the first access is
     * in initRecyclerView.
     */
    private val adapter by lazy {
        CardListAdapter(
            context = requireActivity(),
            viewModel = viewModel,
            onDismiss = { dismiss() }
        )
    }

    override val bottomSheetHeight: Int get() {
        return DimensionUtils.dpToPx(460)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SvcSelectionDialogBinding.inflate(inflater, container, false)
        // Lets binding expressions observe the view model's LiveData, and stop doing so when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.closeIcon.setOnClickListener(this::onCloseClick)
        binding.bindSvcText.setOnClickListener(this::onAddCardClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObserver()
        bindListeners()
    }

    private fun initRecyclerView() {
        binding.svcListView.layoutManager = LinearLayoutManager(binding.svcListView.context)
        binding.svcListView.adapter = adapter
        binding.svcListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // With an empty list this is -1, which equals NO_POSITION from
                    // findLastVisibleItemPosition, so an empty list also calls loadMoreIfNeed.
                    val lastItemIndex = layoutManager.itemCount - 1
                    val lastVisibleItemIndex =
                        (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // load the next page once the last item is visible
                    if (lastVisibleItemIndex == lastItemIndex) {
                        // Each scroll callback made while the last row is visible launches another
                        // coroutine, so loadMoreIfNeed can be called many times in a row.
                        lifecycleScope.launch { viewModel.loadMoreIfNeed() }
                    }
                }
            }
        })
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner so that a recreated view does not pile up duplicate
        // observers.
        viewModel.cards.observe(viewLifecycleOwner) {
            onCardsChanged(it)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            onLoadStateChanged(it)
        }
    }

    // sync viewmodel cards changed to adapter
    private fun onCardsChanged(cards: List<Card>) {
        adapter.setData(cards)
    }

    private fun onLoadStateChanged(state: PagingState) {
        // The adapter gets every state, ERROR included, before the rollback below runs.
        adapter.onStateChanged(state)
        if (state == PagingState.ERROR) {
            // With no cards on screen the ERROR state is left in place and the retry button
            // reloads. With cards shown, a failed page 3 sets page back to 2.
            if (viewModel.cards.value.orEmpty().isNotEmpty()) {
                // roll back the failed page and keep the cards already shown
                viewModel.page -= 1
                viewModel.setState(PagingState.COMPLETE)
                binding.root.showSnackbar(getString(R.string.load_error))
            }
        }
    }

    /**
     * design_bottom_sheet is a restricted Material id. The dialog window exists by onResume.
     */
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()

        // make the bottom sheet background transparent
        dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun bindListeners() {
        binding.reloadQrcodeButton.setOnClickListener(this::onRetryClick)
    }

    private fun onCloseClick(view: View?) {
        this.dismiss()
    }

    private fun onAddCardClick(view: View?) {
        launchAddCardActivity()
    }

    private fun onRetryClick(view: View?) {
        lifecycleScope.launch {
            // Unlike the add-card path, retry passes no card.
            viewModel.reloadSvc(null)
        }
    }

    private fun launchAddCardActivity() {
        // The lookup is keyed by class and the name "Card_Service", and the cast allows a null
        // result.
        val navigator =
            ServiceLocator.getService(GiftCardNavigator::class.java, "Card_Service") as GiftCardNavigator?

        val intent = (navigator?.getAddPhysicalGiftCardActivityIntent(requireActivity())
            ?: Intent())

        startForResultFromFragment(intent) { result, data ->
            if (!result) {
                return@startForResultFromFragment
            }

            lifecycleScope.launch {
                // A missing "extra_card" extra, or a Datum that cannot be converted, gives null
                // and ends the coroutine.
                val resultCard = data?.getParcelableExtra<Datum>("extra_card")
                    ?.let { Card.convertDatumToCard(it) }

                if (resultCard == null) {
                    return@launch
                }

                // The reload runs before the lookup so that findCardById can find the new card. If
                // it is not found, the selection stays as it was.
                viewModel.reloadSvc(resultCard)
                viewModel.findCardById(resultCard.id)?.also {
                    viewModel.selectCard(it)
                }
            }
        }
    }
}
