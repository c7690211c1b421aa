/*
 * Declares the view handles for a taste coffee product row (check box, name, price, count, icon,
 * divider, barrier and container) and the item that row shows. inflateProduce creates the row from
 * its layout and can attach it to a parent. A concrete subclass must implement setItem and store
 * the value in mItem, because getItem only returns that field.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation;

public abstract class TasteProduceBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout container;

  /**
   * Stays null until a subclass's setItem writes it; nothing in this class assigns it.
   */
  public GoTasteProductItemRepresentation mItem;

  /**
   * The parameters follow this order, not the field order. nameText, priceText and countText share
   * a type, so a swapped argument still compiles and binds the wrong view.
   */
  public TasteProduceBinding(Object bindingComponent, View root, int localFieldCount
    , Barrier barrier, CheckBox checkBox, TextView nameText, View divider, TextView priceText
    , ImageView icon, TextView countText, LinearLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.divider = divider;
    this.priceText = priceText;
    this.icon = icon;
    this.countText = countText;
    this.container = container;
  }

  @NonNull
  public static TasteProduceBinding inflateProduce(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so only the four-argument overload reaches
    // inflateInternal.
    return inflateProduce(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasteProduceBinding inflateProduce(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.obletor_taste_coffee_produce_view, root, attachToRoot, component);
  }

  public abstract void setItem(@Nullable GoTasteProductItemRepresentation item);

  @Nullable
  public GoTasteProductItemRepresentation getItem() {
    return mItem;
  }
}
