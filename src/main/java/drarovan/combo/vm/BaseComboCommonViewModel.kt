/*
 * Derives SR kit decisions for a combo from the subclass-supplied menu kit, coupon codes and
 * chosen request, together with the LiveData kit info and checked flag. From these it decides
 * whether the kit can be used, which coupon codes to submit and which kit info requests to send.
 * It also saves the checked state per sku through the DAO in viewModelScope. A null checked value
 * counts as unchecked throughout.
 */
package drarovan.combo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupInfo
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.util2.toBooleanOrFalse
import kotlinx.coroutines.launch

abstract class BaseComboCommonViewModel(val srKitCheckedStateDao: SrKitCheckedStateDao) : ViewModel() {

    abstract val menuSrKit: MenuSRKit?
    abstract val appliedCouponCodes: List<String>
    abstract val couponCodes: List<String>?
    abstract val chosenSrKitRequest: SrKitInfoRequest?

    val srKitInfo = MutableLiveData<SrKitInfoModel>()
    val srKitChecked = MutableLiveData<Boolean>()
    val popupInfo = MutableLiveData<SrKitChoosePopupInfo>()

    fun isSrKitUsable(): Boolean {
        // Usable only when the kit is UNUSED, not yet checked, and at least one offered coupon
        // code belongs to the kit.
        return srKitInfo.value?.status == SrKitInfoModel.SrKitStatus.UNUSED.code
                && !srKitChecked.value.toBooleanOrFalse() && availableCouponCodes.isNotEmpty()
    }

    fun getSelectedCouponCodes(unusableCouponCodes: List<String>?): List<String> {
        val selectedCodes = appliedCouponCodes.toMutableList()
        if (srKitInfo.value?.status == SrKitInfoModel.SrKitStatus.UNUSED.code
            && srKitChecked.value.toBooleanOrFalse()
        ) {
            // Appends the first kit coupon not listed as unusable; a null unusable list excludes
            // none, and if no coupon qualifies an empty string is added, which the filter below
            // removes.
            selectedCodes += menuSrKit?.srKitCoupons
                ?.firstOrNull { coupon ->
                    unusableCouponCodes?.contains(coupon.couponCode) != true
                }?.couponCode ?: ""
        }
        return selectedCodes.filter { it.isNotEmpty() }
    }

    // couponCodes 中属于特权券的券码
    val availableCouponCodes: List<String>
        get() {
            val srKitCouponCodes = menuSrKit?.srKitCoupons?.map { it.couponCode }
            // Null couponCodes give an empty list; null kit coupons make every contains test fail,
            // so the result is empty too.
            return couponCodes?.filter { srKitCouponCodes?.contains(it) == true } ?: emptyList()
        }

    // 需购卡且sku变化时返回请求列表，否则返回null
    fun getSrKitInfoRequests(): List<SrKitInfoRequest?>? {
        val requests = listOf(chosenSrKitRequest, menuSrKit?.toSrKitInfoRequest(srKitChecked.value))
        return if (isSrKitPurchaseRequired() && hasSkuChanged())
            requests else null
    }

    // 未勾选且sku变化时使用已选请求；否则未购卡时使用菜单的请求
    fun getSrKitRequest(): SrKitInfoRequest? {
        // Example: checked is false and the sku changed, so the chosen request is returned even
        // when the kit is not purchased; a null checked value does not take this branch.
        return if (!(srKitChecked.value == false && hasSkuChanged()) && menuSrKit?.isNotPurchased.toBooleanOrFalse())
            menuSrKit?.toSrKitInfoRequest(srKitChecked.value) else chosenSrKitRequest
    }

    // 选中的sku与菜单的sku不一致，sku变化
    fun hasSkuChanged(): Boolean {
        return chosenSrKitRequest?.choose.toBooleanOrFalse() &&
                chosenSrKitRequest?.sku != menuSrKit?.sku
    }

    // 需购卡 购卡并勾选
    fun isSrKitPurchaseRequired(): Boolean {
        return menuSrKit?.isNotPurchased.toBooleanOrFalse() && srKitChecked.value.toBooleanOrFalse()
    }

    // 未购卡时缓存sku的勾选状态
    fun cacheSkuCheckedStateIfNeed() {
        if (menuSrKit?.isNotPurchased.toBooleanOrFalse()) {
            menuSrKit?.sku?.let {
                viewModelScope.launch {
                    srKitCheckedStateDao.saveCheckedState(
                        SrKitCheckedStateEntity(
                            it,
                            if (srKitChecked.value.toBooleanOrFalse()) 1 else 0,
                            System.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }
}
