/*
 * Abstract base for a group order cart binding. It holds five views and one included toggle-text
 * binding, and leaves the view model field to subclasses. The constructor stores each argument and
 * registers the include as contained.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel;

public abstract class PickupGroupOrderCartBinding4 extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView cartCountText;
   @NonNull
   public final ToggleTextBinding summaryInclude;
   @NonNull
   public final View divider;
   @NonNull
   public final RecyclerView cartRecycler;
   @NonNull
   public final AppCompatTextView subtotalText;
   @NonNull
   public final AppCompatTextView checkoutText;
   /**
    * Nothing in this class assigns it, so it starts as null.
    */
   public PickupGroupOrderCartViewModel viewModel;

   public PickupGroupOrderCartBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatTextView cartCountText, ToggleTextBinding summaryInclude, View divider, RecyclerView cartRecycler, AppCompatTextView subtotalText, AppCompatTextView checkoutText) {
      super(bindingComponent, root, localFieldCount);
      this.cartCountText = cartCountText;
      this.summaryInclude = summaryInclude;
      // Registered after assignment, so the contained binding's rebind requests reach this
      // binding.
      this.setContainedBinding(this.summaryInclude);
      this.divider = divider;
      this.cartRecycler = cartRecycler;
      this.subtotalText = subtotalText;
      this.checkoutText = checkoutText;
   }

   public abstract void setViewModel(@Nullable PickupGroupOrderCartViewModel viewModel);
}
