/*
 * Binds a tip layout with no data variables: two text views and an indicator image inside a
 * ConstraintLayout. The public constructor maps four slots through the id table. The array
 * constructor passes the root and the three views to the base class, which owns rootLayout.
 * executeBindings writes nothing and only clears the pending flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class SecondFloorTipBinding extends TitleSubtitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tip_content, 1);
    sViewsWithIds.put(R.id.second_floor_bottom_tip, 2);
    sViewsWithIds.put(R.id.tip_indicator, 3);
  }

  public long pendingFlags = -1;

  public SecondFloorTipBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  public SecondFloorTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 goes first, then slots 2, 1 and 3. This follows the base constructor's
    // parameter order rather than the id table's numbering.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0] 
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[3]
        );
    // rootLayout is inherited and was set by the super call, so its tag can be cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
