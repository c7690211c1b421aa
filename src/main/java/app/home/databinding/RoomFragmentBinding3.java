/*
 * Binds a ConstraintLayout holding a fragment container and a close button, with no data
 * variables. The public constructor maps the tree into three slots using the id table. The array
 * constructor passes the button and the container to the base class, then invalidates.
 * executeBindings writes nothing and only clears the pending flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class RoomFragmentBinding3 extends RoomFragmentBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.room_fragment_container_view, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1;

  public RoomFragmentBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  public RoomFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The id table puts the container at slot 1 and the close button at slot 2. The base
    // constructor takes the button first, so the slots are passed as 2 then 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
