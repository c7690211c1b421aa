/*
 * Concrete binding for the coffee taste species item: it maps a FrameLayout root, a RecyclerView
 * and a TextView, and passes the last two to the superclass. It also keeps a dirty-flag word for
 * the data-binding runtime. The constructor maps and tags the views, then invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings only clears the flag, because the layout
 * binds no variables.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.obletor.R;

/**
 * Binding of coffee_taste_species_item: slot 0 is the root, the other slots are the views found by id, in the order the
 * base constructor takes them. The layout declares no variables.
 */
public class TasteSpeciesScoreBinding extends CoffeeTasteSpeciesItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is cast to RecyclerView and slot 2 to TextView in the private constructor, so these
    // numbers and that order must stay in step.
    sViewsWithIds.put(R.id.species_list, 1);
    sViewsWithIds.put(R.id.name_text, 2);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final FrameLayout mboundView0;

  public TasteSpeciesScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at index 0 plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TasteSpeciesScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id with false, since there are no variables to store.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
