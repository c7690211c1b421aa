/*
 * Binds a layout with a list and an included placeholder. The list's adapter is fed from a view
 * model and an offering object, and the placeholder's visibility follows a Boolean LiveData read
 * from the view model. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots the bits, updates only the views whose inputs changed, then runs
 * the placeholder's own bindings. Bits: 0x1 LiveData changed, 0x2 view model, 0x4 offering, 0x8
 * full invalidation.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ecommerce.coupon.offering.CouponBindings;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;

public class CouponsBinding extends CouponBinding3 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Five slots: 0 is the root, 1 the list, 2 the included placeholder inside the root, and 3
		// and 4 views mapped only by id. The size must match the count given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] { "layout_e_commerce_coupons_place_holder" }, new int[] { 2 }, new int[] { R.layout.layout_e_commerce_coupons_place_holder });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar, 3);
		sViewsWithIds.put(R.id.close, 4);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout21;
	@Nullable
	public final ImageBinding placeholderBinding;

	public CouponsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and fills an array indexed by those slots,
		// which the next constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public CouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local fields, used for the visibility LiveData at slot
		// 0.
		super(bindingComponent, root, 1
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.rootLayout21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout21.setTag(null);
		this.placeholderBinding = (ImageBinding) bindings[2];
		// Links the placeholder as a child binding; the overrides below also forward invalidation,
		// pending checks and the lifecycle owner to it.
		setContainedBinding(this.placeholderBinding);
		this.couponList.setTag(null);
		setRootTag(root);
		// Sets the full-invalidation bit 0x8, so the first executeBindings pass pushes every
		// value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
		}
		placeholderBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (placeholderBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel) variable);
		}
		else if (BR.productOffering == variableId) {
			setProductOffering((com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData) variable);
		}
		else {
			variableSet = false;
				}
		return variableSet;
	}

	@Override
	public void setProductOffering(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData productOffering) {
		this.mProductOffering = productOffering;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.productOffering);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner down so the placeholder's LiveData observers follow the same lifecycle.
		placeholderBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeCouponsLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeCouponsLiveData(LiveData<Boolean> CouponsLiveData, int fieldId) {
		// Only a change reported as BR.all sets bit 0x1; returning true lets the base class
		// schedule a rebind.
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
			// Flags are copied and cleared under the lock, so a setter running during this pass
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel viewModel = this.mViewModel;
		androidx.lifecycle.LiveData<java.lang.Boolean> couponsLiveData = null;
		java.lang.Boolean couponsLiveDataValue = null;
		com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData productOffering = this.mProductOffering;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xb covers bits 0x1, 0x2 and 0x8, so a LiveData change, a new view model or a full
			// invalidation re-reads visibility.
			if ((dirtyFlags & 0xbL) != 0) {


				if (viewModel != null) {
					// read viewModel.getVisible()
					couponsLiveData = viewModel.getVisible();
				}
			// Runs inside the 0xb branch: it switches observation at slot 0 to the current view
			// model's LiveData, or to none when the view model is null.
			updateLiveDataRegistration(0, couponsLiveData);



				if (couponsLiveData != null) {
					// read the current visibility value
					couponsLiveDataValue = couponsLiveData.getValue();
				}
			}
		}
		if ((dirtyFlags & 0xbL) != 0) {
			ViewExtensionKt.setVisibleOrGone(this.placeholderBinding.getRoot(), couponsLiveDataValue);
		}
		// 0xe covers 0x2, 0x4 and 0x8. For example, setProductOffering sets only 0x4: 0x4 & 0xb is
		// 0, so visibility is left alone, while 0x4 & 0xe is 4, so the adapter is rebound.
		if ((dirtyFlags & 0xeL) != 0) {
			CouponBindings.bindOfferingsAdapter(this.couponList, productOffering, viewModel);
		}
		// The child's bindings run after this binding's own updates, in the same pass.
		executeBindingsOn(placeholderBinding);
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
