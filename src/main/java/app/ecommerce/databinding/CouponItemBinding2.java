/*
 * Holds typed references to a coupon card's views: a container, a goods image and three text
 * views. There is no data variable to bind. All views are located once during construction, so
 * executeBindings has nothing to write and only clears the pending state that invalidateAll set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class CouponItemBinding2 extends ECommerceCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  public long dirtyFlags = -1L;
  
  public CouponItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root container at index 0, and the image and text views at indices 1 to 4,
    // located by the ids registered in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  
  public CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (ConstraintLayout)views[0], (AppCompatImageView)views[1], (AppCompatTextView)views[4], (AppCompatTextView)views[3], (AppCompatTextView)views[2]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
      // Returns true for every variable id without storing anything.
      return true;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings reports
      // false.
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // Bit 0x1 is the only dirty bit. It stays set until executeBindings clears it, so
        // hasPendingBindings reports true until the first pass.
        this.dirtyFlags = 1L;
      }
      requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      } 
  }
  
  static {
      includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_goods, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_subtitle, 3);
    viewsWithIds.put(R.id.tv_coupon, 4);
  }
  
}
