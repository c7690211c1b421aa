package com.jaldara.cn.ecommerce.ui.coupon;

import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment;

/**
 * Injector of ECommerceCouponBottomSheetDialogFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceCouponBottomSheetDialogFragment_GeneratedInjector {
  void inject(ECommerceCouponBottomSheetDialogFragment eCommerceCouponBottomSheetDialogFragment);
}
