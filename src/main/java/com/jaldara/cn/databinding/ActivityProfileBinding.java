/*
 * Base binding for activity_profile: it keeps the four views that have ids and the profile view
 * model that the layout binds. Callers obtain the concrete subclass for the layout through the
 * static inflate or bind and then hand it a model through setViewModel.
 */
package com.jaldara.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.R;

/**
 * The binding of activity_profile: its views with ids, and its viewModel variable.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code that needs it as a coordinator must cast it.
   */
  @NonNull
  public final android.view.View customCoordinatorLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout profileRoot;

  @NonNull
  public final com.jaldara.cn.ui.view.SpringBackNestedScrollView profileNestedScrollView;

  @NonNull
  public final com.jaldara.cn.ui.view.TierRightsBoardView rightsRecyclerView;

  @Bindable
  protected com.jaldara.cn.ui.account.libra.ProfileViewModel mViewModel;

  protected ActivityProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.view.View customCoordinatorLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout profileRoot,
      com.jaldara.cn.ui.view.SpringBackNestedScrollView profileNestedScrollView,
      com.jaldara.cn.ui.view.TierRightsBoardView rightsRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.customCoordinatorLayout = customCoordinatorLayout;
    this.profileRoot = profileRoot;
    this.profileNestedScrollView = profileNestedScrollView;
    this.rightsRecyclerView = rightsRecyclerView;
  }

  /**
   * The subclass implements this; getViewModel reads back mViewModel, which is null until a model
   * is stored.
   */
  public abstract void setViewModel(@Nullable com.jaldara.cn.ui.account.libra.ProfileViewModel viewModel);

  @Nullable
  public com.jaldara.cn.ui.account.libra.ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through DataBindingUtil, which picks the binding class for this layout; with
    // attachToRoot the inflated tree is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // view must be the root of an activity_profile layout; no binding component is passed.
    return (ActivityProfileBinding) ViewDataBinding.bind(null, view, R.layout.activity_profile);
  }
}

