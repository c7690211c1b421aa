/*
 * Holds the views of a multiple-product ordering screen and drives them from one
 * ProductPoolViewModel. The views include a root and content layout, a title, a fragment
 * container, a nested toolbar binding, an info row of five icons, a divider and a progress bar.
 * There is also a footer with several texts and a ViewPager2. The inflate methods build the layout
 * activity_ordering_multiple_product without a parent, so the caller decides where the root view
 * goes.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import app.pickup.menu.viewmodel.ProductPoolViewModel;
import com.jaldara.cn.drarovan.R;

public abstract class OrderingMultipleProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The toolbar is an included layout exposed as its own binding object, not as a plain view.
   */
  @NonNull
  public final OrderItemBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * View model for the whole layout. setDataModel accepts null.
   */
  public ProductPoolViewModel mDataModel;

  public OrderingMultipleProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleView,
      FragmentContainerView fragmentContainer, OrderItemBinding toolbarBinding,
      ConstraintLayout contentLayout, LinearLayout infoLayout, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      AppCompatImageView iconFive, View divider, ProgressBar progressBar,
      ConstraintLayout footerLayout, TextView labelView, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, TextView tipView, TextView countView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds go through
    // this one. It must follow the field assignment because it passes the stored reference.
    setContainedBinding(this.toolbarBinding);
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.divider = divider;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.labelView = labelView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tipView = tipView;
    this.countView = countView;
    this.pager = pager;
  }

  public abstract void setDataModel(@Nullable ProductPoolViewModel dataModel);

  @NonNull
  public static OrderingMultipleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, no attachment, and the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderingMultipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so no parent layout parameters are applied to the
    // root element. The returned root is attached nowhere, and the caller must add it, for example
    // through setContentView.
    return (OrderingMultipleProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ordering_multiple_product, null, false, component);
  }
}
