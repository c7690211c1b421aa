/*
 * Base binding for the activity_gallery layout: it holds the layout's save button and pager and
 * the gallery view model that the layout binds. The static inflate and bind build the concrete
 * subclass for that layout through the data-binding library.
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
 * The binding of activity_gallery: its views with ids, and its vm variable.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final com.jaldara.cn.core.custom.FloatingResizableActionPillCompact saveButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.jaldara.cn.ui.delivery.GalleryViewModel mVm;

  protected ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      com.jaldara.cn.core.custom.FloatingResizableActionPillCompact saveButton,
      androidx.viewpager.widget.ViewPager viewPager) {
    // localFieldCount passes unchanged to the library, which tracks that many observable sources
    // for this binding.
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.jaldara.cn.ui.delivery.GalleryViewModel vm);

  @Nullable
  public com.jaldara.cn.ui.delivery.GalleryViewModel getVm() {
    // Returns only what the subclass has stored in mVm through setVm; it is null before any model
    // is set.
    return mVm;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_gallery, root, attachToRoot);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_gallery layout; no binding component is
    // passed.
    return (ActivityGalleryBinding) ViewDataBinding.bind(null, view, R.layout.activity_gallery);
  }
}

