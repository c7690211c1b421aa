/*
 * Exposes the views of a home feed card and one bindable CardFeedPresentation item. Callers
 * inflate it with the home_item_card_feed layout and hand an item to setItem. They can read the
 * same item back through getItem, which returns null until an item has been stored in mItem.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.revamp.cardfeed.CardFeedPresentation;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;

public abstract class HomeItemCardFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final SbuxImageView cardImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView buttonText;

  public CardFeedPresentation mItem;

  public HomeItemCardFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, AppCompatButton actionButton, SbuxImageView cardImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.cardImage = cardImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonText = buttonText;
  }

  /**
   * Reads the field directly, so it returns whatever was last stored in mItem, including null.
   */
  @Nullable
  public CardFeedPresentation getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CardFeedPresentation item);

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component and forwards to the
   * overload below.
   */
  @NonNull
  public static HomeItemCardFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding from R.layout.home_item_card_feed through inflateInternal; attachToRoot
   * decides whether the inflated views are added to root.
   */
  @NonNull
  @Deprecated
  public static HomeItemCardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_card_feed, root, attachToRoot, component);
  }
}
