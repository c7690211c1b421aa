/*
 * Declares the abstract binding base for a dialog layout made of image views, text views and
 * linear containers, plus a view model field. A concrete subclass maps the inflated layout and
 * passes each view into the constructor, which stores it in a final field. The subclass also
 * implements setViewModel to accept the view model.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogViewModel;

public abstract class ProductChannelDialogBinding extends ViewDataBinding {
  /**
   * Public and not final, so it stays null until something assigns it.
   */
  public RevampHomeProductChannelDialogViewModel viewModel;

  @NonNull
  public final SbuxImageView coverImage;

  @NonNull
  public final LinearLayout channelContainer;

  @NonNull
  public final SbuxImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SbuxImageView imageOne;

  @NonNull
  public final SbuxImageView imageTwo;

  @NonNull
  public final SbuxImageView imageThree;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Parameter order differs from field order: logoImage comes before channelContainer. A subclass
   * must pass its slots in this parameter order, even though the fields are assigned by name.
   */
  public ProductChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxImageView coverImage, SbuxImageView logoImage, LinearLayout channelContainer,
      AppCompatTextView titleText, TextView subtitleText, TextView descriptionText,
      SbuxImageView imageOne, SbuxImageView imageTwo, SbuxImageView imageThree,
      LinearLayout itemContainer, AppCompatTextView labelText, LinearLayout listContainer,
      AppCompatTextView countText, TextView tipText, TextView footerText,
      LinearLayout footerContainer) {
    // The base constructor receives the component, the root and the count of observed local fields
    // before any view field is stored. The views are assigned afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.channelContainer = channelContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.itemContainer = itemContainer;
    this.labelText = labelText;
    this.listContainer = listContainer;
    this.countText = countText;
    this.tipText = tipText;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
  }

  public abstract void setViewModel(@Nullable RevampHomeProductChannelDialogViewModel viewModel);
}
