package delivery

import com.jaldara.cn.model.RedPointsPrize
import j.q.g0_2

/**
 * Loading state is read through observeLoading and set by showLoading and hideLoading.
 */
interface RedPointsPrizeView {

    fun observeLoading(): g0_2<Boolean>

    fun showLoading()

    fun showPrizes(prizes: List<RedPointsPrize>)

    fun appendPrizes(prizes: List<RedPointsPrize>)

    fun hideLoading()
}
