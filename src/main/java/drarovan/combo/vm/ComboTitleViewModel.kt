/*
 * Holds title and subtitle text as LiveData for a combo header; the text color is resolved once at
 * construction and returned unchanged.
 */
package drarovan.combo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.getColorValue
import com.jaldara.cn.drarovan.R

abstract class ComboTitleViewModel : ViewModel() {

    private val defaultTextColor = getColorValue(R.color.white_100)

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()

    fun getTextColor(): Int {
        return defaultTextColor
    }
}
