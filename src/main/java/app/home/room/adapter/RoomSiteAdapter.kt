/*
 * Binds each room site as a selectable card showing its name, description, capacity text and an
 * image carousel. The base adapter handles selection and clicks.
 */
package app.home.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.MainApplication
import app.home.databinding.RoomSiteSelectBinding
import app.ui.banner.BannerCarouselAdapter
import com.jaldara.cn.baseui.carousel.CarouselViewPager
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomSite

class RoomSiteAdapter : BaseSelectAdapter<RoomSite, RoomSiteSelectBinding>() {

    override fun onBindItemView(holder: BindingViewHolder<RoomSiteSelectBinding>, position: Int) {
        val binding = holder.binding
        val data = data[position]
        binding.thirdText.text = data.siteName.orEmpty()
        binding.firstText.text = data.siteDesc
        binding.secondText.text = MainApplication.getInstance().getString(R.string.room_reservation_max_person, data.maxPerson)
        // Every card looks selected while the list is selectable; otherwise only the chosen one
        // does.
        binding.setSelected(selectable || (position == selectedPosition))
        
        // With no pictures, the carousel shows one bundled default image.
        if (data.sitePic.isNullOrEmpty()) {
            binding.pager.apply {
                cornerType = CarouselViewPager.CornerType.ROUND
                withAdapter(BannerCarouselAdapter<Any>())
                setData(listOf(R.drawable.default_site))
            }

        } else {
            binding.pager.apply {
                cornerType = CarouselViewPager.CornerType.ROUND
                // With a single picture the parent may intercept drags. With several, the parent
                // is stopped from intercepting so the pager keeps the swipe.
                disallowParentInterceptTouchEvent = data.sitePic.size != 1
                withEnableLoop(true)
                withAdapter(BannerCarouselAdapter<Any>())
                setData(data.sitePic.orEmpty())
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<RoomSiteSelectBinding> {
        return RoomSiteSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            BindingViewHolder(it)
        }
    }
}
