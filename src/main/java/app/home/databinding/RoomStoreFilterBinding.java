/*
 * Abstract data-binding holder for a room store filter bar: an area selector with icon and text, a
 * divider, and a horizontal scroll of filter groups for sort mode, person number, tag, ticket and
 * date, each a ConstraintLayout with its own icon and label. It also holds two bound variables, a
 * RoomStoreViewModel and a StoreFilterManager, whose setters are abstract, so the implementing
 * binding decides how they reach the views. There are no getters or inflate helpers, so the
 * variables are reachable only through their public fields, and instances come only from a
 * subclass constructor.
 */
package app.home.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.store.RoomStoreViewModel;
import com.jaldara.cn.home.room.store.filter.StoreFilterManager;

public abstract class RoomStoreFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final SbuxDivider horizontalDividingLine;

  @NonNull
  public final ConstraintLayout sortModeLayout;

  @NonNull
  public final ImageView sortModeIcon;

  @NonNull
  public final TextView sortModeText;

  @NonNull
  public final ConstraintLayout mutableCondition;

  @NonNull
  public final ConstraintLayout personNumberLayout;

  @NonNull
  public final ImageView personNumberIcon;

  @NonNull
  public final TextView personNumberText;

  @NonNull
  public final HorizontalScrollView storeFilterScrollView;

  @NonNull
  public final ConstraintLayout storeFilterTitles;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ConstraintLayout ticketLayout;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateText;

  /**
   * Public, non-final and null until written; with no getter, this field is the only read path.
   */
  public RoomStoreViewModel mViewModel;

  /**
   * Same as mViewModel: null until written and read only through the field.
   */
  public StoreFilterManager mFilterManager;

  /**
   * Parameters map one-to-one, in order, onto the final fields below; many share the
   * ConstraintLayout, ImageView or TextView type, so swapping two arguments would compile and
   * silently bind the wrong views.
   */
  public RoomStoreFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TextView areaText, SbuxDivider horizontalDividingLine,
      ConstraintLayout sortModeLayout, ImageView sortModeIcon, TextView sortModeText,
      ConstraintLayout mutableCondition, ConstraintLayout personNumberLayout, ImageView personNumberIcon,
      TextView personNumberText, HorizontalScrollView storeFilterScrollView, ConstraintLayout storeFilterTitles,
      ConstraintLayout tagLayout, ImageView tagIcon, TextView tagText,
      ConstraintLayout ticketLayout, ImageView ticketIcon, TextView ticketText,
      ConstraintLayout dateLayout, ImageView dateIcon, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.areaText = areaText;
    this.horizontalDividingLine = horizontalDividingLine;
    this.sortModeLayout = sortModeLayout;
    this.sortModeIcon = sortModeIcon;
    this.sortModeText = sortModeText;
    this.mutableCondition = mutableCondition;
    this.personNumberLayout = personNumberLayout;
    this.personNumberIcon = personNumberIcon;
    this.personNumberText = personNumberText;
    this.storeFilterScrollView = storeFilterScrollView;
    this.storeFilterTitles = storeFilterTitles;
    this.tagLayout = tagLayout;
    this.tagIcon = tagIcon;
    this.tagText = tagText;
    this.ticketLayout = ticketLayout;
    this.ticketIcon = ticketIcon;
    this.ticketText = ticketText;
    this.dateLayout = dateLayout;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
  }

  /**
   * Abstract here, so how a new model reaches the views depends on the implementing class.
   */
  public abstract void setViewModel(@Nullable RoomStoreViewModel viewModel);

  public abstract void setFilterManager(@Nullable StoreFilterManager filterManager);
}
