/*
 * Binds one map address row. The title and snippet texts come from the POI location held by the
 * view model, and a click anywhere on the row is passed to the view model's onItemClicked.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these
 * bits, refreshes both texts when either is set, and attaches the click listener only when 0x2 is
 * set. The listener is created once, in the constructor, and calls back into onItemClick with
 * source id 1.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.services.R;

import app.di.BR;
import address.district.viewmodel.PoiLocationViewModel;
import app.listeners.ClickListener;

public class MapAddressItemBindingImpl extends MapAddressItemBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// The divider is slot 3. The root is slot 0, and slots 1 and 2 are the title and snippet,
		// per the array constructor.
		VIEW_IDS.put( R.id.underline , 3);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Created once in the constructor; it routes row clicks to onItemClick.
	 */
	@Nullable
	public final android.view.View.OnClickListener itemClickListener;

	/**
	 * The initializer sets every bit, but invalidateAll in the constructor replaces the value with
	 * 0x2.
	 */
	public long dirtyFlags = - 1L;

	public MapAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Four slots: root, title, snippet and divider.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((PoiLocationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PoiLocationViewModel viewModel = this.viewModel;

		java.lang.String viewModelSnippet = null;
		java.lang.String viewModelTitle = null;
		com.amap.api.services.core.PoiItem viewModelLocation = null;

		if ((dirtyFlags & 0x3L) != 0) {



			// A null view model or a null location leaves both texts null when they are set below.
			if (viewModel != null) {
				// read viewModel.location
				viewModelLocation = viewModel.getLocation();
			}


			if (viewModelLocation != null) {
				// read viewModel.location.snippet
				viewModelSnippet = viewModelLocation.getSnippet();
				// read viewModel.location.title
				viewModelTitle = viewModelLocation.getTitle();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.snippetView, viewModelSnippet);
			TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
		}
		// The listener never changes, so it is attached only on an invalidation pass. The
		// constructor's call to invalidateAll ensures that such a pass occurs.
		if ((dirtyFlags & 0x2L) != 0) {

			this.rootLayout.setOnClickListener(itemClickListener);
		}
	}
	@Override
	public void setViewModel(@Nullable PoiLocationViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x1 refreshes the texts but does not reattach the listener.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns 0x2, so the next pass sets the texts and also attaches the click
				// listener.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so nothing observed can mark this binding dirty.
		return false;
    }

	// forwards a click on the item to the view model
	@Override
	public final void onItemClick(int sourceId, android.view.View view) {
		// Reading the field once into a local means the null check and the call use the same
		// reference.
		PoiLocationViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// When no view model is set, the click does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.onItemClicked();
		}
	}

	public MapAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
					, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[1]
				, (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[3]
			);
		this.snippetView.setTag(null);
		this.titleView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		itemClickListener = new ClickListener(this, 1);
		invalidateAll();
	}

}
