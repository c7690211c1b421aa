package drarovan.combo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.R
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel

/**
 * The combo page's view model base, shared by the pickup and delivery combo view models: the page's
 * texts and flags as the combo page and the combo cart bindings read them, and the SR-kit check box.
 */
abstract class BaseComboViewModel(srKitCheckedStateDao: SrKitCheckedStateDao) :
    BaseComboCommonViewModel(srKitCheckedStateDao) {

    /** True once every required group of the combo is filled. */
    abstract val discountEligible: LiveData<Boolean>

    /** The quantity of all products chosen for the combo. */
    abstract val promotionCounts: LiveData<Int>

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val expanded = MutableLiveData<Boolean>()
    val textColor = MutableLiveData<Int>()
    val menuImageUrl = MutableLiveData<String>()
    val mediaUrl = MutableLiveData<String>()
    val actionText = MutableLiveData<String>()
    val actionVisible = MutableLiveData<Boolean>()
    /** The cart bar's add button's word, the same for every combo. */
    val buttonLabel = MutableLiveData<String?>(getLocalizedString(R.string.drarovan_add_to_cart))
    val detailText = MutableLiveData<String?>()
    val selectedIndex = MutableLiveData<String>()
    val lowerBound = MutableLiveData<String>()
    val count = MutableLiveData<String>()
    val hasDiscount = MutableLiveData<Boolean>()
    val checkedFlag = MutableLiveData<Boolean>()
    val enableFlag = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val dialogState = MutableLiveData<Pair<Boolean, String>>()
    var promotionLimit: Int = 0

    val loadingVisible: LiveData<Boolean>
        get() = loading

    /** The kit is offered for purchase on this menu. */
    open val notPurchasedVisible: LiveData<Boolean> = srKitInfo.map { menuSrKit?.isNotPurchased.toBooleanOrFalse() }

    /** The kit is owned already. Built on first use, so it follows a subclass's notPurchasedVisible. */
    val purchasedVisible: LiveData<Boolean> by lazy { notPurchasedVisible.map { menuSrKit != null && !it } }

    /** The kit row shows while the kit is still to buy or today's benefit is unused. */
    open val notPurchasedOrUnused: LiveData<Boolean> = srKitInfo.map {
        menuSrKit?.isNotPurchased.toBooleanOrFalse() || it?.status == SrKitInfoModel.SrKitStatus.UNUSED.code
    }

    /** The SR-kit check box was tapped. */
    fun toggleChecked() {
        srKitChecked.value = !srKitChecked.value.toBooleanOrFalse()
        cacheSkuCheckedStateIfNeed()
        onCheckedChanged()
    }

    /** Called after the kit's checked state changed, so the combo's price can be worked out again. */
    open fun onCheckedChanged() {}
}
