/*
 * Binds a layout of a root ConstraintLayout, a CardView and an image view that takes no data
 * variables, so a binding pass only resets the dirty state. The view-id table sends the card and
 * the image to slots 1 and 2 of the array that mapBindings fills, and slot 0 holds the root. The
 * constructor passes both views to the superclass and ends with invalidateAll, which marks the
 * binding dirty and requests a rebind; executeBindings then clears the flag, so hasPendingBindings
 * turns false.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class CardIconBindingImpl
  extends ECommerceCardItemBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so the binding counts as pending before its first pass;
   * invalidateAll narrows it to bit 0x1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.icon, 2);
  }
  
  public CardIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public CardIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (CardView)bindings[1], (AppCompatImageView)bindings[2]);
    rootLayout = ((ConstraintLayout)bindings[0]);
    // Clears the root's tag so that it no longer carries a binding tag once its view has been
    // picked up by mapBindings.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Stores nothing for any variable id, so setting a variable never marks the binding dirty.
    return true;
  }
}
