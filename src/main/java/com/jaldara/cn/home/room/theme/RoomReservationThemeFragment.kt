/*
 * Shows a theme's room packages in a list topped by a header image, driven by a view model shared
 * with the host activity. onCreateView binds the layout, then onViewCreated runs initViews before
 * initObserver, because the observers write into the header view that initViews creates. Item
 * clicks are tracked and then forwarded to RoomThemeDetailActivity.
 */
package com.jaldara.cn.home.room.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint
import app.gif.GlideLoader
import app.util2.findActivity
import app.util2.toBooleanOrFalse
import app.moment.analytics.RoomThemeTracker2
import app.home.databinding.ReservationThemeBinding
import app.floor.widget.HeaderFooterAdapter

@AndroidEntryPoint
class RoomReservationThemeFragment : Hilt_RoomReservationThemeFragment() {
    lateinit var binding: ReservationThemeBinding
    private val adapter by lazy { RoomPackageAdapter() }
    // <<<< add header >>>>
    private val adapterWrapper by lazy { HeaderFooterAdapter(adapter) }
    private val viewModel: RoomThemeDetailViewModel by activityViewModels()
    private val attachedActivity: RoomThemeDetailActivity? by lazy { activity?.findActivity() as? RoomThemeDetailActivity }
    /**
     * A getter rather than a stored value, so the locale check runs again on each read and picks
     * the first drawable when it returns true.
     */
    private val packageGuideDrawable: Int get() = if (app.isLocaleEnabled()) R.drawable.room_theme_package_guide else R.drawable.room_theme_package_guide_en
    private val ticketGuideDrawable: Int get() = if(app.isLocaleEnabled()) R.drawable.room_theme_ticket_guide else R.drawable.room_theme_ticket_guide_en

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Null
     * packages become an empty list. The tracker gets the first package, or null, and the theme
     * names as a list string, for example "[A, B]", or "" when themes is null.
     */
    private fun initObserver() {
        viewModel.themeData.observe(viewLifecycleOwner) {
            adapter.data = it.packages ?: emptyList()
            val firstRoompackageSA = it.packages?.getOrNull(0)
            RoomThemeTracker2.trackThemePageView(this, firstRoompackageSA, it.themes?.map { it.themeName }?.toString() ?: "")
        }
        viewModel.isSeatReservation.observe(viewLifecycleOwner) {
            // Only an exact true selects the ticket guide, so null falls back to the package
            // guide.
            val picRes = if (it == true) ticketGuideDrawable else packageGuideDrawable
            // The image URL is read from themeData's value when the flag changes, so a later
            // themeData update alone does not refresh the header.
            updateHeaderView(
                imageUrl = viewModel.themeData.value?.themeGroups?.firstOrNull()?.themeGroupPic,
                picRes = picRes
            )
        }
    }

    private fun initViews() {
        binding.themeList.adapter = adapterWrapper
        // The header is inflated with a null parent, so the next line sets its layout params
        // explicitly.
        adapterWrapper.header = LayoutInflater.from(context).inflate(R.layout.item_room_header, null)
        adapterWrapper.header.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adapter.onItemDetailClick = { roomPackage ->
            val saProperty = (roomPackage?.saBase ?: emptyMap()) + (roomPackage?.saEvent ?: emptyMap())
            RoomThemeTracker2.trackProdInfoClick(this, saProperty)
            trackClick("1971ThemePage",
                buttonName = if(viewModel.isSeatReservation.value.toBooleanOrFalse()) "门票详情" else "套餐详情")
            attachedActivity?.showRoomPackageDetailDialogFragment(roomPackage)
        }
        // If the host is not a RoomThemeDetailActivity, attachedActivity is null and only tracking
        // happens.
        adapter.onItemConfirmClick = { roomPackage ->
            val saProperty = (roomPackage?.saBase ?: emptyMap()) + (roomPackage?.saEvent ?: emptyMap())
            RoomThemeTracker2.trackProdClick(this, saProperty)
            trackClick("1971ThemePage",
                buttonName = if(viewModel.isSeatReservation.value.toBooleanOrFalse()) "去报名" else "去预订")
            attachedActivity?.onReservationClickEvent(roomPackage)
        }
    }

    private fun updateHeaderView(imageUrl: String?, picRes: Int) {
        // If the header has no image view, nothing is loaded. picRes is set as the placeholder
        // before the load target.
        adapterWrapper.header.findViewById<ImageView>(R.id.image)?.let {
            GlideLoader.with(this).loadString(imageUrl).apply {
                placeholderRes(picRes)
                into(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReservationThemeBinding.inflate(inflater, container, false)
            .apply {
                // Lets layout binding expressions observe the view model's LiveData only while the
                // view exists.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@RoomReservationThemeFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
    }
    // Uses the same page name passed to trackClick above.
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971ThemePage")

}
