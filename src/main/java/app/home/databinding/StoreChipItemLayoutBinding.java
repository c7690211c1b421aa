/*
 * Abstract data-binding holder for a store chip item: a RecyclerView list, two ConstraintLayouts,
 * and title and subtitle texts, bound to a label string and a nullable selected flag. setLabel and
 * setSelected are abstract; getLabel and getIsSelected return mLabel and mSelected. setIsSelected
 * forwards to setSelected, so both names go through the same setter. inflate loads
 * store_chip_item_layout through ViewDataBinding.inflateInternal.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;

public abstract class StoreChipItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chipList;

  @NonNull
  public final ConstraintLayout chipLayout;

  @NonNull
  public final TextView chipTitle;

  @NonNull
  public final TextView chipSubtitle;

  @NonNull
  public final ConstraintLayout chipContainer;

  public String mLabel;

  /**
   * Boolean rather than boolean gives three states: true, false, and null before anything is
   * written; unboxing getIsSelected() without a check throws on null.
   */
  public Boolean mSelected;

  public StoreChipItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chipList, ConstraintLayout chipLayout, TextView chipTitle, TextView chipSubtitle,
      ConstraintLayout chipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipList = chipList;
    this.chipLayout = chipLayout;
    this.chipTitle = chipTitle;
    this.chipSubtitle = chipSubtitle;
    this.chipContainer = chipContainer;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mSelected;
  }

  /**
   * Property-style alias that pairs with getIsSelected; setSelected does all the work.
   */
  public void setIsSelected(@Nullable Boolean isSelected) {
    setSelected(isSelected);
  }

  @NonNull
  public static StoreChipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreChipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreChipItemLayoutBinding>inflateInternal(inflater, R.layout.store_chip_item_layout, root, attachToRoot, component);
  }
}
