/*
 * Builds the state for the account home screen. It passes coupon, balance and reminder streams
 * straight through from the user data source, counts gift cards by status, and takes a snapshot of
 * the session as user info. Menu items come from an unexpired provisioned setting, or else from
 * the shared default items. Every item's click is routed into menuClickEvents, and onCleared
 * detaches this instance's handler from the default items, which outlive it.
 */
package com.jaldara.cn.account.me

import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.me.model.DefaultSettingItems
import com.jaldara.cn.account.me.model.MenuSettingRepresentation
import com.jaldara.cn.account.me.model.UserInfoRepresentation
import com.jaldara.cn.account.provision.model.MenuSettingItem
import app.account.data.repository.AccountHomeDataSource
import app.account.ui.binding.SingleLiveEvent
import androidx.lifecycle.map
import com.jaldara.cn.baselib.provision.ProvisionManager
import app.util3.DateUtils2
import delivery.RedPointsPrizeView
import com.jaldara.cn.services.giftcard.model.SvcModel
import app.giftcard.cache.GiftCardRepository
import o.x.a.s0.config.ProvisionType

internal class AccountViewModel(
    private val userRepository: AccountHomeDataSource,
    private val redPointsRepository: RedPointsPrizeView
) : BaseViewModel() {
    sealed class ViewEvent {
        class MenuSettingClick(val deeplink: String?, val title: String?) : ViewEvent()
    }

    /**
     * Receives one MenuSettingClick per tap, carrying the item's deeplink and its Chinese title.
     */
    val menuClickEvents = SingleLiveEvent<ViewEvent>()
    val couponSize = userRepository.couponSize
    val balance = userRepository.observeSRKitCount()
    val srKitRemind = userRepository.sRKitRemind

    // Number of gift cards whose status is one of the displayable ones
    val cardCount = GiftCardRepository.svcModelsLiveData.map {
        GiftCardRepository.getSvcModels()
            ?.filter {
                it.status in listOf(
                    SvcModel.CARD_STATUS_AVAILABLE, SvcModel.CARD_STATUS_FROZEN, SvcModel.CARD_STATUS_EXPIRED,
                    SvcModel.CARD_STATUS_REPORT_LOST
                )
            }?.toList()?.size
    }
    /**
     * Filled once when the view model is created, from the session as it is at that moment.
     */
    val userInfo = MutableLiveData(UserInfoRepresentation.mapToUserInfo())

    fun getMenuSettings(): List<MenuSettingRepresentation> {
        // First provisioned menu setting that has not expired
        val settingItem: MenuSettingItem? =
            (ProvisionManager.INSTANCE.getProvision(ProvisionType.SF_MENU_SETTINGS.value) as List<MenuSettingItem>?)
                ?.firstOrNull { item ->
                   !DateUtils2.isBeforeNow(item.expiredTime)
                }

        // An unexpired setting with an empty list yields an empty list, not the defaults; only a
        // missing setting, data or list falls back.
        val menuSettings = settingItem?.data?.list?.map {
            MenuSettingRepresentation(
                icon = it.icon,
                title = it.title,
                deeplink = it.deeplink,
                onClick = ::onMenuSettingClick
            )
        }
        // The defaults are shared enum singletons, so this sets the handler on objects that every
        // instance sees.
        val defaultSettings = DefaultSettingItems.values().map {
            it.settingItem.apply { onClick = this@AccountViewModel::onMenuSettingClick }
        }
        return menuSettings ?: defaultSettings
    }

    fun getRedPoints() = redPointsRepository.observeLoading()

    private fun onMenuSettingClick(deeplink: String?, title: String?) {
        menuClickEvents.emit(ViewEvent.MenuSettingClick(deeplink, title))
    }

    override fun onCleared() {
        super.onCleared()
        DefaultSettingItems.values().forEach {
            // Only a handler bound to this instance is reset, so one installed by another live
            // view model stays in place.
            if (it.settingItem.onClick == this::onMenuSettingClick) {
                it.settingItem.onClick = { _, _ -> }
            }
        }
    }
}
