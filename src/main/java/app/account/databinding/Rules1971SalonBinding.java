/*
 * Binds a rules screen made of a coordinator with an app bar over a nested scroll view that holds
 * linear and constraint content. It has no variables and observes no fields, so binding only
 * clears the dirty flags. The constructor maps six views, passes five to the parent, keeps the
 * root, and then invalidates to schedule a first pass.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public class Rules1971SalonBinding extends CoordinatorScrollBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 5, while slot 0, the root ConstraintLayout, comes from its layout tag.
    sViewsWithIds.put(R.id.coordinator_root, 1);
    sViewsWithIds.put(R.id.activity_rules_1971_salon_title_bar, 2);
    sViewsWithIds.put(R.id.scroller, 3);
    sViewsWithIds.put(R.id.constraint_scroller, 4);
    sViewsWithIds.put(R.id.constraint_1971_salon, 5);
  }

  @NonNull
  public final ConstraintLayout rootView;

  // Notes: mDirtyFlags are accessed from multiple threads.
  public long mDirtyFlags = -1;

  public Rules1971SalonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public Rules1971SalonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order: the app bar in slot 2 goes first
    // and the coordinator in slot 1 goes fourth.
    super(bindingComponent, root, 0
        , (SbuxLightAppBar) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (CoordinatorLayout) bindings[1]
        , (NestedScrollView) bindings[3]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only one, set here, and executeBindings resets it to zero so
        // hasPendingBindings then returns false.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
