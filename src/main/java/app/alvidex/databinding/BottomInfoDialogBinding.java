/*
 * Abstract data-binding base for the bottom info dialog layout. It holds the layout's four views
 * and the DialogInfo2 variable, and subclasses implement setInfo to store the value and schedule a
 * rebind. Both inflate overloads end in ViewDataBinding.inflateInternal, so the concrete object
 * returned is the binding the data binding mapper creates for that layout.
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
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogInfo2;

import com.jaldara.cn.business_ui.R;

public abstract class BottomInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closedIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setInfo and read back by getInfo and by the subclass's
   * executeBindings. It is null until first set.
   */
  public DialogInfo2 mInfo;

  public BottomInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closedIcon, TextView content, ConstraintLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedIcon = closedIcon;
    this.content = content;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  /**
   * BottomInfoContentBinding's version stores the value in mInfo, sets dirty bit 0x1, notifies
   * BR.info and requests a rebind.
   */
  public abstract void setInfo(@Nullable DialogInfo2 info);

    @androidx.annotation.Nullable
    public DialogInfo2 getInfo() {
        return mInfo;
    }

  @NonNull
  public static BottomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so a component installed with
    // setDefaultComponent applies to this inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.alvidex_bottom_info_dialog. The cast throws ClassCastException if the
    // result is not this binding type.
    return (BottomInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alvidex_bottom_info_dialog, root, attachToRoot, component);
  }
}
