package com.jaldara.cn.home.room.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.account.navigation2.DeepLinkManager
import app.home.databinding.RoomFragmentBinding
import app.moment.analytics.RoomThemeTracker2
import app.room.adapter.BannerPagerAdapter
import app.ui.decoration.DividerItemDecoration
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseFragment
import com.jaldara.cn.home.room.data.models.RecommendRepresentation
import com.jaldara.cn.home.room.data.models.RoomTopEntrance
import com.jaldara.cn.home.room.data.models.RoomTopEntranceItem
import com.jaldara.cn.home.room.data.models.RoomTopEntranceType
import com.jaldara.cn.home.room.data.models.StoreRecommend
import com.jaldara.cn.home.room.data.models.StoreRecommendRepresentation
import com.jaldara.cn.home.room.theme.RoomThemeDetailActivity
import home.room.ordercard.adapter.RoomOrderCardAdapter

/**
 * The room main screen's fragment (fragment_room, in RoomMainActivity's container): the top entrances
 * of the room provision, the member's order cards, the top banners (which open their links) and the
 * store recommendations (each a theme at a store) that RoomMainViewModel loads; its top-entrance row
 * (home_room_top_entrance) reports clicks to [RoomTopEntranceListener].
 */
class RoomMainFragment : BaseFragment() {

    /** Click on one of the three top entrances; position is 1, 2 or 3. */
    interface RoomTopEntranceListener {
        fun onEntranceClick(entrance: RoomTopEntranceItem?, position: Int)
    }

    private val viewModel: RoomMainViewModel by activityViewModels()

    private lateinit var binding: RoomFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The spacing between the room introduction's pictures.
        binding.setClickHandler(DividerItemDecoration(resources.getDimensionPixelSize(R.dimen.appres_s2)))
        // No recommendations until the server's arrive.
        binding.setRecommendation(RecommendRepresentation())
        binding.headerSection.setTopEntrance(topEntrance())
        binding.headerSection.setListener(object : RoomTopEntranceListener {
            override fun onEntranceClick(entrance: RoomTopEntranceItem?, position: Int) {
                val url = entrance?.url.orEmpty()
                if (url.isNotEmpty()) DeepLinkManager.handleDeepLink(requireActivity(), url)
            }
        })
        // A top banner opens its link.
        binding.scenarioPager.adapter = BannerPagerAdapter { banner, buttonName ->
            RoomThemeTracker2.trackOperationClick(this, banner.saBase, buttonName)
            banner.data?.url?.takeIf { it.isNotEmpty() }?.let { DeepLinkManager.handleDeepLink(requireActivity(), it) }
        }
        val orderCardAdapter = RoomOrderCardAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.pager.adapter = orderCardAdapter
        viewModel.orderCardsLiveData.observe(viewLifecycleOwner) { orderCardAdapter.orderCards = it.orEmpty() }
        viewModel.getStoreRecommends().observe(viewLifecycleOwner) { recommends ->
            binding.setRecommendation(RecommendRepresentation(recommends.orEmpty().map {
                StoreRecommendRepresentation(it, ::openTheme)
            }))
        }
        viewModel.fetchRoomAggregateData()
        return binding.root
    }

    /** The provision's entrances in their slots (1 to 3); a slot without one keeps its default label. */
    private fun topEntrance(): RoomTopEntrance {
        val configured = viewModel.topEntranceConfigs.mapNotNull { it.getTopEntrance()?.convertToRoomTopEntrance() }
        val items = RoomTopEntranceType.values().mapIndexed { index, type ->
            configured.getOrNull(index)?.apply { sequence = type.sequence } ?: RoomTopEntranceItem.getDefaultEntrance(type)
        }
        return RoomTopEntrance(items[0], items[1], items[2], configured.size > 2)
    }

    /** A recommendation opens its theme's detail, as the theme-detail link does. */
    private fun openTheme(recommend: StoreRecommend?) {
        val theme = recommend?.theme ?: return
        viewModel.selectedStore = recommend
        startActivity(Intent(requireContext(), RoomThemeDetailActivity::class.java)
            .putExtra("theme_group_code", theme.themeGroupCode.orEmpty())
            .putExtra("theme_code", theme.themeCode.orEmpty()))
    }
}
