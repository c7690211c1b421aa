/*
 * Binds a star description item that takes a title, a description and a caption through the three
 * subclass setters and holds title, star icon and description views. inflate always creates it
 * detached, with no parent, so the caller must add the view to a container itself.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class StarDescriptionBinding extends ViewDataBinding {
  public String mTitle;

  public String mDescription;

  /**
   * No view field is declared for the caption, so only the subclass's binding pass can show where
   * it appears.
   */
  public String mCaption;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final TextView descView;

  public StarDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, AppCompatImageView starIcon, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.starIcon = starIcon;
    this.descView = descView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);

  public abstract void setCaption(@Nullable String caption);

  @NonNull
  public static StarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false means the view gets no parent layout parameters until
    // the caller adds it somewhere.
    return inflateInternal(inflater, R.layout.drarovan_item_star_description_layout, null, false, _bindingComponent);
  }
}
