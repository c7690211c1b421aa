/*
 * Binding for the home screen layout layout_obletor_home. It holds the top background image,
 * nested scroll view, pull-to-refresh container, recycler list and star animation frame, plus an
 * ObleTorHomeViewModel variable. Callers obtain it through the static inflate methods. A concrete
 * subclass implements setViewModel, and getViewModel reads the backing field.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel;

public abstract class ObleTorHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout starAnimLayout;

  /**
   * Backing field for getViewModel. This class never writes it, so it reads null until set
   * elsewhere.
   */
  public ObleTorHomeViewModel mViewModel;

  /**
   * Plain field assignment after the base setup. The layout has no included bindings, so nothing
   * is registered as contained.
   */
  public ObleTorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgTop, NestedScrollView nestScroll, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, FrameLayout starAnimLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.nestScroll = nestScroll;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.starAnimLayout = starAnimLayout;
  }

  /**
   * Left to the concrete subclass; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable ObleTorHomeViewModel viewModel);

  @Nullable
  public ObleTorHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and may be null, as with
   * LayoutInflater.
   */
  @NonNull
  public static ObleTorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component. Prefer this over the deprecated overload.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObleTorHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while layout_obletor_home yields this binding class; otherwise it
    // fails at run time with ClassCastException.
    return (ObleTorHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_obletor_home, root, attachToRoot, bindingComponent);
  }
}
