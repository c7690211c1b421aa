/*
 * Concrete binding for the tasting-records dialog layout: it finds the FrameLayout root and eleven
 * id-tagged views, and passes the eleven to the superclass constructor. They go up as text views,
 * constraint layouts, a circle loading view, a card view and two recycler views. Pending rebinds
 * are tracked in mDirtyFlags. Construction maps the views, tags the root, then invalidateAll sets
 * a flag and asks for a rebind; executeBindings just clears that flag because the layout has no
 * variables.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;

import com.jaldara.cn.obletor.R;

/**
 * Binding of fragment_tasting_records_dialog: slot 0 is the root, the other slots are the views found by id, in the order the
 * base constructor takes them. The layout declares no variables.
 */
public class TasteDialogBinding extends TastingRecordsDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the cast order in the private constructor: slot 6 must be a
    // CircleLoadingView and slots 8 and 11 RecyclerViews, or the casts throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_text, 1);
    sViewsWithIds.put(R.id.confirm_text, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.empty_text, 4);
    sViewsWithIds.put(R.id.loading_layout, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
    sViewsWithIds.put(R.id.dialog_card, 7);
    sViewsWithIds.put(R.id.records_list, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.subtitle_text, 10);
    sViewsWithIds.put(R.id.history_list, 11);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final FrameLayout mboundView0;

  public TasteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: index 0 for the root plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TasteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[5], (CircleLoadingView) bindings[6], (CardView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set here. hasPendingBindings and executeBindings treat the word as a
      // whole, so any nonzero value means work is pending.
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
    // Returns false for every id, telling the caller that this layout has no variable by that id.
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
