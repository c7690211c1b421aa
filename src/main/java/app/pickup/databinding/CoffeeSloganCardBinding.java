/*
 * Typed access to the views of the my-coffee-card header with products: a subclass hands the
 * already inflated views to the constructor, which keeps them in final fields and links the
 * footer's binding to this one.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.mop.coffee.card.widget.CoffeeCardViewPagerIndicator;

/**
 * Binding of the my-coffee-card header with products (item_pickup_my_coffee_card_with_product),
 * included as balanceHeader of item_pickup_my_coffee_card: the product pager, its indicator, the
 * card image and the included footer.
 */
public abstract class CoffeeSloganCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CoffeeCardViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final PickupMyCoffeeCardFooterBinding includedView;

  public CoffeeSloganCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ViewPager viewPager,
      CoffeeCardViewPagerIndicator viewPagerIndicator, PickupMyCoffeeCardFooterBinding includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.includedView = includedView;
    // Registering the footer as a contained binding makes its rebind requests go through this
    // binding, so footer and header are bound in the same pass.
    setContainedBinding(this.includedView);
  }
}
