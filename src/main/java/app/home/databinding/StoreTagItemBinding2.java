/*
 * Binds one store tag item, an icon and a label, to a Tag held in mItem. It inflates
 * item_store_tag_layout through DataBindingUtil's default component or a component the caller
 * supplies. setItem is left to a subclass, while getItem returns whatever mItem holds, which is
 * null until something assigns it.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.store.Tag;

public abstract class StoreTagItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Public and non-final, so a subclass's setItem can store the tag here for getItem to read back.
   */
  public Tag mItem;

  @NonNull
  public final TextView label;

  public StoreTagItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static StoreTagItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreTagItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_store_tag_layout, root, attachToRoot, component);
  }

  public abstract void setItem(@Nullable Tag item);

  @Nullable
  public Tag getItem() {
    return mItem;
  }

}
