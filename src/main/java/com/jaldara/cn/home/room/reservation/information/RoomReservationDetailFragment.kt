/*
 * Shows a room reservation's details through data binding to an activity-scoped view model, and
 * routes its clicks to sharing, customer service, store navigation and a custom-service screen.
 * onCreateView inflates the binding first, then onViewCreated styles the status bar, registers the
 * observers and attaches the click handlers. Once the view model's initial-load flag turns true,
 * the confirm-book view is tracked and the app bar gets a share icon. The share button either
 * opens a link dialog or asks the view model to share the store, which fills shareInfo; the
 * shareInfo observer then shows a poster share and clears the value.
 */
package com.jaldara.cn.home.room.reservation.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick
import app.util3.setActivityStatusBarStyle
import ui.extensions.orFalse
import app.home.databinding.FragmentRoomReservationDetailBinding
import home.room.navigation.RoomNavigator
import app.moment.analytics.RoomReservationTracker
import app.moment.analytics.RoomThemeTracker
import app.moment.analytics.showPosterShare
import app.moment.analytics.showShareDialog as showLinkShareDialog
import app.analytics.tracking.trackPage
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomTheme
import com.jaldara.cn.home.room.data.models.getCustomerServiceLink
import com.jaldara.cn.home.room.theme.ThemeType
import com.jaldara.cn.services.share.ShareDialogCallback
import com.jaldara.cn.services.share.SharedType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomReservationDetailFragment : Hilt_RoomReservationDetailFragment(){

    /**
     * activityViewModels shares this view model with the host activity, so reservation data lives
     * as long as the activity, not this fragment's view.
     */
    private val viewModel: RoomReservationDetailViewModel by activityViewModels()

    override val commonProperty: CommonProperty = CommonProperty("1971ConfirmBookPage")

    private lateinit var binding: FragmentRoomReservationDetailBinding

    /**
     * Read once on first use and then cached, so later changes to reservationDetailLiveData do not
     * change this value.
     */
    private val currentTheme by lazy {
        viewModel.reservationDetailLiveData.value?.themeGroupInfo?.themes?.firstOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomReservationDetailBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update while
        // the view is alive and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setActivityStatusBarStyle(true, binding.root, binding.appBar)
        initObserver()
        initEvents()
    }

    private fun initObserver() {
        // Only a true flag acts; a false value leaves the app bar icon unchanged and skips
        // tracking.
        viewModel.getInitialLoadFlag().observe(viewLifecycleOwner, {
            if (it) {
                sharePoster()
                binding.appBar.primaryIcon.set(
                    ContextCompat.getDrawable(requireContext(), R.drawable.home_room_store_share))
            }
        })
        observeNonNull(viewModel.shareInfo) {
            activity?.let { activity ->
                showPosterShare(
                    activity,
                    it,
                    {
                        RoomThemeTracker.trackPopupCloseClick(this, viewModel.getCurrentPackage())
                    },
                    { channel ->
                        RoomThemeTracker.trackPopupClick(this, viewModel.getCurrentPackage(), channel.name)
                    }
                )
                RoomThemeTracker.trackPopupExpo(this, viewModel.getSelectedPackage())
                // Clearing the value keeps the same share info from opening the poster sheet again
                // if the observer receives it once more, for example after the view is recreated.
                viewModel.shareInfo.value = null
            }
        }
    }

    private fun initEvents() {
        // The click handler is attached only when the view is a CardView; for any other view the
        // safe call skips it.
        binding.roomCustomerService.let { if (it is CardView) it else null }?.onNoDoubleClick {
            DeepLinkManager.handleDeepLink(requireActivity(),
                getCustomerServiceLink(currentTheme?.isCipActivity.orFalse()))
        }

        binding.appBar.onNavigationBackClick = {
            activity?.finish()
        }

        binding.appBar.primaryIv.onNoDoubleClick {
            // Any theme type other than room reservation lets the theme's shared type choose the
            // share path, while room reservation always opens the link dialog. Share-click
            // tracking runs after either branch.
            if (viewModel.getThemeType() != ThemeType.ROOM_RESERVATION.type)
                currentTheme.applyTheme()
            else showShareDialog(currentTheme?.shareLink)

            RoomReservationTracker.trackShareClick(this, viewModel.getSelectedPackage(),
                viewModel.reservationDetailLiveData.value)
        }

        // The function reference passes the clicked View to onStoreServiceClick, and this handler
        // uses a plain click listener rather than onNoDoubleClick.
        binding.contentLayout.setOnClickListener(::onStoreServiceClick)

        binding.storeInfoLayout.storeLocationLayout.onNoDoubleClick {
            RoomReservationTracker.trackNavigationClick(this,
                viewModel.reservationDetailLiveData.value)
            trackPage("1971ConfirmBookPage")
            RoomNavigator.openStore(activity,
                viewModel.reservationDetailLiveData.value?.store?.storeNo.orEmpty())
        }
    }

    private fun onStoreServiceClick(view: View) {
        val store = viewModel.reservationDetailLiveData.value?.store
        RoomReservationTracker.trackCustomEntryClick(this, viewModel)
        trackPage("1971ConfirmBookPage")
        // If the reservation has not loaded, the store number and name go into the bundle as
        // nulls.
        findNavController().navigate(R.id.action_detail_to_custom, bundleOf(
            "intent_store_no_key" to store?.storeNo,
            "intent_store_name_key" to store?.storeName
        ))
    }

    // Without a shared type the link dialog is shown; non-H5 types are shared through the view model
    private fun RoomTheme?.applyTheme() {
        val sharedType = this?.sharedType
        if (this == null || sharedType == null) {
            showShareDialog(this?.shareLink)
        } else if (sharedType.toInt() == SharedType.H5.type) {
            showShareDialog(this.shareLink)
        } else {
            viewModel.shareStore()
        }
    }

    /**
     * shareLink may be null, and the store name and first banner fall back to empty strings when
     * they are missing.
     */
    private fun showShareDialog(shareLink: String?) {
        showLinkShareDialog(
            activity,
            shareLink,
            viewModel.reservationDetailLiveData.value?.store?.storeName.orEmpty(),
            viewModel.reservationDetailLiveData.value?.store?.banners?.firstOrNull().orEmpty(),
            ShareDialogCallback(
                { channel ->
                    RoomThemeTracker.trackPopupClick(this, viewModel.getCurrentPackage(), channel)
                },
                {
                    RoomThemeTracker.trackPopupCloseClick(this, viewModel.getCurrentPackage())
                }
            )
        )
        // Exposure is tracked with the selected package, while the click and close callbacks
        // report the current package.
        RoomThemeTracker.trackPopupExpo(this, viewModel.getSelectedPackage())
    }

    private fun sharePoster() {
        // The extra defaults to false when the intent lacks it, and it is null when the fragment
        // has no activity.
        RoomReservationTracker.trackConfirmBookView(this, viewModel.reservationDetailLiveData.value,
            viewModel.getSelectedPackage(), activity?.intent?.getBooleanExtra(
                "is_from_store_explore", false))
    }
}
