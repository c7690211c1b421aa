/*
 * Shows a coupon result as a dialog on the given view. The class is itself a function of
 * SrKitCouponInfo, so invoking it runs showResult.
 */
package app.drarovan.confirm.result

import app.cart.adapter.SrKitCouponInfo
import app.util3.LanguageManager
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.view.SrKitView

class ConfirmResultHandler(private val view: SrKitView) : (SrKitCouponInfo?) -> Unit {
    fun showResult(info: SrKitCouponInfo?) {
        // A null info still opens the dialog, with a null title and content.
        view.showDialog(
            info?.alertTitle,
            info?.alertContent,
            LanguageManager.wrapContext(view.context).resources.getString(R.string.ok)
        )
    }

    override fun invoke(info: SrKitCouponInfo?) = showResult(info)
}
