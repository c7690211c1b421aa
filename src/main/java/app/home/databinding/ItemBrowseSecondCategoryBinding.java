/*
 * Abstract data-binding holder for one item_browse_second_category row: an icon, a label, and two
 * bound variables, a BusinessEntrance and the row position. The setters are abstract, so the
 * implementing binding decides how a new value reaches the views. The getters only return
 * mEntrance and mPosition, which this class never assigns itself.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance;

public abstract class ItemBrowseSecondCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * Backing value for getEntrance; null until something writes it.
   */
  public BusinessEntrance mEntrance;

  /**
   * Boxed so it can be null; unboxing getPosition() before the field is written throws a
   * NullPointerException.
   */
  public Integer mPosition;

  public ItemBrowseSecondCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setEntrance(@Nullable BusinessEntrance entrance);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public BusinessEntrance getEntrance() {
    return mEntrance;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBrowseSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseSecondCategoryBinding>inflateInternal(inflater, R.layout.item_browse_second_category, root, attachToRoot, component);
  }
}
