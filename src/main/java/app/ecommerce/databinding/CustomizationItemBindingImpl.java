/*
 * Binds a checkbox row made of a checkbox, a name label, a second label and an arrow icon inside a
 * root ConstraintLayout, and takes no data variables. The view-id table assigns those four views
 * slots 1 to 4 of the array that mapBindings fills, with the root in slot 0. The constructor
 * passes them to the superclass and ends with invalidateAll, which sets the single dirty bit and
 * requests a rebind; executeBindings only clears that bit, so hasPendingBindings reports false
 * after one pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class CustomizationItemBindingImpl
  extends CheckboxItemBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so the row counts as pending before its first pass.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.cb_status, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_fail_name, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }
  
  public CustomizationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  public CustomizationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The argument order is checkbox (slot 1), arrow (slot 4), the tv_fail_name view (slot 3) and
    // then the tv_name view (slot 2), matching the superclass's parameters rather than slot order.
    super(bindingComponent, root, 0, (AppCompatCheckBox)bindings[1], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
    rootLayout = ((ConstraintLayout)bindings[0]);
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
    // Stores nothing and sets no dirty bit, whatever variable id is passed.
    return true;
  }
}
