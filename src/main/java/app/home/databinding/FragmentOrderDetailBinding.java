/*
 * Exposes the order detail screen's plain views, its nested layout bindings and a room order
 * detail view model slot. Callers get an instance through inflate, which uses the default binding
 * component and the fragment_order_detail layout. They then pass a view model through
 * setViewModel. getViewModel returns whatever sits in mViewModel, which is null until something
 * assigns it.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding networkExceptionLayout;

  @NonNull
  public final RoomOrderDetailBinding10 bottomLayout;

  @NonNull
  public final AppCompatButton payCancelButton;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final RoomOrderDetailBinding5 headerBinding;

  @NonNull
  public final RoomOrderDetailBinding orderPriceDetail;

  @NonNull
  public final RoomOrderDetailBinding7 cardOrderReservation;

  public RoomOrderDetailViewModel mViewModel;

  /**
   * Reads the field directly without copying it, so it always reflects the last value stored in
   * mViewModel, including null.
   */
  @Nullable
  public RoomOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoomOrderDetailBinding8 statusCard;

  /**
   * The arguments arrive in a different order from the field declarations, so a caller must follow
   * this parameter list, not the field list. Several neighbouring parameters share a type, so a
   * swap would still compile.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomOrderDetailBinding10 bottomLayout, RoomOrderDetailBinding7 cardOrderReservation,
      StarLoadingView loadingView, ActionButtonBinding networkExceptionLayout,
      RoomOrderDetailBinding5 headerBinding, RoomOrderDetailBinding orderPriceDetail,
      AppCompatButton payCancelButton, NestedScrollView scrollView,
      RoomOrderDetailBinding8 statusCard) {
    // Each nested layout binding is registered with setContainedBinding so it is tracked as a
    // child of this binding. loadingView, payCancelButton and scrollView are plain views and are only
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    setContainedBinding(this.bottomLayout);
    this.cardOrderReservation = cardOrderReservation;
    setContainedBinding(this.cardOrderReservation);
    this.loadingView = loadingView;
    this.networkExceptionLayout = networkExceptionLayout;
    setContainedBinding(this.networkExceptionLayout);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.orderPriceDetail = orderPriceDetail;
    setContainedBinding(this.orderPriceDetail);
    this.payCancelButton = payCancelButton;
    this.scrollView = scrollView;
    this.statusCard = statusCard;
    setContainedBinding(this.statusCard);
  }

  public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);

  /**
   * Shorthand that supplies DataBindingUtil.getDefaultComponent() as the fourth argument to the
   * overload below.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass their own binding component. inflateInternal inflates
   * R.layout.fragment_order_detail under root, attaching it only when attachToRoot is true, and
   * returns the binding built for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }
}
