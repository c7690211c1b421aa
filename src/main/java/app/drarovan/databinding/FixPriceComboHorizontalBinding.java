/*
 * Holds the horizontal fixed-price combo item's add icon, image, badge, title, price and note
 * views, and one bindable MenuFixPriceCombo whose setter a concrete subclass implements. The two
 * static inflate methods build it from the
 * drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal layout. The three-argument form
 * supplies the default binding component and delegates to the four-argument form.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class FixPriceComboHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final SbuxImageView comboImage;

  @NonNull
  public final AppCompatImageView comboBadge;

  @NonNull
  public final AppCompatTextView comboTitle;

  @NonNull
  public final AppCompatTextView comboPrice;

  @NonNull
  public final AppCompatTextView comboNote;

  /**
   * Null by Java default until setCombo stores a value, and getCombo returns it unchanged.
   */
  @Nullable
  protected MenuFixPriceCombo combo;

  protected FixPriceComboHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAdd, SbuxImageView comboImage, AppCompatImageView comboBadge, AppCompatTextView comboTitle, AppCompatTextView comboPrice, AppCompatTextView comboNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.comboImage = comboImage;
    this.comboBadge = comboBadge;
    this.comboTitle = comboTitle;
    this.comboPrice = comboPrice;
    this.comboNote = comboNote;
  }

  public abstract void setCombo(@Nullable MenuFixPriceCombo combo);

  @Nullable
  public MenuFixPriceCombo getCombo() {
    return combo;
  }

  @NonNull
  public static FixPriceComboHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixPriceComboHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The caller's component object is passed straight through. If the layout mapped to another
    // binding type, the cast would throw ClassCastException.
    return ((FixPriceComboHorizontalBinding)inflateInternal(inflater, R.layout.drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal, root, attachToRoot, bindingComponent));
  }
}
