/*
 * Holds direct references to the eight views of the dialog_bind_success layout and one
 * DialogContent variable for a success dialog. Callers create it through inflate, which delegates
 * to the library's inflateInternal with the default binding component and casts the result. The
 * concrete subclass implements setContent and fills the views from the content.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.services.giftcard.model.DialogContent;

public abstract class BindSuccessDialogBinding extends ViewDataBinding {

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Public holder for the dialog's DialogContent variable. Its only setter here is the abstract
   * setContent.
   */
  public DialogContent content;

  /**
   * Arguments arrive in the order the subclass extracts them from its mapped view array. Each is
   * stored in a final field, so the view references never change after construction.
   */
  public BindSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, AppCompatImageView closeButton, ConstraintLayout contentLayout,
      ConstraintLayout bodyLayout, TextView titleText, AppCompatImageView iconView,
      TextView messageText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new DialogContent, or null, marks
   * bindings dirty and updates the views.
   */
  public abstract void setContent(@Nullable DialogContent dc);

  @NonNull
  public static BindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters come from the globally set
    // component. The root and the attach flag pass through unchanged.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindSuccessDialogBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast requires dialog_bind_success to resolve to a BindSuccessDialogBinding subclass.
    // With attachToParent true, the inflated view is added to parent.
    return (BindSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_success,
        parent, attachToParent, component);
  }
}
