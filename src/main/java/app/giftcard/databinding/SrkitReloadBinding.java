/*
 * Declares the binding for the reload screen with an srkit section and an svc section. It exposes
 * the app bar, the scroll container, two WrapContentHeightViewPager pagers with a tab layout, a
 * recycler and the two section title views. It also declares two variables: InstantUpgradeData,
 * which supplies the section titles, and SRKitReloadViewModel, whose observable state the subclass
 * uses for the titles' visibility.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.giftcard.ui.order.SRKitReloadViewModel;
import com.jaldara.cn.giftcard.ui.srkit.InstantUpgradeData;
import com.jaldara.cn.giftcard.ui.srkit.WrapContentHeightViewPager;

public abstract class SrkitReloadBinding extends ViewDataBinding {
  /**
   * Read back by getInstantUpgradeData. It is null until the subclass's setter stores a value.
   */
  public InstantUpgradeData mInstantUpgradeData;

  /**
   * Has no getter in this class. It is written only through setReloadViewModel in the subclass.
   */
  public SRKitReloadViewModel mReloadViewModel;

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView greenRightsRecycler;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WrapContentHeightViewPager srkitViewPager;

  @NonNull
  public final WrapContentHeightViewPager svcViewPager;

  @NonNull
  public final TextView srkitTitleView;

  @NonNull
  public final ConstraintLayout svcContentLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SbuxTabLayout svcTabLayout;

  @NonNull
  public final TextView svcTitleView;

  /**
   * The local field count passed to super tells the base class how many observables the subclass
   * may register.
   */
  public SrkitReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, ConstraintLayout topLayout, RecyclerView greenRightsRecycler,
      NestedScrollView nestedScrollView, WrapContentHeightViewPager srkitViewPager,
      WrapContentHeightViewPager svcViewPager, TextView srkitTitleView,
      ConstraintLayout svcContentLayout, LinearLayout containerLayout, SbuxTabLayout svcTabLayout,
      TextView svcTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topLayout = topLayout;
    this.greenRightsRecycler = greenRightsRecycler;
    this.nestedScrollView = nestedScrollView;
    this.srkitViewPager = srkitViewPager;
    this.svcViewPager = svcViewPager;
    this.srkitTitleView = srkitTitleView;
    this.svcContentLayout = svcContentLayout;
    this.containerLayout = containerLayout;
    this.svcTabLayout = svcTabLayout;
    this.svcTitleView = svcTitleView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setInstantUpgradeData(@Nullable InstantUpgradeData instantUpgradeData);

  @Nullable
  public InstantUpgradeData getInstantUpgradeData() {
    return mInstantUpgradeData;
  }

  public abstract void setReloadViewModel(@Nullable SRKitReloadViewModel reloadViewModel);
}
