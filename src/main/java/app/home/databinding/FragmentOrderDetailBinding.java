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

/**
 * Abstract binding for the order detail fragment. A concrete subclass applies the view model to
 * the views in setViewModel.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionBinding;

  @NonNull
  public final RoomOrderDetailBinding10 buttonsBinding;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final RoomOrderDetailBinding5 headerBinding;

  @NonNull
  public final RoomOrderDetailBinding detailBinding;

  @NonNull
  public final RoomOrderDetailBinding7 pendingOrderBinding;

  public RoomOrderDetailViewModel mViewModel;

  @Nullable
  public RoomOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoomOrderDetailBinding8 statusBinding;

  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomOrderDetailBinding10 buttonsBinding, RoomOrderDetailBinding7 pendingOrderBinding,
      StarLoadingView loadingView, ActionButtonBinding actionBinding,
      RoomOrderDetailBinding5 headerBinding, RoomOrderDetailBinding detailBinding,
      AppCompatButton button, NestedScrollView scrollView,
      RoomOrderDetailBinding8 statusBinding) {
    // Each nested layout binding is registered with setContainedBinding so it is tracked as a
    // child of this binding. loadingView, button and scrollView are plain views and are only
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsBinding = buttonsBinding;
    setContainedBinding(this.buttonsBinding);
    this.pendingOrderBinding = pendingOrderBinding;
    setContainedBinding(this.pendingOrderBinding);
    this.loadingView = loadingView;
    this.actionBinding = actionBinding;
    setContainedBinding(this.actionBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.detailBinding = detailBinding;
    setContainedBinding(this.detailBinding);
    this.button = button;
    this.scrollView = scrollView;
    this.statusBinding = statusBinding;
    setContainedBinding(this.statusBinding);
  }

  public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil. Pass one explicitly only
    // through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_order_detail. root may be null only when attachToRoot is false,
    // as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }
}
