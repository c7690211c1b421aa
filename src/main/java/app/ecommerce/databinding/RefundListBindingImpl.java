/*
 * Binds the refund list screen: a ConstraintLayout root, an included app bar layout with its own
 * binding, and a RecyclerView. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to the included binding so parent and child stay in step. Changes to the app
 * bar's appbarViewModel reach this binding through local field slot 0.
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

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class RefundListBindingImpl extends RefundListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in total. The include occupies slot 1 under the root at index 0, and rv_refund
    // takes slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"appbar_e_commerce_refund_list"}, new int[] {1}, new int[] {R.layout.appbar_e_commerce_refund_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_refund, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // number of changes and states to check for rebinding
  public long mDirtyFlags = -1;

  public RefundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RefundListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that onFieldChange handles as
    // case 0.
    super(bindingComponent, root, 1
        , (IconTextBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Links the app bar binding to this one so its rebind requests go through this parent.
    setContainedBinding(appBarBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((IconTextBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludedLayout(IconTextBinding IncludedLayout, int fieldId) {
    if (fieldId == BR.appbarViewModel) {
      synchronized(this) {
          // For example, after invalidateAll sets 2, a change to appbarViewModel ORs in 1, giving
          // 3. Any other field id returns false and leaves the flags alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included binding runs in the same pass, right after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(appBarBinding);
  }
}
