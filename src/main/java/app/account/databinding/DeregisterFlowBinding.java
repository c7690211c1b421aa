/*
 * Holds the views of a multi-section deregistration layout together with its view model and
 * fragment variables. The constructor takes the binding component, the root, the observable-field
 * count and thirty-seven views. It passes the first three to ViewDataBinding and stores each view
 * in a final field. The view model and fragment fields are left unset here and are meant to be
 * written through the two abstract setters, which a concrete subclass implements.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowFragment;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowViewModel;

public abstract class DeregisterFlowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until setViewModel supplies a
   * value.
   */
  public DeregisterFlowViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: it is null until setFragment is called.
   */
  public DeregisterFlowFragment mFragment;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView reasonOneText;

  @NonNull
  public final AppCompatTextView reasonTwoText;

  @NonNull
  public final AppCompatTextView reasonThreeText;

  @NonNull
  public final AppCompatTextView reasonFourText;

  @NonNull
  public final AppCompatTextView reasonFiveText;

  @NonNull
  public final ConstraintLayout reasonLayout;

  /**
   * There are three checkboxes against five reason text views, so code must not assume one
   * checkbox per reason.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final AppCompatCheckBox checkBoxTwo;

  @NonNull
  public final AppCompatCheckBox checkBoxThree;

  @NonNull
  public final AppCompatTextView otherReasonText;

  /**
   * This is the first of three NestedScrollView fields. scrollView, secondScrollView and
   * thirdScrollView are distinct views, each taken from its own argument position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView warningOneText;

  @NonNull
  public final AppCompatTextView warningTwoText;

  @NonNull
  public final AppCompatTextView warningThreeText;

  @NonNull
  public final AppCompatTextView warningFourText;

  @NonNull
  public final NestedScrollView secondScrollView;

  @NonNull
  public final AppCompatTextView confirmTextOne;

  @NonNull
  public final AppCompatTextView confirmTextTwo;

  @NonNull
  public final AppCompatTextView confirmTextThree;

  @NonNull
  public final AppCompatTextView confirmTextFour;

  @NonNull
  public final AppCompatTextView confirmTextFive;

  @NonNull
  public final LinearLayout confirmLayoutOne;

  @NonNull
  public final AppCompatTextView confirmHintText;

  @NonNull
  public final LinearLayout confirmLayoutTwo;

  @NonNull
  public final AppCompatTextView confirmSubtitleText;

  @NonNull
  public final LinearLayout confirmLayoutThree;

  @NonNull
  public final NestedScrollView thirdScrollView;

  @NonNull
  public final ConstraintLayout finalLayout;

  @NonNull
  public final AppCompatTextView finalTitleText;

  @NonNull
  public final LinearLayout finalLayoutTwo;

  @NonNull
  public final AppCompatTextView finalTextTwo;

  @NonNull
  public final LinearLayout finalLayoutThree;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomText;

  /**
   * The views must arrive in exactly this order. Many share a type, such as the text views, the
   * LinearLayouts and the three NestedScrollViews, so a misplaced argument still compiles but puts
   * the wrong view in a field.
   */
  public DeregisterFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, ConstraintLayout contentLayout, AppCompatButton submitButton,
      AppCompatTextView reasonOneText, AppCompatTextView reasonTwoText,
      AppCompatTextView reasonThreeText, AppCompatTextView reasonFourText,
      AppCompatTextView reasonFiveText, ConstraintLayout reasonLayout,
      AppCompatCheckBox checkBoxOne, AppCompatCheckBox checkBoxTwo, AppCompatCheckBox checkBoxThree,
      AppCompatTextView otherReasonText, NestedScrollView scrollView,
      AppCompatTextView warningOneText, AppCompatTextView warningTwoText,
      AppCompatTextView warningThreeText, AppCompatTextView warningFourText,
      NestedScrollView secondScrollView, AppCompatTextView confirmTextOne,
      AppCompatTextView confirmTextTwo, AppCompatTextView confirmTextThree,
      AppCompatTextView confirmTextFour, AppCompatTextView confirmTextFive,
      LinearLayout confirmLayoutOne, AppCompatTextView confirmHintText,
      LinearLayout confirmLayoutTwo, AppCompatTextView confirmSubtitleText,
      LinearLayout confirmLayoutThree, NestedScrollView thirdScrollView,
      ConstraintLayout finalLayout, AppCompatTextView finalTitleText,
      LinearLayout finalLayoutTwo, AppCompatTextView finalTextTwo,
      LinearLayout finalLayoutThree, ConstraintLayout bottomLayout, AppCompatTextView bottomText) {
    // The superclass is set up before any field is assigned. The views are only stored here, not
    // configured.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.reasonOneText = reasonOneText;
    this.reasonTwoText = reasonTwoText;
    this.reasonThreeText = reasonThreeText;
    this.reasonFourText = reasonFourText;
    this.reasonFiveText = reasonFiveText;
    this.reasonLayout = reasonLayout;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.otherReasonText = otherReasonText;
    this.scrollView = scrollView;
    this.warningOneText = warningOneText;
    this.warningTwoText = warningTwoText;
    this.warningThreeText = warningThreeText;
    this.warningFourText = warningFourText;
    this.secondScrollView = secondScrollView;
    this.confirmTextOne = confirmTextOne;
    this.confirmTextTwo = confirmTextTwo;
    this.confirmTextThree = confirmTextThree;
    this.confirmTextFour = confirmTextFour;
    this.confirmTextFive = confirmTextFive;
    this.confirmLayoutOne = confirmLayoutOne;
    this.confirmHintText = confirmHintText;
    this.confirmLayoutTwo = confirmLayoutTwo;
    this.confirmSubtitleText = confirmSubtitleText;
    this.confirmLayoutThree = confirmLayoutThree;
    this.thirdScrollView = thirdScrollView;
    this.finalLayout = finalLayout;
    this.finalTitleText = finalTitleText;
    this.finalLayoutTwo = finalLayoutTwo;
    this.finalTextTwo = finalTextTwo;
    this.finalLayoutThree = finalLayoutThree;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
  }

  /**
   * Implemented by a subclass, and the annotation allows null as an input.
   */
  public abstract void setViewModel(@Nullable DeregisterFlowViewModel viewModel);

  /**
   * As with setViewModel, null is accepted, and the subclass decides what a call does.
   */
  public abstract void setFragment(@Nullable DeregisterFlowFragment fragment);

}
