/*
 * Declares the views of a list screen: an app bar, a content layout holding a refreshable
 * RecyclerView, an empty layout with an image, text and a retry button, and a loading view. It
 * also carries a SelreRexListViewModel variable. A concrete subclass supplies the views through
 * the constructor and implements setViewModel; getViewModel reads back the stored variable.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel;

public abstract class SelreRexListBinding extends ViewDataBinding {
  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final SbuxSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final RecyclerView selreRexRecyclerview;

  /**
   * Backing field for the view model that getViewModel returns.
   */
  public SelreRexListViewModel mViewModel;

  /**
   * The last parameter is named recyclerView but is stored in selreRexRecyclerview, so code
   * referring to the field must use that name.
   */
  public SelreRexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
      ImageView imageView, TextView textView, CircleLoadingView loadingView,
      SbuxSwipeRefreshLayout refreshLayout, AppCompatButton retryButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.retryButton = retryButton;
    this.selreRexRecyclerview = recyclerView;
  }

  /**
   * Abstract; the concrete subclass decides how the value is stored and rebound.
   */
  public abstract void setViewModel(@Nullable SelreRexListViewModel viewModel);

  @Nullable
  public SelreRexListViewModel getViewModel() {
    // Returns mViewModel as it is, which is null unless something has assigned it.
    return mViewModel;
  }
}
