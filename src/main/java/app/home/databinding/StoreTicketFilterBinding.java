/*
 * Exposes a store ticket filter view that holds one recycler view and a ticket info variable.
 * inflate builds it from the store_ticket_filter_view layout with the default binding component.
 * setTicketInfo is left to the subclass, and getTicketInfo returns mTicketInfo as stored, which is
 * null until assigned.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.filter.TicketInfoRepresentation;

public abstract class StoreTicketFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public TicketInfoRepresentation mTicketInfo;

  public StoreTicketFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTicketInfo(@Nullable TicketInfoRepresentation ticketInfo);

  @Nullable
  public TicketInfoRepresentation getTicketInfo() {
    return mTicketInfo;
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static StoreTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.store_ticket_filter_view under root, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static StoreTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_ticket_filter_view, root, attachToRoot, component);
  }
}
