/*
 * Keeps typed references to twenty-three views of a tab screen, each passed once to the
 * constructor and stored in a public final field. The class exposes no bindable data. The checked
 * state of cbTotal and cbTotalDisabled, the texts and the pager's current page exist only in the
 * views, so anything that needs them reads the views directly.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;

/**
 * Main tab screen views: a bottomLayout, two check boxes, three constraint layouts, a frame, two images, a
 * coordinator, two dividers, a tab layout, nine texts and a pager. No variables are declared, so
 * callers set every view's state.
 */
public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final AppCompatCheckBox cbTotal;

  /**
   * cbTotalDisabled is a separate check box. Nothing here ties its checked state to cbTotal, so
   * keeping the two consistent is up to the caller.
   */
  @NonNull
  public final AppCompatCheckBox cbTotalDisabled;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout cldialog;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * layoutBagError and dividerTwo are typed only as View, so only base View calls such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View layoutBagError;

  @NonNull
  public final View dividerTwo;

  /**
   * tab and pager are separate fields that this class does not link. Any tab-to-page wiring
   * happens where the binding is used.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Stored with its concrete UnswipeableViewPager type, so callers can use that type's own methods
   * without a cast.
   */
  @NonNull
  public final UnswipeableViewPager pager;

  /**
   * Twenty-three views arrive by position, and many share a type: nine texts, three constraint
   * layouts, two check boxes, two images and two plain Views. Passing tvPay where tvPrice belongs,
   * for example, still compiles and swaps which view each field refers to.
   */
  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomLayout, AppCompatCheckBox cbTotal, AppCompatCheckBox cbTotalDisabled,
      ConstraintLayout clContent, ConstraintLayout clTop, ConstraintLayout cldialog,
      FrameLayout frame, AppCompatImageView ivDown, AppCompatImageView imageTwo,
      CoordinatorLayout coordinator, View layoutBagError, View dividerTwo, TabLayout tab,
      AppCompatTextView tvAll, AppCompatTextView tvCoupon, AppCompatTextView tvDelete,
      AppCompatTextView tvDiscount, AppCompatTextView tvManage, AppCompatTextView tvPay,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle, AppCompatTextView tvTotal,
      UnswipeableViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cbTotal = cbTotal;
    this.cbTotalDisabled = cbTotalDisabled;
    this.clContent = clContent;
    this.clTop = clTop;
    this.cldialog = cldialog;
    this.frame = frame;
    this.ivDown = ivDown;
    this.imageTwo = imageTwo;
    this.coordinator = coordinator;
    this.layoutBagError = layoutBagError;
    this.dividerTwo = dividerTwo;
    this.tab = tab;
    this.tvAll = tvAll;
    this.tvCoupon = tvCoupon;
    this.tvDelete = tvDelete;
    this.tvDiscount = tvDiscount;
    this.tvManage = tvManage;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.pager = pager;
  }
}
