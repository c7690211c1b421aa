/*
 * Holds typed references to the views of a checkbox option row and the four string variables the
 * row shows, and inflates that row. A generated subclass implements the abstract setters, which
 * store values in the m-fields that the getters return. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with this row's layout resource. The constructor fills every
 * view field from its arguments, and the fields are final, so they never change afterwards.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class BffOptionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Current title value. It starts null, is written by the subclass's setTitle and is returned as
   * stored by getTitle.
   */
  public String mTitle;

  public String mSubtitle;

  public String mDescription;

  public String mPrice;

  public BffOptionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    // ivInfo is given the same view as icon, so both fields point at one AppCompatImageView and
    // anything done through either one affects that single view.
    this.ivInfo = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDescription(@Nullable String description);

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static BffOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BffOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding generated for this layout id.
    // attachToRoot decides whether the inflated row is added to root or only measured against it.
    return (BffOptionCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_bff_option_checkbox, root, attachToRoot, component);
  }
}
