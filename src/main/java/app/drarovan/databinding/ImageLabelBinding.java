/*
 * Abstract binding for an image with title and subtitle texts. It carries title, subtitle and
 * enabled values, and subclasses implement all four setters.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  public String mTitleValue;

  /**
   * Boxed Boolean, so the enabled state can be null as well as true or false.
   */
  public Boolean mEnabled;

  public String mSubtitleValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * setDescription has no matching m-field in this class, unlike the other three setters.
   */
  public abstract void setDescription(@Nullable String description);
}
