/*
 * Binds a product representation to a card showing a title, price text, subtitle, product image
 * and a separate price label. setItem stores the item and sets bit 1, and invalidateAll sets bit
 * 2. executeBindings copies the item's fields to the views when either bit is set. On bit 2 it
 * also attaches the click listener and bolds the subtitle. The listener is built with this class
 * as its handler, and onItemClick asks the current item, if any, to buy.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.ProductViewBindingsKt;
import app.di.BR;
import pickup.tracking.click.PickupClickListener;
import app.coffee.card.model.FriendCoffeeCardProductRepresentation;
import app.ui.text.TextViewUtils;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.RadianCompatTextView;
import com.jaldara.cn.mop.R;

public class PickupProductCardBindingImpl extends PickupProductCardBinding implements PickupClickListener.ClickHandler {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   public final View.OnClickListener mCallback1;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView priceTextView;

   static {
      // Only the background view is found by id. Slots 1 to 5 are located through binding tags in
      // the layout, which is why the constructor clears those tags.
      sViewsWithIds.put(R.id.backgroundView, 6);
   }

   public PickupProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public PickupProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots passed to the superclass: 6 background, 1 title, 4 price, 2 product image, 3
      // subtitle. Slot 5 stays local as priceTextView.
      super(bindingComponent, root, 0, (View)bindings[6], (RadianCompatTextView)bindings[1], (TextView)bindings[4], (SbuxProductView)bindings[2], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.titleView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.priceTextView = (TextView)bindings[5];
      this.priceTextView.setTag(null);
      this.priceView.setTag(null);
      this.productView.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      // Created before invalidateAll, so the bit-2 pass attaches a non-null listener. The second
      // argument tags it as callback 1.
      this.mCallback1 = new PickupClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void setItem(@Nullable FriendCoffeeCardProductRepresentation item) {
      // The item is kept in the superclass field productViewModel, which both executeBindings and
      // onItemClick read.
      this.productViewModel = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(BR.item);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if (BR.item == variableId) {
         this.setItem((FriendCoffeeCardProductRepresentation)variable);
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

      FriendCoffeeCardProductRepresentation item = this.productViewModel;
      int aliasColor = 0;
      // Mask 3 means the item changed or the whole binding was invalidated.
      long itemDirty = 3L & dirtyFlags;
      String alias = null;
      String defaultImage;
      String specAttr;
      String name;
      // A null item leaves every string null and aliasColor at 0. The views are then cleared, and
      // the title color is set to 0, which as an ARGB int is fully transparent.
      if (itemDirty != 0L && item != null) {
         alias = item.getAlias();
         name = item.getName();
         aliasColor = item.getAliasColor();
         defaultImage = item.getDefaultImage();
         specAttr = item.getSpecAttr();
      } else {
         specAttr = null;
         name = null;
         defaultImage = null;
      }

      if (itemDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleView, alias);
         this.titleView.setTextColor(aliasColor);
         TextViewBindingAdapter.setText(this.priceView, specAttr);
         ProductViewBindingsKt.setProductView(this.productView, defaultImage);
         TextViewBindingAdapter.setText(this.subtitleView, name);
      }

      // Only invalidateAll sets bit 2. The listener and bold style are therefore applied on the
      // first pass and after each full invalidation, not when the item changes.
      if ((dirtyFlags & 2L) != 0L) {
         this.priceTextView.setOnClickListener(this.mCallback1);
         TextViewUtils.setBold(this.subtitleView, true);
      }

   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      FriendCoffeeCardProductRepresentation item = this.productViewModel;
      boolean hasItem;
      if (item != null) {
         hasItem = true;
      } else {
         hasItem = false;
      }

      if (hasItem) {
         item.buy();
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
