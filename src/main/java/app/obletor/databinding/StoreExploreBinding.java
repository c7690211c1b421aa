/*
 * Binds a store explore screen that combines a title bar with search and filter controls, a map, a
 * sliding panel of store lists with empty states, a search result area and an included error
 * layout. The static tables give the include and 32 ids their slots in a 35-slot bindings array.
 * The constructor hands all the views to the map panel base class. No variables are bound here;
 * the class mainly keeps the included child binding in step by forwarding invalidation, pending
 * checks, the lifecycle owner and binding execution to headerBinding.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.obletor.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import app.di.BR;

public class StoreExploreBinding extends MapPanelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Slot 1 hosts an include of layout_star_explore_error_holder, and that include's binding
    // fills slot 2. The 35 is the total slot count and matches the array size passed to
    // mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(35);
    includes.setIncludes(1, new String[] {"layout_star_explore_error_holder"}, new int[] {2}, new int[] {R.layout.layout_star_explore_error_holder});
    // Ids take slots 3 to 34; slot 0 is the root layout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title_bar, 3);
    viewIds.put(R.id.back_icon, 4);
    viewIds.put(R.id.search_text, 5);
    viewIds.put(R.id.search_clear, 6);
    viewIds.put(R.id.filter_container, 7);
    viewIds.put(R.id.filter_text, 8);
    viewIds.put(R.id.triangle, 9);
    viewIds.put(R.id.rl_content, 10);
    viewIds.put(R.id.sliding_layout, 11);
    viewIds.put(R.id.map_container, 12);
    viewIds.put(R.id.map_view, 13);
    viewIds.put(R.id.fab_location, 14);
    viewIds.put(R.id.container_panel, 15);
    viewIds.put(R.id.drag_view, 16);
    viewIds.put(R.id.store_near, 17);
    viewIds.put(R.id.tv_want_see, 18);
    viewIds.put(R.id.tv_been, 19);
    viewIds.put(R.id.rv_store, 20);
    viewIds.put(R.id.container_empty, 21);
    viewIds.put(R.id.iv_empty, 22);
    viewIds.put(R.id.no_stores, 23);
    viewIds.put(R.id.container_nav_line, 24);
    viewIds.put(R.id.container_nav, 25);
    viewIds.put(R.id.to_store_list, 26);
    viewIds.put(R.id.to_nav, 27);
    viewIds.put(R.id.container_search, 28);
    viewIds.put(R.id.search_title, 29);
    viewIds.put(R.id.search_group, 30);
    viewIds.put(R.id.rv_search_store, 31);
    viewIds.put(R.id.container_search_empty, 32);
    viewIds.put(R.id.iv_search_empty, 33);
    viewIds.put(R.id.tip_desc, 34);
  }

  /**
   * Bit 0x1 marks a change reported for local field 0 and bit 0x2 a full invalidation.
   * executeBindings clears both without reading them.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public StoreExploreBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 35, includes, viewIds));
  }
  public StoreExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field declared here is the one onFieldChange handles as case 0. Views go to
    // the base in the base's parameter order, not in slot order, and the included binding from
    // slot 2 is passed as an ErrorLayoutBinding.
    super(bindingComponent, root, 1 , (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[1], (LinearLayoutCompat) bindings[25], (LinearLayoutCompat) bindings[24]
        , (ConstraintLayout) bindings[15] , (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[32]
        , (ConstraintLayout) bindings[16] , (ErrorLayoutBinding) bindings[2] , (AppCompatImageButton) bindings[14]
        , (ConstraintLayout) bindings[7] , (AppCompatTextView) bindings[8] , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[33] , (ConstraintLayout) bindings[12] , (MapView) bindings[13]
        , (LinearLayout) bindings[23] , (RelativeLayout) bindings[10] , (RecyclerView) bindings[31]
        , (RecyclerView) bindings[20] , (AppCompatImageView) bindings[6]
        , (ChipGroup) bindings[30] , (AppCompatEditText) bindings[5]
        , (TextView) bindings[29] , (SlidingUpPanelLayout) bindings[11] , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[34] , (ConstraintLayout) bindings[3] , (AppCompatButton) bindings[27]
        , (AppCompatButton) bindings[26] , (AppCompatTextView) bindings[9]
        , (Chip) bindings[19] , (Chip) bindings[18]);
    this.cartPanel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh reaches the included views and not just this
    // layout.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while the child still has unbound changes, so a caller that checks
    // first does not skip the include.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(ErrorLayoutBinding ViewModel, int fieldId) {
    // Only BR.value marks bit 0x1; any other property id, including BR._all, returns false.
    if (fieldId == BR.value) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observers inside the included layout follow the same lifecycle owner as
    // this screen.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass, which is how the include gets
    // updated when the parent rebinds.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }
}
