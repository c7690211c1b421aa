/*
 * Binds a product-list footer whose text color follows a nullable Integer count variable. Views
 * are found once at construction: some by the id map below, the rest by tag. Setting count or
 * invalidating sets a dirty bit and asks for a rebind. executeBindings then takes and clears the
 * bits under a lock and writes the color only when one of its bits is set.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mod.R;

import app.di.BR;

public class MenuProductMoreBinding extends DeliveryStoreListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.products, 2);
    sViewsWithIds.put(R.id.more_layout, 3);
    sViewsWithIds.put(R.id.more_icon, 4);
    sViewsWithIds.put(R.id.more_title, 5);
    sViewsWithIds.put(R.id.food_arrow, 6);
  }

  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public MenuProductMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates seven slots, indexes 0 through 6, matching the highest mapped slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MenuProductMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order, not in slot order, so slot 6 comes
    // first. A localFieldCount of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tags used to find these two views during mapping.
    this.footerLayout.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // Sets the initial-bind flag so that the first pending bind pass writes the color even if
    // count is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the count variable id is accepted; any other id returns false and leaves state
    // unchanged.
    if (BR.count == variableId) {
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      // Bit 0x1 records that count changed. It is ORed in so that a pending initial bit 0x2 is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setCount during binding sets a fresh bit
    // and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer count = mCount;
    int countColorInt = 0;

    // The 0x3 mask covers both the count bit and the initial bit, so either triggers the read.
    if ((dirtyFlags & 0x3L) != 0) {

        // read count
        countColorInt = androidx.databinding.ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.footerText.setTextColor(countColorInt);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
