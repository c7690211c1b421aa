/*
 * Holds a tableware option row's name, value, arrow and note views and five string variables:
 * name, value, price, note and code. A concrete subclass binds these through the abstract setters.
 * inflate builds the row from drarovan_item_bff_option_table_ware with DataBindingUtil's default
 * binding component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaldara.cn.drarovan.R;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class OptionTableWareBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView tablewareSubTitleArrow;

  @NonNull
  public final TextView noteText;

  /**
   * All five option fields start as null, and each getter returns its stored value unchanged, so
   * null is a normal result.
   */
  @Nullable
  protected String optionName;

  @Nullable
  protected String optionValue;

  @Nullable
  protected String optionPrice;

  @Nullable
  protected String optionNote;

  @Nullable
  protected String optionCode;

  protected OptionTableWareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView valueText, ImageView tablewareSubTitleArrow, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.tablewareSubTitleArrow = tablewareSubTitleArrow;
    this.noteText = noteText;
  }

  public abstract void setOptionName(@Nullable String optionName);

  @Nullable
  public String getOptionName() {
    return optionName;
  }

  public abstract void setOptionValue(@Nullable String optionValue);

  @Nullable
  public String getOptionValue() {
    return optionValue;
  }

  public abstract void setOptionPrice(@Nullable String optionPrice);

  @Nullable
  public String getOptionPrice() {
    return optionPrice;
  }

  public abstract void setOptionNote(@Nullable String optionNote);

  @Nullable
  public String getOptionNote() {
    return optionNote;
  }

  public abstract void setOptionCode(@Nullable String optionCode);

  @Nullable
  public String getOptionCode() {
    return optionCode;
  }

  @NonNull
  public static OptionTableWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no explicit cast. inflateInternal's generic return type is inferred from this
    // method's declared type, and a layout that mapped to another binding type would fail here
    // with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_bff_option_table_ware, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

}
