/*
 * Feeds a ViewPager with banner pages built from a CalleVioOperation list. Each page is inflated
 * fresh, gets its image loaded through GlideLoader, and opens the item's deep link when tapped.
 * setData swaps the list and notifies the pager. Because getItemPosition reports POSITION_NONE,
 * every notify destroys and rebuilds all existing pages.
 */
package app.callevio.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import app.account.databinding.CalleVioBannerChildBinding
import app.account.navigation2.DeepLinkManager
import app.gif.GlideLoader
import app.util2.intOrZero
import com.jaldara.cn.common.model.CalleVioOperation

class CalleVioBannerAdapter : PagerAdapter() {

    private var items: List<CalleVioOperation>? = null

    override fun getCount(): Int {
        // A null list yields zero pages.
        return items?.size.intOrZero()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page's root view itself serves as the key object returned by instantiateItem.
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = instantiateBannerView(container, position)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun instantiateBannerView(container: ViewGroup, position: Int): View {
        val layoutInflater = LayoutInflater.from(container.context)
        // The pager requests only positions below getCount, which is zero while items is null.
        val itemData = items!![position]
        // Not attached here because instantiateItem adds the view to the container itself.
        val binding = CalleVioBannerChildBinding.inflate(layoutInflater, container, false)
        GlideLoader.with(container.context)
            .loadString(itemData.bannerImageUrl)
            .into(binding.bannerImage)

        binding.bannerImage.setOnClickListener {
            val activity = container.context
            // A tap does nothing unless the context is a FragmentActivity and the item has a deep
            // link.
            if (activity is FragmentActivity) {
                itemData.deepLink?.let {
                    DeepLinkManager.handleDeepLink(activity, it)
                }
            }
        }
        return binding.root
    }

    fun setData(value: List<CalleVioOperation>?) {
        this.items = value
        notifyDataSetChanged()
    }

}
