/*
 * Binds one nullable string to the text view inside a card layout. setText or setVariable stores
 * the value and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock, then pushes the stored text if either bit was set. hasPendingBindings
 * reports whether any bit is waiting for that pass.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

public class CardTextBindingImpl extends CardTextBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   public long mDirtyFlags;
   @NonNull
   public final CardView cardView;

   public CardTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are mapped: the card root at index 0 and the text view at index 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   public CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1]);
      // -1 marks every bit, but invalidateAll below replaces it with 2.
      this.mDirtyFlags = -1L;
      this.cardView = (CardView)bindings[0];
      this.cardView.setTag(null);
      this.textView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setText(@Nullable String text) {
      this.text = text;
      // The setter and executeBindings share this lock. A bit set here is either consumed by a
      // running pass or left for the next one, never lost between the read and the reset.
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(BR.text);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Any other variable id is reported as unhandled and is not stored.
      if (BR.text == variableId) {
         this.setText((String)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String text = this.text;
      // Mask 3 covers setter bit 1 and invalidateAll bit 2. Right after construction the flags are
      // 2, and 2 & 3 is nonzero, so the text, still null, is applied once.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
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
