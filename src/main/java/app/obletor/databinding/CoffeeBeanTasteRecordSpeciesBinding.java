/*
 * Fills the base binding's six species views from the inflated tree and tracks score and label in
 * a dirty-flag word. Either setter stores its value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears every bit without writing to the views.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.lang.Integer;
import java.lang.String;

import com.jaldara.cn.obletor.R;

/**
 * Binding of layout_coffee_bean_taste_record_species: slot 0 is the root, the other slots are the views found by id, in the order the
 * base constructor takes them. Variables are kept for the fragment and view model that set them.
 */
public class CoffeeBeanTasteRecordSpeciesBinding extends TasteRecordSpeciesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.species_icon, 1);
    sViewsWithIds.put(R.id.species_badge, 2);
    sViewsWithIds.put(R.id.species_border, 3);
    sViewsWithIds.put(R.id.species_highlight, 4);
    sViewsWithIds.put(R.id.species_marker, 5);
    sViewsWithIds.put(R.id.species_label, 6);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout mboundView0;

  public CoffeeBeanTasteRecordSpeciesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root and the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CoffeeBeanTasteRecordSpeciesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 must hold ImageViews and slot 6 a TextView, or the casts throw.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setScore(@Nullable Integer value) {
    this.score = value;
    synchronized(this) {
      // Score and label share bit 0x1, so the flags cannot tell which of the two changed.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLabel(@Nullable String value) {
    this.label = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any bits already set are replaced by 0x2 alone.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused; score and label are stored only through setScore and setLabel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
