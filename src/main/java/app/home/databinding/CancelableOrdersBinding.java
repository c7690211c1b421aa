/*
 * Binds a card layout with two containers, each holding a RecyclerView, and accepts one data
 * variable, a room order. setVariable routes the matching BR id to setRoomOrder, which stores the
 * order in the base class field. The array constructor casts slots 1 to 4 from the id table into
 * the base class and keeps the card root itself. executeBindings writes no views and only clears
 * the pending flags.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomOrder;

import app.di.BR;

public class CancelableOrdersBinding extends RoomOrderBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cancelableContainer, 1);
    sViewsWithIds.put(R.id.cancelableRecyclerView, 2);
    sViewsWithIds.put(R.id.nonCancelableContainer, 3);
    sViewsWithIds.put(R.id.nonCancelableRecyclerView, 4);
  }

  @NonNull
  public final MaterialCardView rootView;

  public long pendingFlags = -1;

  public CancelableOrdersBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id makes this return false, which tells the caller the variable does not belong to
    // this layout. A value of another type throws ClassCastException at the cast.
    if (BR.roomOrder == variableId) {
      setRoomOrder((RoomOrder) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRoomOrder(@Nullable RoomOrder roomOrder) {
    this.roomOrder = roomOrder;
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
      // Any nonzero value marks bindings pending for hasPendingBindings. requestRebind then
      // schedules executeBindings, which resets the value to 0.
      pendingFlags = 2L;
    }
    requestRebind();
  }

  public CancelableOrdersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (RecyclerView) bindings[2] 
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (RecyclerView) bindings[4] 
        );
    this.rootView = (MaterialCardView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
