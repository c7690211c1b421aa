/*
 * Runs the purchase screen for upgrade kits and stored-value cards. onCreate binds the layout to
 * SRKitReloadViewModel, prepares the app bar and the hidden tab row, then asks the view model for
 * upgrade data. Each emission of instantUpgradeData goes to handleUpgradeData. A null emission
 * ends in a blocking error dialog. Otherwise it fills the binding, decides whether the tabs show,
 * and builds the coupon row and both pagers. Purchase taps open bottom sheets tagged
 * "TAG_ORDER_PURCHASE", and most user actions also send tracking events and reset the
 * previous-screen property.
 */
package com.jaldara.cn.giftcard.ui.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.x.a.appservice.FeedTab
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.logging.Logger
import app.account.navigation2.DeepLinkNavigator
import app.util3.DimensionUtils.dpToPx
import app.util3.LanguageManager
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.recharge.tracking.TrackingActions
import app.giftcard.databinding.SrkitReloadBinding
import app.pay.dialog.MessageDialog
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.shared.service.locator.ServiceLocator
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.component.MarketContentsTermBottomSheetDialogFragment
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.Instance
import com.jaldara.cn.giftcard.ui.srkit.GiftCardQuickUpdateCouponAdapter
import com.jaldara.cn.giftcard.ui.srkit.InstantUpgradeData
import com.jaldara.cn.giftcard.ui.srkit.QuickUpgradeSRKitPagerAdapter
import com.jaldara.cn.giftcard.ui.srkit.QuickUpgradeSVCListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_srkit_purchase.*

@AndroidEntryPoint
class SRKitPurchaseActivity : Hilt_SRKitPurchaseActivity(), ProgressOverlay, AnalyticsContext {

    // Assigned in onCreate before initAppbar, because updateAppBarTitle reads
    // mBinding.instantUpgradeData and would fail on an unassigned lateinit.
    private lateinit var mBinding: SrkitReloadBinding
    private val reloadViewModel by viewModels<SRKitReloadViewModel>()
    // Runs during construction, before onCreate or any other lifecycle callback.
    init {
        // 先检查
        MainApplication.instance.checkRomVersion()
    }
    // Each read builds a new CommonProperty with the fixed page name used for tracking.
    override val commonProperty: CommonProperty
        get() = CommonProperty("NewMemberPrivilegesPurchasePage")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initAppbar and setupTabs, since both touch views and
        // fields reached through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_srkit_purchase)
        mBinding.setReloadViewModel(reloadViewModel)

        addLifecycleObservers(reloadViewModel)

