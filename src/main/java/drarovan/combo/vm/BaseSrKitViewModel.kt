/*
 * Holds header, footer, loading and text-color state for an SR kit selection screen. It derives
 * two flags from the summed counts of the selected items, compared against requiredCount.
 */
package drarovan.combo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.combo.adapter.ComboSelectionItem
import app.util2.getColorValue
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R

abstract class BaseSrKitViewModel : ViewModel() {

    val headerText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val canProceed = MutableLiveData<Boolean>()
    val requirementMet = MutableLiveData<Boolean>()
    val textColor = MutableLiveData(getColorValue(R.color.white))

    var requiredCount: Int = 0

    val whiteColor = getColorValue(R.color.white)
    val greenColor = getColorValue(R.color.appres_starbucks_app_green)

    /**
     * For example, counts 1 and 2 with requiredCount 4 give a total of 3, so requirementMet is
     * false while canProceed is true, since any positive total allows proceeding.
     */
    internal fun updateRequirementState(srKitList: List<ComboSelectionItem>?) {
        val totalSelectedCount = srKitList?.sumOf { it.count.intOrZero }
        requirementMet.value = totalSelectedCount.intOrZero >= requiredCount
        canProceed.value = totalSelectedCount.intOrZero > 0
    }
}
