/*
 * Concrete binding for the delivery rules layout. mapBindings fills six slots, with the root
 * ConstraintLayout at slot 0 and five views mapped by id at slots 1 to 5. The constructor passes
 * those views to the parent in the parent's own parameter order. With no variables and no
 * observable fields, the dirty flag only records whether a binding pass has run.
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

public class RulesStarbucksDeliveryBindingImpl extends ActivityRulesStarbucksDeliveryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Worked trace: coordinator_root goes to slot 1 and is passed as coordinator; the title bar id
   * goes to slot 2 as appBar; scroller goes to slot 3; constraint_scroller goes to slot 4 as
   * rulesContainer; the fifth id goes to slot 5 as the remaining ConstraintLayout field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coordinator_root, 1);
    sViewsWithIds.put(R.id.activity_rules_starbucks_delivery_title_bar, 2);
    sViewsWithIds.put(R.id.scroller, 3);
    sViewsWithIds.put(R.id.constraint_scroller, 4);
    sViewsWithIds.put(R.id.constraint_starbucks_delivery, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public RulesStarbucksDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RulesStarbucksDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type that the parent field declares. Slot 4 is cast to
    // LinearLayout, so the view with id constraint_scroller must be one, or the cast throws
    // ClassCastException.
    super(bindingComponent, root, 0, (SbuxLightAppBar) bindings[2], (LinearLayout) bindings[4], (ConstraintLayout) bindings[5], (CoordinatorLayout) bindings[1], (NestedScrollView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
