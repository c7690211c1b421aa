/*
 * Binds a store-selection screen made of a RecyclerView and two included layouts, each with its
 * own child binding, and has no bindable data of its own. The include table places the two
 * included layouts in slots 1 and 2 and the RecyclerView in slot 3. Every lifecycle call is passed
 * down to both children: invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner.
 * A whole-object change in either child sets one bit here (0x1 or 0x2).
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;

public class StoreSelectionBindingImpl
  extends ECommerceListBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;
  
  static
  {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    sIncludes = includedLayouts;
    // The includes live inside the view at slot 0; the two layout names map to slots 1 and 2, in
    // the same order as the layout ids.
    includedLayouts.setIncludes(0, new String[] { "layout_no_store", "adapter_e_commerce_address_store" }, new int[] { 1, 2 }, new int[] { R.layout.layout_no_store, R.layout.adapter_e_commerce_address_store });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_store, 3);
  }
  
  public StoreSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  public StoreSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes 2 as the number of observed local fields, which are the two child bindings handled by
    // onFieldChange.
    super(bindingComponent, root, 2, (StoreListItemBinding)bindings[2], (TripleTextBinding)bindings[1], (RecyclerView)bindings[3]);
    // Registers each child with this binding, so rebind requests from either child are routed
    // through this binding.
    setContainedBinding(toolbarBinding);
    setContainedBinding(emptyStateBinding);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Handles local field 1, the TripleTextBinding child; only the BR.all field id sets bit 0x2.
   */
  public final boolean onChangeAddressStore(TripleTextBinding emptyState, int fieldId)
  {
    if (fieldId == BR.all) {
      synchronized (this)
      {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 0, the StoreListItemBinding child, setting bit 0x1 on a BR.all change.
   */
  public final boolean onChangeLayoutNoStore(StoreListItemBinding searchBar, int fieldId)
  {
    if (fieldId == BR.all) {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
    // Its own flags need no view writes, so the pass only runs the children's bindings.
    ViewDataBinding.executeBindingsOn(emptyStateBinding);
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The lock is released before the children are asked, so pending work in either child still
      // makes the screen report pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 4L;
    }
    // Both children are invalidated too, so a full refresh reaches the included layouts as well.
    emptyStateBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      // The cast type must match the binding that sits at each local field id: 0 is the
      // StoreListItemBinding and 1 is the TripleTextBinding.
      return onChangeAddressStore((TripleTextBinding)object, fieldId);
    }
    return onChangeLayoutNoStore((StoreListItemBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the children the same lifecycle owner, so LiveData they observe follows this screen's
    // lifecycle.
    emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public void setNavigator(@Nullable Object Navigator)
  {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mNavigator = Navigator;
  }
}