        initAppbar()
        setupTabs()
        // Loading starts only after the observers in setupTabs are registered, so results and
        // loading changes reach handleUpgradeData and onLoadingChanged.
        reloadViewModel.loadUpgradeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the page view event again with the unload actions when the screen is torn down.
        trackEvent(
            "NewMember_PrivilegesPurchase_View",
            TrackingActions.unloadActions
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key gets the same previous-screen reset as the app bar back arrow. The
        // super result is returned, so default back handling is unchanged.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setPreScreenProperty("NewMemberPrivilegesPurchasePage", "", "")
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initAppbar() {
        updateAppBarTitle()
        appbar.onNavigationBackClick = {
            setPreScreenProperty("NewMemberPrivilegesPurchasePage", "", "")
            onBackPressed()
        }
        appbar.onLinkClick = {
            val uri = when (reloadViewModel.resolveUpgradeState(intent.getIntExtra("type", 0))) {
                0 -> "demoapp://giftcard-add.example?pageType=srkitAndSvc"
                1 -> "demoapp://giftcard-add.example?pageType=srkit"
                2 -> "demoapp://giftcard-add.example?pageType=svc"
                else -> "demoapp://giftcard-add.example?pageType=srkitAndSvc"
            }
            DeepLinkNavigator.openLink(this, uri)
            var sku: String? = null;
            reloadViewModel.instantUpgradeData.value?.let { instantUpgradeData ->
                instantUpgradeData.instantUpgrade?.let {
                    it.srkits?.let {
                        it.getOrNull(0)?.let {
                            sku = it.sku
                        }
                    }
                }
            }
            trackEvent(
                "NewMember_PrivilegesPurchase_Click",
                mapOf(
                    "srkit_id" to (sku ?: ""),
                    "button_name" to appbar.findViewById<AppCompatTextView>(R.id.primary_link).text,
                    "privileges_type" to "srkit"
                )
            )
            setPreScreenProperty("NewMemberPrivilegesPurchasePage", "", "")
        }
    }

    private fun setupTabs() {
        setupSrkitTabs()

        // Every emission rebuilds the adapters, tab visibility and view tracking, so a reload
        // repeats all of that work.
        reloadViewModel.instantUpgradeData.observe(this) { upgradeData ->
            handleUpgradeData(upgradeData)
        }
        reloadViewModel.loading.observe(this, this::onLoadingChanged)
    }

    private fun handleUpgradeData(upgradeData: InstantUpgradeData?) {
        // A null result counts as a service failure. The dialog cannot be cancelled, and its only
        // button dismisses the overlay and closes the screen.
        if (upgradeData == null) {
            createDialog(this).apply {
                content(getString(R.string.service_unstable))
                positiveText(R.string.Got_it_2)
                onPositive { _, _ ->
                    dismissProgressOverlay(this@SRKitPurchaseActivity)
                    finish()
                }
                cancelable(false)
                build().show()
            }
        } else {
            // 解除initiallyLoading标识
            reloadViewModel.loadingState.set(false)
            // Set before updateAppBarTitle so the title can use the loaded navTitle.
            mBinding.instantUpgradeData = upgradeData
            updateAppBarTitle()


            //顶部两个tab的设置
            var pageType = "srkit"
            // The safe call gives a Boolean that is null when instantUpgrade or srkits is null. So
            // it == false holds only for a non-empty srkits list, and the tabs also need the
            // catalog to be loaded.
            upgradeData.instantUpgrade?.srkits?.isNullOrEmpty().let {
                if(it == false && GiftCardEntry.getInstance().upgradeSkusCatalog.value != null) {
                    srkit_svc_top.visibility = View.VISIBLE
                    pageType = "srkitAndSvc"

                    // The tab listener is added after the tabs are created, so the default
                    // first-tab selection never reaches onTabSelected. The svc pager therefore has
                    // to be hidden here by hand.
                    quickupgrade_svc_viewpager.visibility = View.GONE
                } else {
                    srkit_svc_top.visibility = View.GONE
                }
            }
            // The page-specific map is merged with preScreenProperties. If a key appears in both,
            // the value from preScreenProperties wins.
            trackEvent(
                "NewMember_PrivilegesPurchase_View",
                mapOf(
                    "privileges_type" to pageType
                )
                    +
                    preScreenProperties
            )

            // Does nothing unless the upgrade catalog has been loaded.
            setupSvcPager(upgradeData)

            val rightsRecyclerView = mBinding.greenRightsRecycler
            rightsRecyclerView.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )

            // A missing coupon list gives an empty row. If the "giftCardService" lookup returns
            // null, no dialog appears, but the click is still tracked.
            rightsRecyclerView.adapter = GiftCardQuickUpdateCouponAdapter(upgradeData.coupon?.data ?: listOf()
            ) { coupon ->
                val giftCardNavigator = ServiceLocator.get(GiftCardNavigator::class.java, "giftCardService") as GiftCardNavigator?
                giftCardNavigator?.show(
                    supportFragmentManager,
                    coupon.popup?.title ?: "",
                    coupon.popup?.desc ?: "",
                    rightsRecyclerView.context.getString(R.string.dialog_ok)
                )
                trackEvent(
                    "gift_instant_upgrade_coupon_item_click",
                    mapOf(
                        "title" to "${coupon.popup?.title}",
                    )
                )
            }

            mBinding.srkitViewPager.let { pager ->
                pager.offscreenPageLimit = 3


                val horizontalPadding = dpToPx(14)
                pager.pageMargin = horizontalPadding

                pager.adapter = QuickUpgradeSRKitPagerAdapter(
                    upgradeData.instantUpgrade?.srkits ?: listOf(),
                    { item ->
                        //升级签单卡
                        if(supportFragmentManager.findFragmentByTag("TAG_ORDER_PURCHASE") !is SRKitPurchaseBottomSheetDialogFragment) {
                            // A missing purchaseAmount is passed as 0.
                            SRKitPurchaseBottomSheetDialogFragment.newInstance(
                                item.srkitDetail.sku.toString(),
                                getString(R.string.srkit_srkit),
                                item.srkitDetail.purchaseAmount?.toLong() ?: 0L
                            )
                                .show(supportFragmentManager,"TAG_ORDER_PURCHASE")
                        }
                        trackEvent(
                            "NewMember_Privileges_Pay_Click",
                            mapOf(
                                "srkit_id" to "${item.srkitDetail.sku}",
                                "recharge_amount" to "${item.srkitDetail.purchaseAmount?.div(100.00)}",
                                "privileges_type" to "srkit"
                            )
                        )
                    },
                    { coupon ->
                        // 显示coupon popup
                        setCouponAlert(
                            coupon.coupon.name ?: "",
                            coupon.coupon.content ?: "",
                            pager.context.getString(R.string.sur_gift_card_purchase_failed)
                        )
                        trackEvent(
                            "gift_instant_upgrade_coupon_item_click",
                            mapOf("sku" to coupon.sku, "name" to (coupon.coupon.name ?: ""))
                        )
                    }
                )
            }

        }
    }

