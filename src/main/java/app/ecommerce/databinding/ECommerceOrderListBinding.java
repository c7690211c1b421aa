/*
 * Holds the views of an order list screen: an app bar, a LinearLayout and a FrameLayout pager
 * container, a FragmentContainerView, a SwitchTabLayout, a TabLayout and a ViewPager. The
 * constructor stores each view in a final field after the shared ViewDataBinding setup. An
 * ECommerceOrderListViewModel is attached through the abstract setViewModel, and getViewModel
 * reads mViewModel back.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListViewModel;
import com.jaldara.cn.ecommerce.ui.order.pickup.widget.SwitchTabLayout;

public abstract class ECommerceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final LinearLayout deliveryPager;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final FrameLayout pickupPager;

  @NonNull
  public final SwitchTabLayout switchTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ECommerceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, LinearLayout deliveryPager,
      FragmentContainerView fragment, FrameLayout pickupPager,
      SwitchTabLayout switchTabLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.deliveryPager = deliveryPager;
    this.fragment = fragment;
    this.pickupPager = pickupPager;
    this.switchTabLayout = switchTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ECommerceOrderListViewModel viewModel);

    /**
     * This field is public, so it can be assigned directly without calling setViewModel.
     * getViewModel returns whatever it holds, and that is null until it is assigned.
     */
    @Nullable
    public ECommerceOrderListViewModel mViewModel;

    @Nullable
    public ECommerceOrderListViewModel getViewModel() {
        return mViewModel;
    }
}
