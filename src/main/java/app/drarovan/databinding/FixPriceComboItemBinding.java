/*
 * An abstract binding for a vertical fixed-price combo menu item. It holds the item's image and
 * text views and a MenuFixPriceCombo that a subclass binds to them through setItem. Instances come
 * from inflate, which inflates the layout and casts the result.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo;

public abstract class FixPriceComboItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SbuxImageView posterImage;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Starts as null and holds the combo item for the subclass's binding code.
   */
  public MenuFixPriceCombo mItem;

  public FixPriceComboItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, SbuxImageView posterImage, AppCompatImageView arrowIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.posterImage = posterImage;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * The only declared way to supply the item; the annotation permits null.
   */
  public abstract void setItem(@Nullable MenuFixPriceCombo item);

  @NonNull
  public static FixPriceComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the binding created for this layout is a FixPriceComboItemBinding.
   */
  @Deprecated
  @NonNull
  public static FixPriceComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((FixPriceComboItemBinding)inflateInternal(inflater, R.layout.drarovan_item_menu_content_sr_kit_fix_price_combo_vertical, root, attachToRoot, bindingComponent));
  }
}
