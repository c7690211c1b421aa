/*
 * Contract with one void method taking a CouponCanNotUseDialog; implementers decide what it sets.
 */
package app.mop.redeem;

import com.jaldara.cn.mop.ui.redeem.CouponCanNotUseDialog;

public interface CouponCanNotUseDialogInjector {
  void injectCouponCanNotUseDialog(CouponCanNotUseDialog couponCanNotUseDialog);
}
