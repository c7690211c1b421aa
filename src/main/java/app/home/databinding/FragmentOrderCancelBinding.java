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

/**
 * Abstract base for the order cancel screen. Three of its members are bindings of included layouts
 * rather than plain views.
 */
public abstract class FragmentOrderCancelBinding extends ViewDataBinding {
  public RoomOrderCancelViewModel cancelViewModel;

  @NonNull
  public final RoomOrderCancelToolbarBinding toolbarBinding;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StarLoadingView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoomOrderBinding footerBinding;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RoomOrderBottomBinding bottomBinding;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomOrderCancelToolbarBinding toolbarBinding, AppCompatButton submitButton,
      FrameLayout loadingContainer, ConstraintLayout contentLayout, StarLoadingView loadingView,
      NestedScrollView scrollView, RoomOrderBinding footerBinding, AppCompatButton cancelButton,
      RoomOrderBottomBinding bottomBinding, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registers the included binding with this one so that its rebinds are driven by this binding.
    // The footer and bottom includes below are registered the same way.
    setContainedBinding(toolbarBinding);
    this.submitButton = submitButton;
    this.loadingContainer = loadingContainer;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
    setContainedBinding(footerBinding);
    this.cancelButton = cancelButton;
    this.bottomBinding = bottomBinding;
    setContainedBinding(bottomBinding);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RoomOrderCancelViewModel viewModel);

  /**
   * Takes the binding component explicitly.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached. The caller must add the returned root to a view tree.
    return (FragmentOrderCancelBinding)inflateInternal(inflater, R.layout.fragment_order_cancel, null, false, component);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
