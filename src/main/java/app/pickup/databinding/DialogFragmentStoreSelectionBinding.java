/*
 * Holds typed references to the views of the store-selection dialog layout: an order-time view, a
 * frame container, a tab layout, three text views and a view pager that cannot be swiped. Callers
 * get an instance through inflate, which inflates dialog_fragment_store_selection and returns a
 * concrete subclass, since this class is abstract.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.tab.SbuxTabLayout;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.core.custom.PickupOrderTimeView;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;

public abstract class DialogFragmentStoreSelectionBinding extends ViewDataBinding {

  @NonNull
  public final PickupOrderTimeView orderTimeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SbuxTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView pageTitleView;

  @NonNull
  public final AppCompatTextView pageSubtitleView;

  @NonNull
  public final AppCompatTextView pageDescriptionView;

  @NonNull
  public final UnswipeableViewPager viewPager;

  /**
   * Views are taken from the caller and stored as final fields; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public DialogFragmentStoreSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PickupOrderTimeView orderTimeView, FrameLayout container,
      SbuxTabLayout tabLayout, AppCompatTextView pageTitleView,
      AppCompatTextView pageSubtitleView, AppCompatTextView pageDescriptionView,
      UnswipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTimeView = orderTimeView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.pageTitleView = pageTitleView;
    this.pageSubtitleView = pageSubtitleView;
    this.pageDescriptionView = pageDescriptionView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogFragmentStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component; under LayoutInflater rules, with
    // attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned without a cast; the
    // layout resource is fixed here.
    return ViewDataBinding.<DialogFragmentStoreSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_store_selection, root, attachToRoot, component);
  }
}
