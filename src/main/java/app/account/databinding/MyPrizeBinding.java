/*
 * Holds an app bar with an included binding, a list and a swipe-refresh view, plus a view model
 * that a subclass sets through setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;

public abstract class MyPrizeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SingleLinearLayoutBinding appBarBinding;

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SbuxSwipeRefreshLayout swipeRefresh;

  /**
   * Not final and not assigned in the constructor, so it is null until setViewModel runs.
   */
  public MyPrizeViewModel mViewModel;

  public MyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLinearLayoutBinding appBarBinding, SbuxLightAppBar appBar, RecyclerView recyclerView,
      SbuxSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    // Registers the included binding as contained by this one. It must follow the field
    // assignment, since it reads that field.
    setContainedBinding(this.appBarBinding);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable MyPrizeViewModel viewModel);

}
