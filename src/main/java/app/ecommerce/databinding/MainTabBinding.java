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
import com.jaldara.cn.alvidex.custom.UnswipeableViewPager;

/**
 * Main tab screen views: a card, two check boxes, three constraint layouts, a frame, two images, a
 * coordinator, two dividers, a tab layout, nine texts and a pager. No variables are declared, so
 * callers set every view's state.
 */
public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final AppCompatCheckBox checkBoxTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * tabLayout and pager are separate fields that this class does not link. Any tab-to-page wiring
   * happens where the binding is used.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final AppCompatTextView textNine;

  @NonNull
  public final UnswipeableViewPager pager;

  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatCheckBox checkBoxOne, AppCompatCheckBox checkBoxTwo,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      FrameLayout frame, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      CoordinatorLayout coordinator, View dividerOne, View dividerTwo, TabLayout tabLayout,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
      AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
      UnswipeableViewPager pager) {
    // Twenty-three views arrive by position. Many share a type (nine texts, three layouts, two
    // check boxes, two images, two dividers), so a swapped pair compiles and quietly binds the
    // wrong view. Keep the argument order identical to the field list.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.frame = frame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.coordinator = coordinator;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.tabLayout = tabLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.pager = pager;
  }
}
