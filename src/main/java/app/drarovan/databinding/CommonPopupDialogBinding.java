/*
 * Binding for the drarovan_common_popup_dialog layout, giving typed access to a custom container,
 * an image, positive and negative buttons, and title and message text. It declares no binding
 * variables, so callers set text, images and click listeners on the views directly. Both inflate
 * methods create the view with no parent, which leaves the caller to attach the root somewhere.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class CommonPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Only stores the six views the subclass has found; no listeners, text or visibility are set
   * here.
   */
  public CommonPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customContainer, AppCompatImageView image, AppCompatButton btnPositive,
      AppCompatButton btnNegative, AppCompatTextView tvTitle, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customContainer = customContainer;
    this.image = image;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
  }

  /**
   * Single-argument entry point that adds the default binding component and uses the parentless
   * inflate below.
   */
  @NonNull
  public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout_* attributes on the top-level view
    // of drarovan_common_popup_dialog are not applied at inflate time.
    return (CommonPopupDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_common_popup_dialog, null, false, component);
  }
}
