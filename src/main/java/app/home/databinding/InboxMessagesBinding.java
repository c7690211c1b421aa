/*
 * Declares the view references and the view-model variable for the inbox messages screen: an empty
 * view, a SbuxSoldeLio, a recycler view and a refresh layout. The static inflate methods inflate
 * R.layout.fragment_inbox_messages and return the concrete binding subclass for it. The view model
 * is set through the abstract setViewModel that the concrete subclass provides.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.soldelio.SbuxSoldeLio;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.inbox.InboxMessagesViewModel;

public abstract class InboxMessagesBinding extends ViewDataBinding {

  @NonNull
  public final SbuxEmptyView emptyView;

  @NonNull
  public final SbuxSoldeLio soldeLio;

  @NonNull
  public final SbuxRecyclerView recyclerView;

  @NonNull
  public final SbuxSwipeRefreshLayout refreshLayout;

  /**
   * View-model variable; it stays null until a value is assigned.
   */
  public InboxMessagesViewModel mViewModel;

  public InboxMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxEmptyView emptyView, SbuxSoldeLio soldeLio, SbuxRecyclerView recyclerView,
      SbuxSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.soldeLio = soldeLio;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable InboxMessagesViewModel viewModel);

  @NonNull
  public static InboxMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The cast fails with
    // ClassCastException if the layout's binding is not an InboxMessagesBinding.
    return (InboxMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_messages, root, attachToRoot, component);
  }
}
