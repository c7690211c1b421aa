/*
 * Holds the icon, title, two constraint layouts and two texts of the bottom info dialog layout,
 * and declares setProductInfo for the binding that fills them. The inflate overloads inflate that
 * layout through the data binding runtime and cast the result, so the layout must map to a
 * subclass of this type.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogInfo2;

import com.jaldara.cn.baseui.R;

public abstract class BottomInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public DialogInfo2 mProductDiscountModel;

  public BottomInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, ConstraintLayout contentLayout, ConstraintLayout actionLayout,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Abstract: the concrete binding decides how a DialogInfo2, which may be null, is shown.
   */
  public abstract void setProductInfo(@Nullable DialogInfo2 productInfo);

  @NonNull
  public static BottomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app, or none if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding made for the dialog layout; attachToRoot has the usual
    // LayoutInflater meaning.
    return (BottomInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.baseui_bottom_info_dialog, root, attachToRoot, component);
  }
}