    // Ties the progress overlay to the view model's loading flag. Both the show and dismiss calls
    // go through the ProgressOverlay methods.
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    // The tab row starts grey and hidden, and handleUpgradeData reveals it. Tab 0 is srkit and tab
    // 1 is svc.
    private fun setupSrkitTabs() {
        srkit_svc_top.setBackgroundResource(R.color.natural_grey)
        srkit_svc_top.visibility = View.GONE
        srkit_svc_top.addTab(srkit_svc_top.newTab().setText(R.string.purchase_srkit_srkit))//0
        srkit_svc_top.addTab(srkit_svc_top.newTab().setText(R.string.purchase_srkit_svc))//1
        srkit_svc_top.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any position other than 0, including a null tab, shows the svc pager.
                when (tab?.position) {
                    0 -> {
                        quickupgrade_srkit_viewpager.visibility = View.VISIBLE
                        quickupgrade_svc_viewpager.visibility = View.GONE
                    }
                    else -> {
                        quickupgrade_srkit_viewpager.visibility = View.GONE
                        quickupgrade_svc_viewpager.visibility = View.VISIBLE
                    }
                }
                // Passes the selection to the Sensors auto-track helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Logger.baseInfo("onTabUnselected")
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Logger.baseInfo("onTabReselected")
            }
        })
    }

    private fun updateAppBarTitle() {
        // Only state 1 gets the card-only label. Every other state, including the default 0, uses
        // the bind-card label.
        val srcButtonTxtId = when (reloadViewModel.resolveUpgradeState(intent.getIntExtra("type", 0))) {
            1 -> R.string.srkit_only_card_upgrade
            else -> R.string.srkit_bind_card_upgrade // 包括默认的0或者其它
        }

        appbar.findViewById<AppCompatTextView>(R.id.primary_link).apply {
            setText(getString(srcButtonTxtId))
            setTextColor(getColor(R.color.appres_primary_label_color))
        }
        // On the first call from initAppbar no data is bound yet, so the default title string is
        // shown until the loaded navTitle arrives.
        appbar.title = mBinding.instantUpgradeData?.navTitle ?: getString(R.string.srkit_appbar_title)

    }

    // Shows the coupon details with the image area made visible. Pressing the button only sends a
    // click event with no properties.
    private fun setCouponAlert(title: String, content:String, postText:String) {
        val dialog = MessageDialog(this)
        dialog.apply {
            titleText = title
            messageText = content
            positiveText = postText
            positiveAction = {
                trackEvent("gift_instant_upgrade_coupon_item_click", emptyMap())
            }
            imageBinder = { it.visibility = View.VISIBLE }
            show()
        }
    }

    private fun setupSvcPager(upgradeData: InstantUpgradeData?) {
        // The svc pager is built only when the catalog has a value. That value is cast to Catalog
        // and wrapped as the only entry of the list.
        if (GiftCardEntry.getInstance().upgradeSkusCatalog.value != null) {
            mBinding.svcViewPager.let { pager ->
                pager.offscreenPageLimit = 3

                val horizontalPadding = dpToPx(14)
                pager.pageMargin = horizontalPadding

                val catalogList =
                    listOf(GiftCardEntry.getInstance().upgradeSkusCatalog.value as Catalog)
                // Can be null, and it is passed to the adapter as is.
                val instance = GiftCardEntry.getInstance().upgradeSkusInstance.value

                // Missing base and end terms become empty strings, while a missing termsList stays
                // null.
                pager.adapter = QuickUpgradeSVCListAdapter(
                    catalogList,
                    instance,
                    upgradeData?.instantUpgrade?.svcs?.baseTerm ?: "",
                    upgradeData?.instantUpgrade?.svcs?.endTerm ?: "",
                    upgradeData?.instantUpgrade?.svcs?.termsList,
                    {
                        showTerms(it)
                    },
                    { promotionId ->
                        GiftCardEntry.getInstance().accountService?.goToPromotionDetails(
                            this@SRKitPurchaseActivity,
                            promotionId,
                            FeedTab.PROMOTION
                        )
                    },
                    { svcPurchaseEvent ->
                        if(supportFragmentManager.findFragmentByTag("TAG_ORDER_PURCHASE") !is OrderPurchaseBottomSheetDialogFragment) {
                            // The price is multiplied by 100 and truncated to Long. For example,
                            // svcPrice 50.0 gives 5000.
                            OrderPurchaseBottomSheetDialogFragment.newInstance(
                                "2000006627",
                                getString(R.string.srkit_svc),
                                (svcPurchaseEvent.svcPrice * 100).toLong()
                            )
                                .show(supportFragmentManager,"TAG_ORDER_PURCHASE")
                        }
                    }
                )
            }
        }
    }

    // Terms open only when the instance value is an Instance with termsAndConditions set. Title,
    // content and button text each use the Chinese field when the app language is Chinese,
    // otherwise the English one.
    private fun showTerms(it: View) {
        (GiftCardEntry.getInstance().upgradeSkusInstance.value as? Instance)?.termsAndConditions?.let {
            MarketContentsTermBottomSheetDialogFragment.show(
                supportFragmentManager,
                if (LanguageManager.isChineseLanguage(this)) {
                    it.title_zh
                } else {
                    it.title_en
                },
                if (LanguageManager.isChineseLanguage(this)) {
                    it.content_zh
                } else {
                    it.content_en
                },
                if (LanguageManager.isChineseLanguage(this)) {
                    it.cta_zh
                } else {
                    it.cta_en
                },
            )
        }

        // The click is tracked even when no terms sheet was shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

}
