/*
 * Declares one method for injecting dependencies into the coupon dialog.
 */
package app.delivery.redeem;

import com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog;

public interface CouponCanNotUseDialogInjector {
  void injectCouponDialog(CouponCanNotUseDialog couponCanNotUseDialog);
}
