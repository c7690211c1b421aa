/*
 * Binds the main screen layout, which holds an included bottom-navigation binding. Invalidation,
 * pending-binding checks, the lifecycle owner and binding passes are all handed on to that
 * included binding. This binding sets nothing on its own views. The screen itself is a variable,
 * but no expression reads it.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

import com.jaldara.cn.home.revamp.RevampMainActivity;

/**
 * Generated-style implementation of ActivityRevampMainBinding: slot 0 is the root, slot 1 the
 * included fragment_bottom_navigation, slots 2 and 3 the id-only views.
 */
public class ActivityRevampMainBindingImpl extends ActivityRevampMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four slots; the root in slot 0 includes fragment_bottom_navigation, whose binding fills slot
    // 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"fragment_bottom_navigation"},
        new int[] {1},
        new int[] {com.jaldara.cn.home.R.layout.fragment_bottom_navigation});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.jaldara.cn.home.R.id.nav_host_fragment, 2);
    sViewsWithIds.put(com.jaldara.cn.home.R.id.has_gray_scale_theme, 3);
  }

  /**
   * The root layout from slot 0; its tag is cleared after mapping.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRevampMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRevampMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (FrameLayout) bindings[2]
        , (BottomNavigationBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained in this one, so it is tied to this binding.
    setContainedBinding(this.revampBottomNavigationContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating also marks the included binding dirty, so the bottom navigation rebinds too.
    revampBottomNavigationContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending while this binding or the included one has work left.
    return revampBottomNavigationContainer.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model belongs to this layout; any other id returns false.
    if (BR.model == variableId) {
      setModel((RevampMainActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RevampMainActivity model) {
    // The layout binds no expression to the screen, so setting it only stores it.
    this.mModel = model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included layout's LiveData expressions are observed with the
    // same lifecycle.
    revampBottomNavigationContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the one local field passed to the super constructor; a change to it marks bit 0x1.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing here reads the bits; clearing them ends this binding's own pending state.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings as part of this pass.
    executeBindingsOn(revampBottomNavigationContainer);
  }
}
