/*
 * Concrete binding for the store-group title row that turns one Boolean, expanded, into the
 * container background and the arrow image. setExpanded stores the value and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings then copies and
 * clears the bits under the lock, and if any bit in 0x3 is set it picks both drawables. A null
 * expanded is unboxed to false, which gives the collapsed look.
 */
package app.delivery.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldara.cn.mod.R;

import app.di.BR;

public class DeliveryMatchStoreGroupTitleBindingImpl extends DeliveryMatchStoreGroupTitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Arrow image at slot 1; the abstract binding declares only the container and title, so this
   * view exists only in this subclass.
   */
  @NonNull
  public final AppCompatImageView mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
   * before any binding runs.
   */
  public long mDirtyFlags = -1L;

  public DeliveryMatchStoreGroupTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a three-slot array: tagged views land at their tag
    // index, and the group-name text view lands at slot 2 through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DeliveryMatchStoreGroupTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and slot 2 is the title; slot 1 is kept in mboundView1
    // below.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the binding marker tag that mapBindings used to find this view, which leaves the
    // view's tag free.
    this.container.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Forces a first pass that draws the collapsed state, even if setExpanded is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough here: 0x2 alone passes the 0x3 test in executeBindings, and
      // that pass also re-reads the expanded field.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit, including one set after the last pass started, means executeBindings
      // still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the expanded variable id is recognised; any other id returns false and leaves the
    // binding unchanged, and a non-Boolean value for BR.expanded fails on the cast.
    if (BR.expanded == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    // The field is written outside the lock and only the dirty bits are guarded; executeBindings
    // reads the field again after taking the bits.
    this.mExpanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that expanded changed, then schedules executeBindings.
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }

  /**
   * Always false, because this binding registers no observable fields (its local field count is
   * 0).
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits together means a setExpanded that arrives while views are
      // being updated leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean expanded = mExpanded;
    Drawable containerBackgroundDrawable = null;
    Drawable mboundView1Drawable = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = false;
    int expanded1 = 0;

    // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero; with expanded
    // still null, safeUnbox yields false, which selects the group-title corner background.
    if ((dirtyFlags & 0x3L) != 0) {



          // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
          androidxDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxExpanded) {
            dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }


          // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? R.drawable.bg_delivery_top_corner8 : R.drawable.bg_delivery_match_store_group_title_corner
          expanded1 = androidxDatabindingViewDataBindingSafeUnboxExpanded ? R.drawable.bg_delivery_top_corner8 : R.drawable.bg_delivery_match_store_group_title_corner;
    }
    // Each drawable is resolved against the context of the view that will show it.
    if ((dirtyFlags & 0x3L) != 0) {

          // read AppCompatResources.getDrawable(container.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? R.drawable.bg_delivery_top_corner8 : R.drawable.bg_delivery_match_store_group_title_corner)
          containerBackgroundDrawable = AppCompatResources.getDrawable(container.getContext(), expanded1);
      // True shows ic_delivery_triangle_up over the top-corner background; false or null shows
      // ic_triangle_down over the rounded group-title background.
      if (androidxDatabindingViewDataBindingSafeUnboxExpanded) {
              // read AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_delivery_triangle_up)
              mboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_delivery_triangle_up);
      }
      else {
              // read AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_triangle_down)
              mboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_triangle_down);
      }

      // Both views are written together inside the 0x3 branch, so a pass with no dirty bits leaves
      // the current drawables untouched.
      ViewBindingAdapter.setBackground(this.container, containerBackgroundDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
    }
  }
  /* flag mapping
      flag 0 (0x1L): expanded
      flag 1 (0x2L): null
      flags 2-5 (0x4L-0x20L): branches of androidx.databinding.ViewDataBinding.safeUnbox(expanded)
    flag mapping end*/
  static {
    // This layout includes no child bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The group-name view has no binding expression, so it is found by id and placed in slot 2 of
    // the mapBindings array.
    sViewsWithIds.put(R.id.tvGroupName, 2);
  }
}
