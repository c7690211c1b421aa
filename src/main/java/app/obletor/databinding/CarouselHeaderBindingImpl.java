/*
 * Locates the header and the pager in the inflated item_star_activity tree and hands them to the
 * base binding. It keeps a single dirty bit, which rebinding merely clears because the layout
 * binds no values.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import com.jaldara.cn.baseui.carousel.CarouselViewPager;

import com.jaldara.cn.obletor.R;

/**
 * Binding of item_star_activity: slot 0 is the root, slots 1 to 2 are the views found by id, in the order the
 * base constructor takes them. The layout declares no variables.
 */
public class CarouselHeaderBindingImpl extends CarouselHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
  }

  /**
   * Stays at -1 until invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final LinearLayout mboundView0;

  public CarouselHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, header at 1 and viewpager at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CarouselHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The header is taken as a plain View, so any view type under that id fits; slot 2 must be a
    // CarouselViewPager.
    super(bindingComponent, root, 0, (View) bindings[1], (CarouselViewPager) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root with this binding so the binding can be retrieved from its view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write; clearing the bit ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
