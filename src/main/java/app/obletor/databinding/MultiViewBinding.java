package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the coffee-bean widget of the Star World home (item_coffee_bean): the header, the
 * three error panels (whole widget, bottom, top), the bean list and the want/tasted counters.
 */
public abstract class MultiViewBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View stores;

  public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, View thirdView, View fourthView, RecyclerView recyclerView,
      View stores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.recyclerView = recyclerView;
    this.stores = stores;
  }
}
