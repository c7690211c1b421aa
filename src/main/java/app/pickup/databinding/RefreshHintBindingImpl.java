/*
 * Holds a layout with name, hint and refresh text views that are found by id, and binds no data to
 * them. invalidateAll sets bit 1 and requests a rebind, and executeBindings only resets the flags.
 * hasPendingBindings is true between those two calls.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public class RefreshHintBindingImpl extends RefreshHintBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.nameTextView, 1);
      sViewsWithIds.put(R.id.hintTextView, 2);
      sViewsWithIds.put(R.id.refreshTextView, 3);
   }

   public RefreshHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots are filled: the root layout at 0 and the three text views at 1 to 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public RefreshHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes hint (slot 2), then name (slot 1), then refresh (slot 3).
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
      // -1 is replaced by 1 in invalidateAll below.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled without storing the value.
      return true;
   }

   @Override
   public void executeBindings() {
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
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
