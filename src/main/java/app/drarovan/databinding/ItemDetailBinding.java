/*
 * An abstract binding whose subclass supplies a large fixed set of views: cards, dividers, icons,
 * numbered text fields, scroll containers, and pickup code, store and time text views. Three
 * included layouts arrive as their own bindings, and the constructor links each one to this
 * binding as a contained binding. A JoinGroupViewModel is the only declared variable, and it is
 * passed through the abstract setViewModel.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.drarovan.base.viewmodel.JoinGroupViewModel;
import com.jaldara.cn.baseui.divider.SbuxDivider;

/**
 * Every view field is final and assigned only in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding objects, and the views inside them are reached
   * through these fields.
   */
  @NonNull
  public final ItemCouponBinding headerLayout;

  @NonNull
  public final DrarovanLayoutJoinToGroupBinding footerLayout;

  @NonNull
  public final OrderDetailBinding emptyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetDone;

  @NonNull
  public final android.widget.TextView code;

  @NonNull
  public final android.widget.TextView codeCopy;

  @NonNull
  public final android.widget.LinearLayout copyContainer;

  @NonNull
  public final android.widget.TextView pickupCode;

  @NonNull
  public final android.widget.TextView pickupCodeCopy;

  @NonNull
  public final android.widget.TextView pickupCodeTitle;

  @NonNull
  public final android.widget.TextView pickupSuccessScanCode;

  @NonNull
  public final android.widget.TextView practiceNo;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline scanCodeGuideline;

  @NonNull
  public final android.widget.LinearLayout scanCopyContainer;

  @NonNull
  public final android.widget.HorizontalScrollView scrollPreview;

  @NonNull
  public final android.widget.TextView storeAddress;

  @NonNull
  public final android.widget.TextView storeName;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Holds the view model last passed to setViewModel. It is null until set.
   */
  public JoinGroupViewModel mItem;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views by
   * their position in this list. Two views of the same type in swapped positions would compile and
   * be stored in the wrong fields.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, CardView cardView, TextView titleText, SbuxDivider divider,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatImageView trailingIcon, AppCompatImageView badgeIcon, View separator,
      AppCompatImageView arrowIcon, ItemCouponBinding headerLayout, DrarovanLayoutJoinToGroupBinding footerLayout,
      OrderDetailBinding emptyLayout, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, TextView subtitleText, FrameLayout containerLayout,
      NestedScrollView scrollView, TextView valueText, TextView labelText, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, ConstraintLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout bottomSheetDone,
      android.widget.TextView code,
      android.widget.TextView codeCopy,
      android.widget.LinearLayout copyContainer,
      android.widget.TextView pickupCode,
      android.widget.TextView pickupCodeCopy,
      android.widget.TextView pickupCodeTitle,
      android.widget.TextView pickupSuccessScanCode,
      android.widget.TextView practiceNo,
      androidx.constraintlayout.widget.Guideline scanCodeGuideline,
      android.widget.LinearLayout scanCopyContainer,
      android.widget.HorizontalScrollView scrollPreview,
      android.widget.TextView storeAddress,
      android.widget.TextView storeName,
      android.widget.TextView time) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.trailingIcon = trailingIcon;
    this.badgeIcon = badgeIcon;
    this.separator = separator;
    this.arrowIcon = arrowIcon;
    this.headerLayout = headerLayout;
    // setContainedBinding makes this binding the container of each included binding, so rebind
    // requests from the included binding are routed through this one.
    setContainedBinding(this.headerLayout);
    this.footerLayout = footerLayout;
    setContainedBinding(this.footerLayout);
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
    this.valueText = valueText;
    this.labelText = labelText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.rootLayout = rootLayout;
    this.bottomSheetDone = bottomSheetDone;
    this.code = code;
    this.codeCopy = codeCopy;
    this.copyContainer = copyContainer;
    this.pickupCode = pickupCode;
    this.pickupCodeCopy = pickupCodeCopy;
    this.pickupCodeTitle = pickupCodeTitle;
    this.pickupSuccessScanCode = pickupSuccessScanCode;
    this.practiceNo = practiceNo;
    this.scanCodeGuideline = scanCodeGuideline;
    this.scanCopyContainer = scanCopyContainer;
    this.scrollPreview = scrollPreview;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.time = time;
  }

  /**
   * Takes the view model for the subclass's binding code; the annotation permits null.
   */
  public abstract void setViewModel(@Nullable JoinGroupViewModel item);
}
