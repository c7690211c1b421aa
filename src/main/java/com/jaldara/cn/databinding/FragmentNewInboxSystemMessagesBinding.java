/*
 * Gives typed access to the new inbox system messages layout through five final view fields: a
 * retry button, empty and error containers, a recycler list and a swipe refresh layout. No
 * bindable variable is declared, so the calling code drives these views directly. Every static
 * inflate and bind overload resolves to a DataBindingUtil call for
 * R.layout.fragment_new_inbox_system_messages. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jaldara.cn.R;

public abstract class FragmentNewInboxSystemMessagesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * Subclasses pass the views found in the inflated tree; each field is final and set only here.
   */
  protected FragmentNewInboxSystemMessagesBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonRetry, LinearLayout linearEmpty,
      LinearLayout linearError, RecyclerView recycler, SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.linearEmpty = linearEmpty;
    this.linearError = linearError;
    this.recycler = recycler;
    this.refresher = refresher;
  }

  @NonNull
  public static FragmentNewInboxSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewInboxSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new root is added to the parent or the parent only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentNewInboxSystemMessagesBinding>inflate(inflater, R.layout.fragment_new_inbox_system_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInboxSystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewInboxSystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentNewInboxSystemMessagesBinding>inflate(inflater, R.layout.fragment_new_inbox_system_messages, null, false, component);
  }

  public static FragmentNewInboxSystemMessagesBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewInboxSystemMessagesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view; the cast holds only when it was inflated from
    // R.layout.fragment_new_inbox_system_messages.
    return (FragmentNewInboxSystemMessagesBinding)bind(component, view, R.layout.fragment_new_inbox_system_messages);
  }
}
