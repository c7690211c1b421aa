/*
 * Contract for a screen that loads red points prizes, exposes loading state and replaces or
 * appends prize lists.
 */
package delivery

import com.jaldara.cn.model.RedPointsPrize
import androidx.lifecycle.MutableLiveData

interface RedPointsPrizeView {

    fun observeLoading(): MutableLiveData<Boolean>

    fun showLoading()

    fun showPrizes(prizes: List<RedPointsPrize>?)

    fun appendPrizes(prizes: List<RedPointsPrize>?)

    fun hideLoading()
}
