/*
 * Serves a city-picker layout with a close icon, an address edit text, an underline, and search
 * and clear buttons, but binds no data to them. setViewModel ignores its argument, and
 * executeBindings only resets the dirty flags. The constructor maps six views and passes five to
 * the superclass, then invalidateAll sets bit 2 and requests a rebind. hasPendingBindings stays
 * true only until the next pass.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;

public class PickupAddressChooseCityBindingImpl extends PickupAddressChooseCityBinding2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.ivClose, 1);
      sViewsWithIds.put(R.id.address_edit_text, 2);
      sViewsWithIds.put(R.id.underline, 3);
      sViewsWithIds.put(R.id.button_search, 4);
      sViewsWithIds.put(R.id.button_search_clear, 5);
   }

   public PickupAddressChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public PickupAddressChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the slots in the order 2, 4, 5, 1, 3, not in slot order.
      super(bindingComponent, root, 0, (AppCompatEditText)bindings[2], (AppCompatImageButton)bindings[4], (AppCompatImageButton)bindings[5], (AppCompatImageView)bindings[1], (View)bindings[3]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the tag the layout used so that mapBindings could locate the root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(@Nullable PickupAddressChooseCityViewModel viewModel) {
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Returns true for the view model id even though setViewModel does nothing with it. Every
      // other id returns false.
      if (BR.viewModel == variableId) {
         this.setViewModel((PickupAddressChooseCityViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      // No expression depends on the flags, so the pass only resets them to zero.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }
}
