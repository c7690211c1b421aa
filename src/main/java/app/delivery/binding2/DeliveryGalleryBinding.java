/*
 * Abstract data-binding holder that exposes a floating action pill and a ViewPager from its
 * layout, plus a gallery view model slot that a concrete subclass fills through setViewModel.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.delivery.ui.GalleryViewModel;

public abstract class DeliveryGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingResizableActionPillCompact actionPill;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last view model handed over for binding; it is null until one is assigned.
   */
  public GalleryViewModel mViewModel;

  public DeliveryGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingResizableActionPillCompact actionPill, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPill = actionPill;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);
}
