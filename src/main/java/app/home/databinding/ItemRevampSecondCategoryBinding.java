/*
 * Declares the binding for a second-category entrance item: an icon view, a name view and three
 * variables, the BusinessEntrance, its position and an OnEntranceClickListener. The getters return
 * the stored m-fields, which stay null until the abstract setters, implemented by subclasses,
 * assign them. The three-argument inflate passes the default DataBindingUtil component to the
 * four-argument form, which inflates item_revamp_second_category into root and casts the result.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.RevampHomeFragment;
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance;

public abstract class ItemRevampSecondCategoryBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  public BusinessEntrance mBusinessEntrance;

  /**
   * The position is a boxed Integer, so it can be null before a setter runs.
   */
  public Integer mPosition;

  public RevampHomeFragment.OnEntranceClickListener mHandler;

  public ItemRevampSecondCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @Nullable
  public BusinessEntrance getBusinessEntrance() {
    return mBusinessEntrance;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public RevampHomeFragment.OnEntranceClickListener getHandler() {
    return mHandler;
  }

  public abstract void setBusinessEntrance(@Nullable BusinessEntrance businessEntrance);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setHandler(@Nullable RevampHomeFragment.OnEntranceClickListener handler);

  @NonNull
  public static ItemRevampSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRevampSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a null root with false
    // yields a detached view.
    return (ItemRevampSecondCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_revamp_second_category, root, attachToRoot, component);
  }
}
