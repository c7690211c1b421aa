/*
 * Runs the room theme detail screen: it binds the layout to RoomThemeDetailViewModel, observes the
 * view model's LiveData to update the app bar, empty states, share popups and header or content
 * stubs, and turns taps into tracking plus navigation. Room-reservation packages open the store
 * list directly, while other packages first go through a qualification check in the view model.
 * The answer to that check comes back through the userHasQualifications observer.
 * viewModel.clickedPackage is the state shared across that round trip: it is written before the
 * check and read when the answer arrives. Theme and package data are always taken as the first
 * entry of the RoomThemeModel lists.
 */
package com.jaldara.cn.home.room.theme

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.shared.core.base.analytics.sensor.track.trackButtonClick
import com.jaldara.cn.obletor.coffeebean.buy.trackClick
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import app.home.databinding.RoomThemeDetailBinding
import home.room.navigation.RoomNavigator
import app.moment.analytics.MembersFestTracker
import app.moment.analytics.RoomThemeTracker
import app.moment.analytics.showPosterShare
import app.moment.analytics.showShareDialog
import app.share2.DialogBuilder
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.ActivityType
import com.jaldara.cn.home.room.data.models.RoomTheme
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.store.PackageInfo
import com.jaldara.cn.home.room.store.RoomStoresActivity
import com.jaldara.cn.home.room.store.StoreRequestInfo
import com.jaldara.cn.services.share.ShareDialogCallback
import com.jaldara.cn.services.share.SharedType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomThemeDetailActivity : Hilt_RoomThemeDetailActivity() {

    /**
     * Scoped to this activity by viewModels(), so observers, click handlers and the layout all
     * share one instance.
     */
    private val viewModel: RoomThemeDetailViewModel by viewModels()

    /**
     * Assigned in onCreate before any observer or click handler runs; reading it earlier throws.
     */
    lateinit var binding: RoomThemeDetailBinding

    /**
     * Built anew on each read; the screen name matches the one passed to trackClick throughout
     * this class.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971ThemePage")

    companion object {
        const val THEME_CODE = "theme_code"
        const val THEME_GROUP_CODE = "theme_group_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before initObserves and initEvent, since both reach into binding
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_theme_detail)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initObserves()
        initEvent()
    }

    /**
     * Back is handled on key up so the click can be tracked before onBackPressed; returning true
     * consumes the event, and all other keys fall through to the default.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            trackClick(this, "1971ThemePage")
            onBackPressed()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun initObserves() {

        // Share and rule icons are set only when seat reservation is true and noPackages is not
        // true at that moment; a later change to noPackages does not revisit this, and the icons
        // are never cleared.
        viewModel.isSeatReservation.observeNonNull {
            if (it && !viewModel.noPackages.value.toBooleanOrFalse()) {
                binding.appBar.apply {
                    primaryIcon.set(ContextCompat.getDrawable(this@RoomThemeDetailActivity, R.drawable.home_room_ticket_share))
                    secondaryIcon.set(ContextCompat.getDrawable(this@RoomThemeDetailActivity, R.drawable.home_room_ticket_rule))
                }
            }
        }

        // Receives the result of checkUserHasQualifications started in
        // handleSeatReservationClickEvent; anything other than true shows the qualification dialog
        // instead of moving on.
        viewModel.userHasQualifications.observeNonNull { hasQualifications ->
            if (hasQualifications == true) {
                // 有权限
                gotoNextPage()
            } else {
                // 无权限
                val dialog = DialogBuilder(this).apply {
                    setTitleAndIcon(qualificationDialogTitle)
                    setMessage(getString(R.string.room_reservation_qualifications_dialog_content))
                    // The package clicked before the check is handed to the dialog's button, so
                    // "go to stores" reopens with that package.
                    setActionButtonToQualificationDialog(this, viewModel.clickedPackage)
                   // The user must choose a dialog button; tapping outside does not dismiss it.
                   setCanceledOnTouchOutside(false)
                }

                dialog.show()
            }
        }

        // Fires after viewModel.shareTheme() from the poster branch of handleShareClickEvent;
        // packageData may be null and is passed to the trackers as is.
        viewModel.shareInfo.observe(this) {
            val themeData = viewModel.themeData.value as? RoomThemeModel
            val packageData = themeData?.packages?.firstOrNull()
            showPosterShare(this, it, {
                // 点击关闭按钮
                RoomThemeTracker.trackPopupCloseClick(this@RoomThemeDetailActivity, packageData)
            }, { channel ->
                // 点击分享渠道
                RoomThemeTracker.trackPopupClick(this@RoomThemeDetailActivity, packageData, channel.name)
            })
            // 分享弹框曝光
            RoomThemeTracker.trackPopupExpo(this@RoomThemeDetailActivity, packageData)
        }

        // Only a true value sets the empty UI; false leaves whatever state the view already has.
        viewModel.noPackages.observeNonNull {
            if (it) {
                binding.emptyView.emptyUIState = viewModel.noPackageUIState
            }
        }

        viewModel.loadDataError.observeNonNull {
           if (it == true) {
               binding.emptyView.emptyUIState = viewModel.loadDataErrorUIState
           }
        }

        // Once a stub has been inflated, the data binding stub proxy returns null for viewStub, so
        // a repeated emission does not inflate the same stub twice.
        viewModel.isReservationType.observeNonNull {
            if (it) {
                binding.headerContainer.viewStub?.inflate()
            } else {
                binding.contentContainer.viewStub?.inflate()
            }
        }
    }

    private fun initEvent() {

        // The toolbar back arrow finishes directly, while the hardware back key goes through
        // onBackPressed.
        binding.appBar.onNavigationBackClick = {
            trackIconClickEvent("返回")
            trackClick(this, "1971ThemePage")
            finish()
        }

        binding.appBar.primaryIv.onNoDoubleClick {
            // Passes isForwardEvent true, so for CIP themes this is tracked as a share click
            // rather than a page click.
            trackIconClickEvent("分享", true)
            handleShareClickEvent()
        }

        binding.appBar.secondaryIv.onNoDoubleClick {
            trackIconClickEvent("规则")
            trackClick(this, "1971ThemePage")
            val themeData = viewModel.themeData.value as? RoomThemeModel
            // The rule page link comes from the first package only; a missing link is replaced
            // with an empty string.
            val clauseUrl = themeData?.packages?.firstOrNull()?.clauseUrl.orEmpty()
            DeepLinkManager.handleDeepLink(this, clauseUrl)
        }

        binding.emptyView.buttonClick = View.OnClickListener {
           // Retry reuses the codes the view model already holds, for both the no-package and the
           // load-error states.
           viewModel.fetchRoomThemeGroup(viewModel.themeGroupCode, viewModel.themeCode)
        }
    }

    /**
     * With no first theme this returns silently, after trackIconClickEvent has already logged the
     * tap. A sharedType of SharedType.H5.type or null opens the link share dialog; any other value
     * asks the view model for poster data, which shareInfo then displays.
     */
    private fun handleShareClickEvent() {
        val themeData = viewModel.themeData.value as? RoomThemeModel
        val theme = themeData?.themes?.firstOrNull()

        if (theme == null) {
            return
        }

        // Falls back to an empty name when the previous screen stored no referer.
        val referScreen = preScreenProperties.getOrDefault("referer_screen_name", "") as String
        val packageData = (viewModel.themeData.value as? RoomThemeModel)?.packages?.firstOrNull()

        when (theme.sharedType) {
            SharedType.H5.type -> {
                // H5 分享
                shareH5Url(theme, referScreen, packageData)
            }

            null -> {
                shareH5Url(theme, referScreen, packageData)
            }

            else -> {
                // 海报分享
                viewModel.shareTheme()
            }
        }
    }


    private fun shareH5Url(
        theme: RoomTheme,
        referScreen: String,
        packageData: RoomPackage?
    ) {
        // The referer is appended with '&' only to a non-empty link, e.g. link "L" with referer
        // "Home" becomes "L&refererScreenName=Home"; an empty or null link stays empty.
        val shareLink =
            if (theme.shareLink.isNullOrEmpty()) {
                theme.shareLink.orEmpty()
            } else {
                theme.shareLink + "&refererScreenName=$referScreen"
            }
        val title = theme.themeName.orEmpty()
        val imageUrl = theme.shareLinkDisplayImage.orEmpty()

        val callback = ShareDialogCallback(
            channelClick = { platform ->
                // 分享到三方平台
                RoomThemeTracker.trackPopupClick(this, packageData, platform)
            },
            closeListener = {
                // 关闭分享弹框
                RoomThemeTracker.trackPopupCloseClick(this, packageData)
            }
        )
        // Exposure is tracked right after the dialog is requested, independently of the callback
        // events.
        showShareDialog(this, shareLink, title, imageUrl, callback)

        // 分享弹框曝光
        RoomThemeTracker.trackPopupExpo(this, packageData)
    }

    /**
     * A package whose isRoomReservation() is true skips the qualification check. A null package,
     * or any other package, goes through handleSeatReservationClickEvent.
     */
    fun onReservationClickEvent(roomPackage: RoomPackage?) {
        if (roomPackage?.isRoomReservation().toBooleanOrFalse()) {
            startRoomStoresActivity(roomPackage, isReservation = true)
        } else {
            handleSeatReservationClickEvent(roomPackage)
        }
    }

    /**
     * isReservation false comes from the qualification dialog. It sends empty packageCode and
     * packageName and themeHasQualification false, so the store list is not tied to the package.
     */
    private fun startRoomStoresActivity(roomPackage: RoomPackage?, isReservation: Boolean) {
        if (roomPackage == null) {
            return
        }

        val skuName = if (isReservation) roomPackage.packageName else ""

        // The label follows the package's own type, not isReservation, so the dialog path for a
        // non-room package logs "去报名".
        trackButtonClick(this, "1971ThemePage", targetLocation = if (roomPackage.isRoomReservation()) "去预订" else "去报名")

        val request = StoreRequestInfo(
            minPerson = roomPackage.minPerson?.toInt(),
            maxPerson = roomPackage.maxPerson?.toInt(),
            packageCode = if (isReservation) roomPackage.packageCode else "",
            themeCode = roomPackage.themeCode,
            themeGroupCode = roomPackage.themeGroupCode,
            cityName = viewModel.cityName,
            packageName = skuName
        )
        val title = roomPackage.themeGroupName.orEmpty()
        val themeName = roomPackage.themeName.orEmpty()
        // A missing theme type is treated as room reservation for the store page.
        val themeType = roomPackage.themeType ?: ThemeType.ROOM_RESERVATION.type
        val packageInfo = PackageInfo(
            themeGroupName = title,
            themeName = themeName,
            themeType = themeType,
            packageName = roomPackage.packageName,
            packageCode = roomPackage.packageCode
        )

        RoomStoresActivity.start(this, request, packageInfo, themeHasQualification = isReservation)
    }

    /**
     * Chooses the CIP wording only when the view model marks the theme as a CIP activity.
     */
    private val qualificationDialogTitle: String
        get() {
            return if (viewModel.isCipActivity) {
                getLocalizedString(R.string.room_cip_qualifications_dialog_title)
            } else {
                getLocalizedString(R.string.room_reservation_qualifications_dialog_title)
            }
        }


    /**
     * CIP dialogs get a single first button with no action passed. Others get a first button that
     * opens stores without a package, plus a third, cancel button with no action.
     */
    private fun setActionButtonToQualificationDialog(dialog: DialogBuilder, roomPackage: RoomPackage?) {
        if (viewModel.isCipActivity) {
            dialog.setFirstButton(getString(R.string.room_cip_qualifications_dialog_positive_button))
        } else {
            dialog.apply {
                setFirstButton(getString(R.string.room_reservation_qualifications_dialog_positive_button)) {
                    startRoomStoresActivity(roomPackage, isReservation = false)
                }
                setThirdButton(getString(R.string.room_reservation_qualifications_dialog_cancel_button), null)
            }
        }
    }

    /**
     * clickedPackage must be stored before the check so the observer and gotoNextPage can read it.
     * With no package, the view model's theme code and a null package code are sent.
     */
    fun handleSeatReservationClickEvent(roomPackage: RoomPackage? = null) {
        viewModel.clickedPackage = roomPackage
        val themeCode = roomPackage?.themeCode ?: viewModel.themeCode
        val qualificationRequest = UserQualificationRequest(
            themeCode,
            roomPackage?.packageCode,
            viewModel.storeNumber
        )
        viewModel.checkUserHasQualifications(qualificationRequest)
    }

    /**
     * Runs after a positive qualification. CIP themes launch reservation with the first theme's
     * store and codes plus the current location; others open the store list bound to the clicked
     * package.
     */
    private fun gotoNextPage() {
        if (viewModel.isCipActivity) {
            // CIP 活动
            trackClick(this, "1971ThemePage", targetLocation = "购买门票")

            val themeDetail = (viewModel.themeData.value as? RoomThemeModel)?.themes?.firstOrNull()
            // Location may not be known yet, in which case latitude and longitude are sent as
            // null.
            val location = MainApplication.get().locationTracker.locationData.value

            val location1 = MainApplication.get().locationTracker.locationData.value
            val rp = viewModel.clickedPackage
            val data = ReservationRequest(
                latitude = location?.latitude?.toString(),
                longitude = location1?.longitude?.toString(),
                storeNo = themeDetail?.storeNo,
                packageCode = rp?.packageCode,
                themeCode = themeDetail?.themeCode,
                themeGroupCode = viewModel.themeGroupCode
            )
            // Theme type comes from the first theme group, not from the theme or package.
            RoomNavigator.launchReservationIfSignedIn(this, data, (viewModel.themeData.value as? RoomThemeModel)?.themeGroups?.firstOrNull()?.themeType)
        } else {
            trackClick(this, "1971ThemePage")
            startRoomStoresActivity(viewModel.clickedPackage, isReservation = true)
        }
    }

    /**
     * Selecting inside the detail dialog reuses onReservationClickEvent, so it follows the same
     * room/qualification split as a direct click.
     */
    fun showRoomPackageDetailDialogFragment(roomPackage: RoomPackage?) {
        RoomPackageDetailDialogFragment.newInstance(
            RoomPackageDetailViewModel.Argument(
                selectedPackage = roomPackage
            )
        ).apply {
            onSelectClickListener = {
                onReservationClickEvent(roomPackage)
            }
        }.show(supportFragmentManager, "RoomPackageDetailDialogFragment")
    }

    /**
     * 标题栏图标点击埋点
     */
    private fun trackIconClickEvent(targetLocation: String, isForwardEvent: Boolean = false) {
        // Tracking depends on the first theme's activityType: CIP sends share or page clicks,
        // HOLIDAY sends the members fest click, and any other type, or no theme, tracks nothing
        // here.
        val themeData = viewModel.themeData.value as? RoomThemeModel
        val theme: RoomTheme? = themeData?.themes?.getOrNull(0)
        val activityType = theme?.activityType
        when (activityType) {
            ActivityType.CIP.value -> {
                // CIP活动
                if (isForwardEvent) {
                    // 分享点击
                    val packageData = (viewModel.themeData.value as? RoomThemeModel)?.packages?.firstOrNull()
                    // An absent package or saBase is tracked with an empty property map.
                    RoomThemeTracker.trackShareClick(this, packageData?.saBase ?: emptyMap())
                } else {
                    RoomThemeTracker.trackThemePageClick(this, themeData, targetLocation)
                }
            }

            ActivityType.HOLIDAY.value -> {
                //假日活动
                MembersFestTracker.trackHomeClick(this, themeData, targetLocation)
            }
        }
    }
}
