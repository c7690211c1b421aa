/*
 * Declares the views of a gift card catalog screen: an app bar, an error view, a swipe refresh
 * layout and a list. It also declares one view model variable. The concrete binding drives the
 * refresh spinner from the view model and routes pull-to-refresh back to it.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel;

public abstract class RevampGiftCardCatalogBinding extends ViewDataBinding {
  @NonNull
  public final SbuxLightAppBar appbar;

  @NonNull
  public final View errorView;

  @NonNull
  public final SbuxSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by the concrete binding at bind time and on each refresh pull. Null disables both.
   */
  public RevampGiftCardCatalogViewModel mViewModel;

  public RevampGiftCardCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxLightAppBar appbar, View errorView,
      SbuxSwipeRefreshLayout swipeRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorView = errorView;
    this.swipeRefresh = swipeRefresh;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable RevampGiftCardCatalogViewModel viewModel);
}
