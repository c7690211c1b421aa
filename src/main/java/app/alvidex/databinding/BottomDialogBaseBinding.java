/*
 * Abstract binding for the bottom dialog layout without a button. It holds the four view
 * references passed in by a concrete subclass and the PopupDialogContent last given to it. The
 * inflate methods create R.layout.fragment_bottom_without_button_dialog through the data-binding
 * runtime and cast the result. The runtime must therefore produce a subclass of this type for that
 * layout.
 */
package app.alvidex.databinding;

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

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent;

public abstract class BottomDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass's setContent and read by getContent and by executeBindings. It is null
   * until set.
   */
  public PopupDialogContent dialogContent;

  public BottomDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView contentView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
  }

  public abstract void setContent(@Nullable PopupDialogContent DialogContent);

  @Nullable
  public PopupDialogContent getContent() {
    return dialogContent;
  }

  @NonNull
  public static BottomDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BottomDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_without_button_dialog, parent, attachToParent, component);
  }
}
