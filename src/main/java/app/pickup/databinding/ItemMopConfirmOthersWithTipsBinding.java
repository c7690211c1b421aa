/*
 * Abstract binding for an item layout that holds two text views and three nullable string
 * variables. The static inflate methods create the concrete binding from the
 * item_mop_confirm_others_with_tips layout, and the abstract setters leave to a subclass how each
 * string reaches the views.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class ItemMopConfirmOthersWithTipsBinding extends ViewDataBinding {
  public String titleText;

  public String cityText;

  public String tipsText;

  @NonNull
  public final AppCompatTextView othersTextView;

  @NonNull
  public final AppCompatTextView tipsTextView;

  /**
   * Takes views already found in the inflated layout and passes the binding component, the root
   * and the count of observed fields on to ViewDataBinding.
   */
  public ItemMopConfirmOthersWithTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView othersTextView, AppCompatTextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.othersTextView = othersTextView;
    this.tipsTextView = tipsTextView;
  }

  @NonNull
  public static ItemMopConfirmOthersWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers without a custom component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMopConfirmOthersWithTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the view
    // is added to root; with false, root only supplies layout params.
    return ViewDataBinding.<ItemMopConfirmOthersWithTipsBinding>inflateInternal(inflater, R.layout.item_mop_confirm_others_with_tips, root, attachToRoot, component);
  }

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setCityText(@Nullable String cityText);

  public abstract void setTipsText(@Nullable String tipsText);
}
