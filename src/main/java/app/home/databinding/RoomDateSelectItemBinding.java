/*
 * Holds the day, month and week text views of a date selection item and inflates the
 * item_room_date_select layout into a binding. The short inflate overload supplies
 * DataBindingUtil's default component and delegates to the overload that takes a component. That
 * overload hands the layout id to inflateInternal and returns the result as this type.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class RoomDateSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView weekText;

  public RoomDateSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView monthText, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.monthText = monthText;
    this.weekText = weekText;
  }

  @NonNull
  public static RoomDateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_date_select, root, attachToRoot, component);
  }
}
