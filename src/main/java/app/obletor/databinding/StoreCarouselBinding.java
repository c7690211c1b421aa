/*
 * Concrete binding for a store carousel layout. A static table gives each view id a slot in the
 * bindings array. The constructor passes eight of those views to the carousel base in the base's
 * parameter order and keeps the card and the inner root itself. No variables or observables are
 * bound, so a rebind only clears the dirty flag.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;

public class StoreCarouselBinding extends CarouselBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    // Ids fill slots 2 to 9. Slots 0 and 1, the card and the inner ConstraintLayout, are not in
    // this table, which is why mapBindings is asked for 10 slots.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.header, 2);
    viewIds.put(R.id.stores, 3);
    viewIds.put(R.id.viewpager, 4);
    viewIds.put(R.id.space, 5);
    viewIds.put(R.id.iv_store, 6);
    viewIds.put(R.id.tv_name, 7);
    viewIds.put(R.id.tv_content, 8);
    viewIds.put(R.id.video_space, 9);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout root;

  public StoreCarouselBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 10, includes, viewIds));
  }
  public StoreCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 7 (tv_name) becomes titleView and slot 8 (tv_content) becomes
    // descriptionView. A local field count of 0 means nothing observable is tracked.
    super(bindingComponent, root, 0 , (View) bindings[2]
        , (SbuxImageView) bindings[6] , (View) bindings[5]
        , (View) bindings[3] , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7] , (View) bindings[9]
        , (CarouselViewPager) bindings[4]);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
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
    // Only clears the bit set by invalidateAll, so hasPendingBindings returns false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
