/*
 * Binds a city list screen whose app bar is an included layout, and passes this binding's view
 * model on to that app bar binding. setViewModel, invalidateAll and change notices from the app
 * bar each set a bit in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, forwards the view model when bit 0x2 or 0x4 is set, and then always runs
 * the app bar's own bindings. The pending state and the lifecycle owner are shared with the app
 * bar, so the two stay in step.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.services.R;

import app.di.BR;
import address.district.viewmodel.CityListViewModel;

public class AddressSelectionBinding2 extends AddressListBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// Seven slots in total. The root in slot 0 includes the app bar layout, which is placed in
		// slot 1; the array constructor reads that slot as appBar.
		INCLUDES = new ViewDataBinding.IncludedLayouts(7);
		INCLUDES.setIncludes(0, new String[] {"appbar_map_address_selection_city"}, new int[] {1}, new int[] {R.layout.appbar_map_address_selection_city});
		// The remaining views with ids fill slots 2 to 6, matching the casts in the array
		// constructor.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put( R.id.cityRecycler , 2);
		VIEW_IDS.put( R.id.sideBar , 3);
		VIEW_IDS.put( R.id.constraint_search , 4);
		VIEW_IDS.put( R.id.searchRecycler , 5);
		VIEW_IDS.put( R.id.linear_empty , 6);
	}

	@NonNull
	public final CoordinatorLayout rootLayout;

	/**
	 * The initializer sets every bit, but invalidateAll in the constructor body then replaces the
	 * value with 0x4.
	 */
	public long dirtyFlags = - 1L;

	public AddressSelectionBinding2(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the view model variable is accepted; any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((CityListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable CityListViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 marks a new view model and falls inside the 0x6 mask tested in
			// executeBindings.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}




	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included app bar also counts as pending here.
		if (appBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshotting and clearing under the lock means a change that arrives during this
			// pass sets fresh bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		CityListViewModel viewModel = this.viewModel;
		// Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4). An app bar change
		// (0x1) on its own does not resend the model.
		if ((dirtyFlags & 0x6L) != 0) {
			appBar.setInputModel(viewModel);
		}
		// Runs on every pass, so the app bar applies its own changes even when no bit here is set.
		ViewDataBinding.executeBindingsOn(appBar);
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		// The app bar is invalidated as well, so both rebind completely.
		appBar.invalidateAll();
		requestRebind();
	}
	public final boolean onChangeAppbar(GiftCardInputBinding appbarBinding, int fieldId) {
		// Only a whole-object change (BR._all) marks bit 0x1; any specific field id returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeAppbar((GiftCardInputBinding) object, fieldId);
		}
		return false;
    }

	public AddressSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 reserves slot 0, which onFieldChange routes to
		// onChangeAppbar.
		super(bindingComponent, root, 1
			, (app.address.binding.GiftCardInputBinding) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (com.jaldara.cn.services.address.view.component.AToZSideBar) bindings[3]
			);
		this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets bit 0x4, so the first pass hands the view model to the app bar.
		invalidateAll();
	}
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that anything the app bar observes follows the same lifecycle as this
		// binding.
		appBar.setLifecycleOwner(lifecycleOwner);
	}
}
