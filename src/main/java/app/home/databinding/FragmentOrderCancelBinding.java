/*
 * Declares the view handles and a view-model slot for the fragment_order_cancel screen, leaving
 * variable binding to a subclass through the abstract setViewModel. The constructor receives every
 * view already resolved and stores each one in a final field. It also registers the three included
 * layouts, amount, info and ticket list, as contained bindings. The static inflate methods build
 * an instance from that layout with no parent.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel;

public abstract class FragmentOrderCancelBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; this class never assigns it, so it stays null until other code
   * writes it.
   */
  public RoomOrderCancelViewModel cancelViewModel;

  @NonNull
  public final RoomOrderCancelBinding2 amountLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final FrameLayout cipActivityLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoomOrderBinding infoLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final RoomOrderBinding2 ticketList;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomOrderCancelBinding2 amountLayout, AppCompatButton cancelButton,
      FrameLayout cipActivityLayout, ConstraintLayout contentLayout, StarLoadingView loadingView,
      NestedScrollView scrollView, RoomOrderBinding infoLayout, AppCompatButton submitButton,
      RoomOrderBinding2 ticketList, AppCompatTextView titleText) {
    // _localFieldCount sizes the table of observed fields that the base class keeps for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    // Registers the included binding with this one so that its rebinds are driven by this binding.
    // The info and tickets-list includes below are registered the same way.
    setContainedBinding(amountLayout);
    this.cancelButton = cancelButton;
    this.cipActivityLayout = cipActivityLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.infoLayout = infoLayout;
    setContainedBinding(infoLayout);
    this.submitButton = submitButton;
    this.ticketList = ticketList;
    setContainedBinding(ticketList);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RoomOrderCancelViewModel viewModel);

  @Nullable
  public RoomOrderCancelViewModel getViewModel() {
    return cancelViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must attach it.
    return (FragmentOrderCancelBinding)inflateInternal(inflater, R.layout.fragment_order_cancel, null, false, component);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
