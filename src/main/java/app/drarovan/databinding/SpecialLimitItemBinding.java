/*
 * A concrete binding that builds TagPairBinding's views from a mapped view array. The static block
 * maps four view ids to slots 1 to 4 of that array, and the root ConstraintLayout fills slot 0.
 * The dirty-flag methods only track whether a rebind is pending, because executeBindings sets no
 * view values.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class SpecialLimitItemBinding extends TagPairBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFirstLineTitle, 1);
    sViewsWithIds.put(R.id.tvSecondLineTitle, 2);
    sViewsWithIds.put(R.id.sbuxTag, 3);
    sViewsWithIds.put(R.id.specialLimitLabel, 4);
  }

  public SpecialLimitItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and returns a 5-entry array, one entry per slot 0
    // to 4. The count must stay one more than the highest index put into sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SpecialLimitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jaldara.cn.baseui.tag.SbuxTag) bindings[3]
        , (com.jaldara.cn.baseui.tag.SbuxTag) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on root, so
    // DataBindingUtil can later find the binding from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flags to 1 and requests a rebind. As a result, hasPendingBindings
    // reports true from construction until executeBindings resets the flags to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
