/*
 * Binds member-centre lists to a ViewPager2 card banner, its indicator and two RecyclerViews. Each
 * binder reuses the adapter already on the view, or creates and installs one on the first call,
 * and then passes it the new data. A null list leaves the adapter's data unchanged. The banner
 * takes its page from the view model's index when a tab is selected, and otherwise from the stored
 * tier index.
 */
package app.member.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.account.membercenter.viewmodel.MemberBenefitsContract
import app.account.member.banner.MemberCardAdapter
import app.account.member.banner.PartnerAdapter
import app.account.member.banner.RightsListAdapter
import app.util2.dpToPx
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData
import com.jaldara.cn.account.revamp.member.data.model.Partner
import com.jaldara.cn.account.revamp.member.data.model.RightsData
import com.jaldara.cn.account.revamp.member.ui.view.BannerIndicatorView
import member.benefits.tracking.MemberInfoStore
import member.benefits.tracking.ScaleTransformer

object MemberListBinding {
    @JvmStatic
    fun bindBanner(viewPager2: ViewPager2, list: List<CardAndRightsData>?, viewModel: MemberBenefitsContract) {
        // Any adapter already on the pager must be a MemberCardAdapter, or the cast throws.
        val adapter = (viewPager2.adapter ?: let { MemberCardAdapter(viewModel).apply { viewPager2.adapter = this } }) as MemberCardAdapter
        viewPager2.offscreenPageLimit = 3
        // Child 0 is the pager's internal RecyclerView. With 38dp side padding and clipToPadding
        // off, the neighbouring cards show at each edge.
        viewPager2.getChildAt(0)?.let { childAt ->
            (childAt as? RecyclerView)?.apply {
                setPadding(38.dpToPx().toInt(), 0, 38.dpToPx().toInt(), 0)
                clipToPadding = false
            }
        }
        viewPager2.setPageTransformer(CompositePageTransformer().apply {
            // The transformers run in the order added: a ScaleTransformer built with 0.85f, then a
            // 15dp margin between pages.
            addTransformer(ScaleTransformer(0.85f))
            addTransformer(MarginPageTransformer(15.dpToPx().toInt()))
        })
        list?.let {
            adapter.setData(it)
            if (viewModel.isTabSelected) {
                // Data is set before the jump so the target index exists, and the page changes
                // without smooth scrolling.
                viewPager2.setCurrentItem(viewModel.index, false)
            } else {
                viewPager2.setCurrentItem(MemberInfoStore.getTierIndex(), false)
            }
        }
    }

    @JvmStatic
    fun setIndicatorPosition(view: BannerIndicatorView, i: Int) {
        view.setIndicatorState(i)
    }

    @JvmStatic
    fun setIndicatorData(view: BannerIndicatorView, list: List<String>?) {
        list?.let {
            view.setData(it)
        }
    }

    @JvmStatic
    fun bindRights(recyclerView: RecyclerView, list: List<RightsData>?, landscape: Boolean) {
        list ?: return
        val adapter =
            recyclerView.adapter ?: let {
                RightsListAdapter(landscape).apply {
                    recyclerView.adapter = this
                }
            }
        (adapter as RightsListAdapter).updateRights(list)
    }

    @JvmStatic
    fun bindPartners(recyclerView: RecyclerView, list: List<Partner>?) {
        list ?: return
        val adapter = recyclerView.adapter
            ?: let {
                PartnerAdapter().apply {
                    recyclerView.adapter = this
                }
            }
        (adapter as PartnerAdapter).submitList(list)
    }

}
