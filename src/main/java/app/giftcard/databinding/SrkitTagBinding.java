/*
 * Declares a binding for the srkit_tag layout with one String variable, tagText, and no direct
 * view fields. inflate uses the default binding component, and the concrete subclass implements
 * setTagText.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class SrkitTagBinding extends ViewDataBinding {

  public String tagText;

  /**
   * No views are passed in; the subclass takes its tag view from its own mapped array.
   */
  public SrkitTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTagText(@Nullable String tt);

  @NonNull
  public static SrkitTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrkitTagBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (SrkitTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.srkit_tag,
        parent, attachToParent, component);
  }
}
