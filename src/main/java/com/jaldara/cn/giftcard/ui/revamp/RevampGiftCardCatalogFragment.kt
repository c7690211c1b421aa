/*
 * Shows a gift-card catalog screen: it inflates a data-bound layout tied to the view model,
 * renders loaded gift cards as one flat widget list in a RecyclerView, and switches between that
 * list and an error view with a retry button. The view model starts fetching when it is created,
 * and the fragment observes its gift-card and error LiveData on the view lifecycle, so updates
 * stop when the view is destroyed. Analytics events go out once for the screen and then for each
 * shelf and its cards as a visibility tracker reports them. The binding must be inflated in
 * onCreateView before onActivityCreated and the observers use it.
 */
package com.jaldara.cn.giftcard.ui.revamp

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.GiftCardResponse
import com.jaldara.cn.giftcard.common.model.WidgetItem

import app.giftcard.databinding.RevampGiftCardCatalogBinding
import app.pay.view.ViewVisibilityUtils
import app.giftcard.revamp.inject.ViewVisibilityTracker
import app.giftcard.revamp.inject.VisibilityListener
import app.giftcard.revamp.inject.WidgetAdapter
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick

@AndroidEntryPoint
class RevampGiftCardCatalogFragment : Hilt_RevampGiftCardCatalogFragment(), ProgressOverlay {

    companion object {
        fun newInstance(intent: Intent): RevampGiftCardCatalogFragment {
            return RevampGiftCardCatalogFragment()
        }
    }

    private lateinit var binding: RevampGiftCardCatalogBinding

    /**
     * The view model is scoped to this fragment, so it survives configuration changes and its
     * fetch in init does not run again when only the view is recreated.
     */
    private val viewModel: RevampGiftCardCatalogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_giftcard_revamp_catalog,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // With the view lifecycle owner set, the layout's expressions can observe the view model's
        // LiveData and stop doing so with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initObserver()

        trackEvent("Privileges_HomePage_View", mapOf("screen_name" to "PrivilegesHomePage"))

        val tracker = ViewVisibilityTracker()
        // Each report reads the item back from the adapter by position, so it relies on the
        // adapter set in onGiftListLoaded being a WidgetAdapter. Sequence numbers are 1-based:
        // position 0 is sent as sequence 1.
        tracker.attach(binding.rv, object : VisibilityListener {
            override fun onVisibilityChanged(isVisible: Boolean, position: Int) {
                val adapter = binding.rv.adapter as WidgetAdapter
                val item = adapter.mData[position]
                // Shelves of type svcCard are reported under a fixed label rather than their own
                // title, and a null title on other shelves is sent as an empty string.
                val shelfName = if (item.type == "svcCard") "星礼卡" else item.shelfTitle.orEmpty()
                trackEvent("PrivilegesShelf_Expo", mapOf(
                    "sequence" to (position + 1),
                    "shelf_name" to shelfName
                ))

                item.content?.forEachIndexed { index, contentItem ->
                    val shelfTitle = if (item.type == "svcCard") "星礼卡" else item.shelfTitle.orEmpty()
                    // The card's sku goes to svc_id for svcCard shelves and to srkit_id otherwise,
                    // with the other id sent empty; an svcCard sku "A1" gives svc_id "A1" and
                    // srkit_id "".
                    val svcId = if (item.type == "svcCard") contentItem.sku.orEmpty() else ""
                    val srkitId = if (item.type == "svcCard") "" else contentItem.sku.orEmpty()

                    trackEvent("PrivilegesShelf_Card_Expo", mapOf(
                        "sequence" to (index + 1),
                        "shelf_name" to shelfTitle,
                        "privileges_type" to if(item.type == "svcCard") "svc" else "srkit",
                        "svc_id" to svcId,
                        "srkit_id" to srkitId,
                    ))
                }
            }
        })

    }

    private fun initView() {
        binding.appbar.onNavigationBackClick = {
            activity?.finish()
        }
    }

    private fun initObserver() {
        // Both observers are bound to the view lifecycle, so they are registered again each time
        // the view is recreated.
        viewModel.giftCards.observe(viewLifecycleOwner, ::onGiftListLoaded)
        viewModel.errorState.observe(viewLifecycleOwner, ::onErrorStateChanged)
    }

    fun setLoading(show: Boolean) {
        viewModel.setRefreshing(show)
    }

    /**
     * Each card's widget items are flattened into one list, and the card type and the widget title
     * and description are copied onto every item so the adapter can draw it without its parent
     * card. A null giftList leaves the current adapter in place, and a card with no widget or item
     * list adds nothing.
     */
    private fun onGiftListLoaded(response: GiftCardResponse) {
        val list = mutableListOf<WidgetItem>()
        response.giftList?.let { giftList ->
            giftList.forEach { card ->
                // Only the first item of each card is flagged as shown
                var isFirst = true
                card.widget?.item?.forEach {
                    // For a card with three items, show is set to true, false, false.
                    it.show = isFirst
                    if (isFirst) isFirst = false

                    it.type = card.type
                    it.description = card.widget.description
                    it.title = card.widget.title
                    list.add(it)
                }
            }
            // Each successful load builds a new adapter, replacing the previous list entirely.
            binding.rv.adapter = WidgetAdapter(list)
        }
    }

    private fun onErrorStateChanged(error: Boolean) {
        if (error) {
            // On error the list is hidden, the title is cleared and the retry button triggers a
            // fresh fetch; its click handler is set again every time the error state turns true.
            ViewVisibilityUtils.setVisible(binding.errorView, true)
            ViewVisibilityUtils.setVisible(binding.swipeRefresh, false)
            binding.appbar.title = ""
            val button = binding.errorView.findViewById<AppCompatButton>(R.id.button_retry)
            button.onNoDoubleClick {
                viewModel.fetchGiftCards()
            }
        } else {
            ViewVisibilityUtils.setVisible(binding.errorView, false)
            ViewVisibilityUtils.setVisible(binding.swipeRefresh, true)
            // Leaving the error state shows the list and restores the screen title.
            binding.appbar.title = resources.getString(R.string.gift_buy)
        }
    }

    /**
     * The screen name and page type are supplied as this screen's shared analytics properties.
     */
    override val commonProperty: CommonProperty get() {
        return CommonProperty(
            "PrivilegesHomePage", "home_page"
        )
    }
}
