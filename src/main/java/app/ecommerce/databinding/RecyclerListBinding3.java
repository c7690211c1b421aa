/*
 * Binds a layout whose root is a RecyclerView and that has no variables, includes or observed
 * fields. Construction maps the single view, clears its tag and marks the binding dirty.
 * executeBindings then only clears the flag, so after the first pass hasPendingBindings reports
 * false and no view is updated here.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding3 extends RecyclerViewBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// With both tables null, mapBindings fills just slot 0, the root RecyclerView.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed local fields; onFieldChange below always returns false.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[0]
			);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// Sets bit 0x1, so hasPendingBindings is true until the first executeBindings clears it.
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
		// Reports every id as set while storing nothing; executeBindings reads no variable.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
