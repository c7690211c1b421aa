/*
 * Declares one inject method through which a DeliveryCartProductFragment receives its
 * dependencies.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryCartProductFragment;

/**
 * Injector for DeliveryCartProductFragment
 */
public interface CartProductFragmentInjector {
    void inject(DeliveryCartProductFragment fragment);
}
