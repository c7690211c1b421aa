/*
 * Holds typed references to the views of the activity_add_physical_gift_card layout, plus the view
 * model bound to them. Instances come from the static inflate overloads or from bind, which all go
 * through DataBindingUtil or ViewDataBinding with that one layout id; overloads without a
 * DataBindingComponent use DataBindingUtil's default. setVm is left to a concrete subclass, and
 * getVm only reads mVm back.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.appcompat.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel;
import com.jaldara.uikit.widget.SBTextInputLayout;

public abstract class ActivityAddPhysicalGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView addcardScrollView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final EditText cardId;

  @NonNull
  public final IconicsImageView clearCardId;

  @NonNull
  public final IconicsImageView clearCardPin;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SBTextInputLayout formGiftCardNumber;

  @NonNull
  public final SBTextInputLayout formSecurityCode;

  @NonNull
  public final FloatingResizableActionPillCompact frap;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageButton imageClose;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitleBig;

  @Bindable
  protected AddPhysicalGiftCardViewModel mVm;

  protected ActivityAddPhysicalGiftCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView addcardScrollView, ConstraintLayout card,
      EditText cardId, IconicsImageView clearCardId, IconicsImageView clearCardPin,
      ConstraintLayout container, SBTextInputLayout formGiftCardNumber,
      SBTextInputLayout formSecurityCode, FloatingResizableActionPillCompact frap,
      Guideline guideline1, Guideline guideline2, LinearLayout header,
      AppCompatImageButton imageClose, LinearLayout root, Space space, TextView textInfo,
      TextView textTitleBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addcardScrollView = addcardScrollView;
    this.card = card;
    this.cardId = cardId;
    this.clearCardId = clearCardId;
    this.clearCardPin = clearCardPin;
    this.container = container;
    this.formGiftCardNumber = formGiftCardNumber;
    this.formSecurityCode = formSecurityCode;
    this.frap = frap;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.header = header;
    this.imageClose = imageClose;
    this.root = root;
    this.space = space;
    this.textInfo = textInfo;
    this.textTitleBig = textTitleBig;
  }

  /**
   * Left abstract; nothing in this class writes mVm, so getVm returns a model only if the
   * implementation stores one.
   */
  public abstract void setVm(@Nullable AddPhysicalGiftCardViewModel vm);

  @Nullable
  public AddPhysicalGiftCardViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with it false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityAddPhysicalGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPhysicalGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Both component overloads pass the same layout id, so every entry point here yields a binding
    // for this one layout only.
    return DataBindingUtil.<ActivityAddPhysicalGiftCardBinding>inflate(inflater, R.layout.activity_add_physical_gift_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityAddPhysicalGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPhysicalGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityAddPhysicalGiftCardBinding>inflate(inflater, R.layout.activity_add_physical_gift_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static ActivityAddPhysicalGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddPhysicalGiftCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityAddPhysicalGiftCardBinding)bind(component, view, R.layout.activity_add_physical_gift_card);
  }
}
