/*
 * Exposes the views of the history order layout: a swipe-refresh container with a recycler list,
 * and two blocks of image and text, each with its own constraint Group. It also holds a view model
 * slot that a concrete subclass fills through setViewModel. Callers create the binding with
 * inflate, which passes the layout resource to the data binding library and gets back the concrete
 * binding for it.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.viewmodel.history.CommonHistoryOrderViewModel;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;

public abstract class FragmentHistoryOrderBinding extends ViewDataBinding {
  public CommonHistoryOrderViewModel mViewModel;

  /**
   * A constraint Group applies a visibility change to every view it references, so one call can
   * switch a whole block of the screen.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SbuxRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SbuxSwipeRefreshLayout swipeRefresh;

  public FragmentHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, AppCompatImageView emptyImage, TextView emptyText, Group contentGroup,
      AppCompatImageView contentImage, TextView contentText, SbuxRecyclerView recyclerView,
      ConstraintLayout rootLayout, SbuxSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.contentGroup = contentGroup;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable CommonHistoryOrderViewModel viewModel);

  @NonNull
  public static FragmentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so a component set there also
    // applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id decides which layout is inflated. When attachToRoot is true the result is
    // added to root, and root may be null, in which case no parent layout params are applied.
    return ViewDataBinding.<FragmentHistoryOrderBinding>inflateInternal(inflater, R.layout.fragment_history_order, root, attachToRoot, component);
  }
}
