package app.drarovan.coupon.injection;

import com.jaldara.cn.drarovan.coupon.fragment.DraroVanMenuCouponFragment;

/**
 * Injection entry point for DraroVanMenuCouponFragment, one interface per target type.
 */
public interface DraroVanMenuCouponInjector {
    void inject(DraroVanMenuCouponFragment entry);
}
