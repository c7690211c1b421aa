/*
 * Binds a layout whose root is a CoordinatorLayout holding a scrolling body, a MapView and an
 * included header binding. The ECommerceStoreDetail given to setStoreDetail drives six view
 * updates and is also handed to the header, which is itself observed at local field slot 0.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots those bits, updates the views whose inputs changed, then runs the header's bindings.
 * Bits: 0x1 header changed, 0x2 store detail set, 0x4 full invalidation.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.ecommerce.R;
import app.di.BR;
import app.ecommerce.store.paging.StoreBindingAdaptersKt;

public class StoreDetailBinding3 extends StoreDetailBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// 55 slots: 0 is the root, 1 to 5 hold views with no entry in the id table, 6 is the
		// included header placed in the root, and 7 to 54 are views known only by id. The count
		// must equal the one given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(55);
		sIncludes.setIncludes(0, new String[] { "appbar_e_commerce_store_detail" }, new int[] { 6 }, new int[] { R.layout.appbar_e_commerce_store_detail });
		// Each id-only view gets a fixed slot; renumbering one means updating the matching
		// bindings index in the constructor below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scroller, 7);
		sViewsWithIds.put(R.id.constraint_container, 8);
		sViewsWithIds.put(R.id.coordinator_map, 9);
		sViewsWithIds.put(R.id.map_view, 10);
		sViewsWithIds.put(R.id.fab_location, 11);
		sViewsWithIds.put(R.id.constraint_content, 12);
		sViewsWithIds.put(R.id.guideline, 13);
		sViewsWithIds.put(R.id.linear_content, 14);
		sViewsWithIds.put(R.id.constraint_content_normal, 15);
		sViewsWithIds.put(R.id.image_external, 16);
		sViewsWithIds.put(R.id.line, 17);
		sViewsWithIds.put(R.id.constraint_content_roastery, 18);
		sViewsWithIds.put(R.id.text_99, 19);
		sViewsWithIds.put(R.id.divider_3, 20);
		sViewsWithIds.put(R.id.constraint_roastery_website, 21);
		sViewsWithIds.put(R.id.text_1, 22);
		sViewsWithIds.put(R.id.text_2, 23);
		sViewsWithIds.put(R.id.text_description, 24);
		sViewsWithIds.put(R.id.view_space, 25);
		sViewsWithIds.put(R.id.text_hours, 26);
		sViewsWithIds.put(R.id.space_4, 27);
		sViewsWithIds.put(R.id.divider_1, 28);
		sViewsWithIds.put(R.id.space_5, 29);
		sViewsWithIds.put(R.id.linear_monday_to_friday, 30);
		sViewsWithIds.put(R.id.text_monday, 31);
		sViewsWithIds.put(R.id.text_monday_open_time, 32);
		sViewsWithIds.put(R.id.text_tuesday, 33);
		sViewsWithIds.put(R.id.text_tuesday_open_time, 34);
		sViewsWithIds.put(R.id.text_wednesday, 35);
		sViewsWithIds.put(R.id.text_wednesday_open_time, 36);
		sViewsWithIds.put(R.id.text_thursday, 37);
		sViewsWithIds.put(R.id.text_thursday_open_time, 38);
		sViewsWithIds.put(R.id.text_friday, 39);
		sViewsWithIds.put(R.id.text_friday_open_time, 40);
		sViewsWithIds.put(R.id.linear_saturday_to_sunday, 41);
		sViewsWithIds.put(R.id.text_saturday, 42);
		sViewsWithIds.put(R.id.text_saturday_open_time, 43);
		sViewsWithIds.put(R.id.text_sunday, 44);
		sViewsWithIds.put(R.id.text_sunday_open_time, 45);
		sViewsWithIds.put(R.id.space_2, 46);
		sViewsWithIds.put(R.id.constraint_amenities, 47);
		sViewsWithIds.put(R.id.text_amenities, 48);
		sViewsWithIds.put(R.id.widget_space_2, 49);
		sViewsWithIds.put(R.id.divider_2, 50);
		sViewsWithIds.put(R.id.space_3, 51);
		sViewsWithIds.put(R.id.linear_amenities, 52);
		sViewsWithIds.put(R.id.space_9, 53);
		sViewsWithIds.put(R.id.tv_all, 54);
	}
	@NonNull
	public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout2;

	public StoreDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and returns the 55-element array that the next
		// constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
	}
	public StoreDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the observed local field count, used for the header at slot 0. Arguments follow
		// the superclass parameter order, not slot order, so each cast must fit both its slot's
		// view and its parameter. A wrong type fails with ClassCastException at construction,
		// while two views of the same type, such as the many TextViews, swap silently.
		super(bindingComponent, root, 1
			, (androidx.cardview.widget.CardView) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
			, (android.view.View) bindings[28]
			, (android.view.View) bindings[50]
			, (android.view.View) bindings[20]
			, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
			, (androidx.constraintlayout.widget.Guideline) bindings[13]
			,  (StoreDetailBinding) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[16]
			, (androidx.legacy.widget.Space) bindings[17]
			, (android.widget.LinearLayout) bindings[52]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.LinearLayout) bindings[30]
			, (android.widget.LinearLayout) bindings[41]
			, (com.amap.api.maps.MapView) bindings[10]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (com.jaldara.cn.alvidex.custom.StoreDetailsScrollView) bindings[7]
			, (androidx.legacy.widget.Space) bindings[46]
			, (androidx.legacy.widget.Space) bindings[51]
			, (androidx.legacy.widget.Space) bindings[27]
			, (androidx.legacy.widget.Space) bindings[29]
			, (androidx.legacy.widget.Space) bindings[5]
			, (androidx.legacy.widget.Space) bindings[53]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[48]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[39]
			, (android.widget.TextView) bindings[40]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[42]
			, (android.widget.TextView) bindings[43]
			, (android.widget.TextView) bindings[44]
			, (android.widget.TextView) bindings[45]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[38]
			, (android.widget.TextView) bindings[33]
			, (android.widget.TextView) bindings[34]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[36]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[54]
			, (androidx.legacy.widget.Space) bindings[25]
			, (androidx.legacy.widget.Space) bindings[49]
			);
		// Removes the binding tags mapBindings used to find these views.
		this.cardView.setTag(null);
		// Links the header as a child binding; the overrides below also forward invalidation,
		// pending checks and the lifecycle owner to it.
		setContainedBinding(this.includedHeader);
		this.coordinatorLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.coordinatorLayout2.setTag(null);
		this.locationIcon.setTag(null);
		this.spacerRight.setTag(null);
		this.hoursText.setTag(null);
		this.tagText2.setTag(null);
		setRootTag(root);
		// Sets only bit 0x4, which the 0x6 mask in executeBindings picks up, so the first pass
		// binds every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		// The header is invalidated too, so it rebinds fully in the same pass.
		includedHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includedHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// storeDetail is the only variable accepted; any other id returns false and is ignored.
		if (BR.storeDetail == variableId) {
			setStoreDetail((com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail) variable);
		}
		else {
			variableSet = false;
				}
		return variableSet;
	}

	@Override
	public void setStoreDetail(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail storeDetail) {
		this.mStoreDetail = storeDetail;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.storeDetail);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so LiveData used by the header follows the same lifecycle.
		includedHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((StoreDetailBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModel(StoreDetailBinding ViewModel, int fieldId) {
		// The object is the header binding from slot 0. A BR.all change sets bit 0x1, but no mask
		// in executeBindings includes 0x1. Such a change alone updates no view here and only
		// reaches the header through executeBindingsOn.
		if (fieldId == BR.all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a setter running during this pass sets
			// bits for the next pass rather than being dropped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String storeDetailStorePicture = null;
		java.lang.String storeDetailAddress = null;
		com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail storeDetail = this.mStoreDetail;

		// 0x6 is 0x2 or 0x4, a new store detail or a full invalidation. For example,
		// setStoreDetail sets 0x2, and 0x2 & 0x6 is 2, so both reads and all six updates run.
		if ((dirtyFlags & 0x6L) != 0) {
			// With a null storeDetail, both strings stay null and that null is passed on to every
			// update below.
			if (storeDetail != null) {
				// read storeDetail.storePicture
				storeDetailStorePicture = storeDetail.getStorePicture();
				// read storeDetail.address
				storeDetailAddress = storeDetail.getAddress();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// cardView and spacerRight are both tested against the same picture string, so they
			// show or hide together.
			StoreBindingAdaptersKt.setGoneUnless(this.cardView, storeDetailStorePicture);
			// The header receives the object before executeBindingsOn below runs its bindings, so
			// it binds the new value in this same pass.
			this.includedHeader.setStoreDetail(storeDetail);
			StoreBindingAdaptersKt.loadStorePicture(this.locationIcon, storeDetail);
			StoreBindingAdaptersKt.setGoneUnless(this.spacerRight, storeDetailStorePicture);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, storeDetailAddress);
			StoreBindingAdaptersKt.setDistanceText(this.tagText2, storeDetail);
		}
		executeBindingsOn(includedHeader);
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
