/*
 * Declares the views of a pickup product list screen: a title bar with a back button and a city
 * layout, a coordinator layout, a swipe-refreshable product list, an empty-state layout, and
 * notification and footer text. One variable, the screen's view model, arrives through the
 * abstract setViewModel and is returned by getViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListViewModel;

public abstract class ECommercePickupActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView goodsBagIcon;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView productList;

  /**
   * Pull-to-refresh gestures are reported by this layout, not by productList.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatTextView textProductNotification;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView footerText;

  public ECommercePickupActivityProductListViewModel mViewModel;

  /**
   * Fifteen views are matched by position. Four text views, two LinearLayouts, two
   * ConstraintLayouts, two image views and two plain Views each share a type, so a swap within any
   * of these pairs or groups compiles but binds the wrong view.
   */
  public ECommercePickupActivityProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView backButton,
      LinearLayout cityLayout, AppCompatTextView rightText, LinearLayout clTop,
      CoordinatorLayout coordinatorLayout, AppCompatImageView goodsBagIcon, View dividerTop,
      View dividerBottom, RecyclerView productList,
      SwipeRefreshLayout refreshLayout, ConstraintLayout emptyLayout, AppCompatTextView textProductNotification,
      ConstraintLayout titleLayout, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.cityLayout = cityLayout;
    this.rightText = rightText;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.goodsBagIcon = goodsBagIcon;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.productList = productList;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.textProductNotification = textProductNotification;
    this.titleLayout = titleLayout;
    this.footerText = footerText;
  }

  /**
   * Accepts null, so expressions reading the view model must handle its absence.
   */
  public abstract void setViewModel(@Nullable ECommercePickupActivityProductListViewModel mViewModel);

    /**
     * Returns mViewModel as last written, without any copying or checks.
     */
    @Nullable
    public ECommercePickupActivityProductListViewModel getViewModel() {
        return mViewModel;
    }
}
