/*
 * Binds a ConstraintLayout holding one RecyclerView and accepts two Boolean variables, firstFlag
 * and secondFlag. setVariable routes each BR id to its setter. The array constructor passes the
 * RecyclerView from slot 1 to the base class and keeps the root from slot 0. executeBindings
 * writes no views and only clears the pending flag that invalidateAll sets.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;

import app.di.BR;

public class ViewPagerMoreBinding extends RecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vpMoreItem, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1;

  public ViewPagerMoreBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.firstFlag == variableId) {
      // Values are cast to Boolean, so a value of another type throws ClassCastException, while
      // null passes the cast.
      setFirstFlag((Boolean) variable);
    } else if (BR.secondFlag == variableId) {
      setSecondFlag((Boolean) variable);
    } else  {
      variableSet = false;
    }
    // A false result means the id is neither flag, which tells the caller this layout has no such
    // variable.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding pending until executeBindings resets it.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  public ViewPagerMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setFirstFlag(@Nullable Boolean firstFlag) {
  }

  public void setSecondFlag(@Nullable Boolean secondFlag) {
  }
}
