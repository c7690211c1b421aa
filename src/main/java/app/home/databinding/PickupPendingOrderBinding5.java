/*
 * Binds a pickup pending-order card to a PickupPendingOrderViewModel. It turns five LiveData
 * values from the view model into view text, images and visibility, and forwards the view model to
 * two included layouts. Each LiveData change or view model swap sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears the bits and redoes only the view
 * updates whose masks they hit. Bit 0x100 is set only by invalidateAll and is part of every mask,
 * so a full invalidation refreshes everything, including the one-time background styling. The
 * included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.image.ImageExtensionsKt;
import app.pay.view.ViewVisibilityUtils;
import app.util2.ViewUtilsKt;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.common.model.mop.CardControl;
import com.jaldara.cn.common.model.mop.GoodCoffee;
import com.jaldara.cn.common.model.mop.Item;
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel;
import com.jaldara.cn.home.revamp.ordercard.ordering.OrderingPendingOrderButtonContainer;
import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderViewModel;
import ui.extensions.ViewExtKt;

import java.util.List;

public class PickupPendingOrderBinding5 extends PickupPendingOrderBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    // Pending binding flags, one bit per observed field and variable
    public long mDirtyFlags = -1L;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(14);
		// Included layouts hang off binding index 1, the root ConstraintLayout; the regular
		// content goes to slot 9 and the share code layout to slot 10, matching the casts in the
		// constructor.
		sIncludes.setIncludes(1, new String[] {"layout_order_pickup_regular_content", "layout_order_pickup_share_code"}, new int[] {9, 10}, new int[] {R.layout.layout_order_pickup_regular_content, R.layout.layout_order_pickup_share_code});
		// Views with an id but no binding expression get slots 11 to 13, after slots 0 to 10; that
		// makes the 14 slots passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.pickup_logo, 11);
		sViewsWithIds.put(R.id.pickup_divider_bottom, 12);
		sViewsWithIds.put(R.id.pickup_store_icon, 13);
	}

    public PickupPendingOrderBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	
	
	/**
	 * Receives the flat view array from mapBindings, indexed as in the static tables. The 7 passed
	 * to super is the count of locally observed fields, matching local field ids 0 to 6 in
	 * onFieldChange.
	 */
	public PickupPendingOrderBinding5(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 7,
				(OrderingPendingOrderButtonContainer) bindings[8], (View) bindings[12], (View) bindings[6],
				(SbuxImageView) bindings[4], (SbuxImageView) bindings[5], (AppCompatImageView) bindings[11],
				(PickupPendingOrderBinding) bindings[9], (PickupPendingOrderBinding4) bindings[10],
				(AppCompatTextView) bindings[2],(AppCompatImageView) bindings[13], (AppCompatTextView) bindings[7],
				(AppCompatTextView) bindings[3]);

        rootFrame = (FrameLayout) bindings[0];
        // Each setTag(null) here clears the marker tag the layout carried so that mapBindings
        // could locate that view.
        rootFrame.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        this.buttonContainer.setTag(null);

        this.dividerBottom.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.titleText.setTag(null);
        this.textTimer.setTag(null);
        this.textOrderNumber.setTag(null);

		// Links the root view to this binding so the binding can be looked up from the view.
		this.setRootTag(root);

		// Replaces the -1 start value with 0x100 alone and schedules the first bind.
		this.invalidateAll();
	}


    @Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only BR.viewModel is accepted; any other id returns false, which tells the caller the
		// variable does not belong to this layout.
		boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupPendingOrderViewModel) variable);
        } else {
            variableSet = false;
        }
		return variableSet;
	}

	@Override
	public void executeBindings() {
	    boolean pickupShareCodeVisible;
	    boolean cardVisibility;
	    boolean pickupRegularVisible;
	    boolean pickupRegularInvisible = false;
	    boolean pickItemsVisible = false;
	    boolean groupOrderVisible = false;
	    String statusText = null;
	    String pickupLogoUrl = null;
	    String pickupStoreName = null;
	    String mImageUrl = null;
		long dirtyFlags;
		// Snapshot and clear under the lock. A change that arrives while the views are being
		// updated then sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		PickupPendingOrderViewModel viewModel = this.mViewModel;
		// 431 is 0x1AF, which covers bits 0x1, 0x2, 0x4, 0x8, 0x20, 0x80 and 0x100: every
		// LiveData, the view model and full refresh. The include bits 0x10 and 0x40 are not in it,
		// so either of those alone skips every view model read.
		if ((dirtyFlags & 431) != 0) {

			LiveData<Boolean> cardVisible = null;
			// 385 is 0x100 | 0x80 | 0x1, so this block reruns on a full refresh, a new view model
			// or a change to the unpaid-order LiveData. The same pattern with bits 0x2, 0x4, 0x8
			// and 0x20 gives the masks 386, 388, 392 and 416 below.
			if ((dirtyFlags & 385) != 0) {
				if (viewModel != null) {
					cardVisible = viewModel.getUnpaidOrder();
				}
				// Re-registering under local id 0 moves the observer to the current LiveData, or
				// drops it when the view model is null, so later changes keep arriving as bit 0x1.
				this.updateLiveDataRegistration(0, cardVisible);

				// safeUnbox turns a null LiveData or a null value into false, so the summary
				// include stays hidden until a true value exists.
				cardVisibility = ViewDataBinding.safeUnbox(cardVisible != null ?
						cardVisible.getValue() : null);
			} else {
                cardVisibility = false;
            }

			LiveData<Boolean> isPickupRegular = null;
			if ((dirtyFlags & 386) != 0) {
				if (viewModel != null) {
					isPickupRegular = viewModel.getHasBackgroundImage();
				}
				this.updateLiveDataRegistration(1, isPickupRegular);

				pickupRegularVisible = ViewDataBinding.safeUnbox(isPickupRegular != null ?
						isPickupRegular.getValue() : null);
				// This is the negation of the flag above. It stays false when mask 386 is not hit,
				// but then the views that use it are not touched.
				pickupRegularInvisible = ViewDataBinding.safeUnbox(!pickupRegularVisible);
			} else pickupRegularVisible = false;

			LiveData<Boolean> isPickupShareCode = null;
			if ((dirtyFlags & 388) != 0) {
				if (viewModel != null) {
					isPickupShareCode = viewModel.getPaidOrder();
				}
				this.updateLiveDataRegistration(2, isPickupShareCode);

				pickupShareCodeVisible = ViewDataBinding.safeUnbox(isPickupShareCode != null ?
						isPickupShareCode.getValue() : null);
			} else
				pickupShareCodeVisible = false;

			LiveData<PickupPendingOrderModel> pendingOrderViewModle = null;
			if ((dirtyFlags & 392) != 0) {

				if (viewModel != null) {
					pendingOrderViewModle = viewModel.getOrderModel();
				}
				this.updateLiveDataRegistration(3, pendingOrderViewModle);

				// A null view model, LiveData, model, good coffee or card control leaves the
				// derived values null, false or 0 instead of throwing.
				PickupPendingOrderModel pickupPendingOrderModel = null;
				if (pendingOrderViewModle != null) {
					pickupPendingOrderModel = pendingOrderViewModle.getValue();
				}

				GoodCoffee goodCoffee = null;
				CardControl cardControl = null;
				Boolean groupOrder = null;
				if (pickupPendingOrderModel != null) {
					goodCoffee = pickupPendingOrderModel.getGoodCoffee();
					cardControl = pickupPendingOrderModel.getCardControl();
					groupOrder = pickupPendingOrderModel.isGroupOrder();
					pickupStoreName = pickupPendingOrderModel.getStoreName();
					pickupLogoUrl = pickupPendingOrderModel.getStatusIcon();
				}

				if (goodCoffee != null) {
					mImageUrl = goodCoffee.getBackgroundUrl();
				}

				List<Item> items = null;
				if (cardControl != null) {
					items = cardControl.getItems();
				}

				// Example: a card control with 2 items gives numItem 2 and shows the button
				// container; a null item list or 0 items hides it.
				int numItem = 0;
				// A null group order flag unboxes to false, which hides the order number text.
				groupOrderVisible = ViewDataBinding.safeUnbox(groupOrder);

				if (items != null) {
					numItem = items.size();
				}
				pickItemsVisible = numItem > 0;
			}

			if ((dirtyFlags & 416) != 0) {
				LiveData<String> homeCardStatus = null;
				if (viewModel != null) {
					homeCardStatus = viewModel.getHomeCardStatus();
				}
				this.updateLiveDataRegistration(5, homeCardStatus);

				if (homeCardStatus != null) {
					statusText = homeCardStatus.getValue();
				}
			}
		} else {
			pickupShareCodeVisible = false;
			cardVisibility = false;
			pickupRegularVisible = false;
		}

		// Holds the resource id R.color.transparent, which is passed on unchanged to
		// setBackgroundColorWhenError.
		int backgroundColor = 0;
		if ((dirtyFlags & 256) != 0) {
			backgroundColor = R.color.transparent;
		}

		// The background styling does not read the view model, so it runs only on a full refresh
		// (0x100), not on data changes.
		if ((dirtyFlags & 256) != 0) {
			ViewUtilsKt.setGradientBackground(rootLayout, ViewDataBinding.getColorFromResource(rootLayout, R.color.appres_true_white), 0,
					0, 0, 0, 0, 8, 0, 0, 0, 0);
			ViewUtilsKt.setGradientBackground(this.imageLeft,0,0, 0,
					0, 0, 0, 0, 0, 0, 8, 0);

			this.imageRight.setBackgroundColorWhenError(backgroundColor);

			ViewUtilsKt.setGradientBackground(this.textOrderNumber, ViewDataBinding.getColorFromResource(textOrderNumber, R.color.appres_starbucks_app_green), 0,
					0, 0, 0, 0, 0, 8, 0, 8, 8);
		}

		// Uses the order-model values read under mask 392: button container visibility, both image
		// URLs, the store name in textTimer and the group-order visibility of textOrderNumber.
		if ((dirtyFlags & 392) != 0) {
			ViewExtensionsKt.setViewVisible(buttonContainer, pickItemsVisible);

			ViewVisibilityUtils.setImageUrl(this.imageLeft, mImageUrl, null);

			ImageExtensionsKt.bindImage(this.imageRight, pickupLogoUrl, null,
                    AppCompatResources.getDrawable(this.imageRight.getContext(), R.drawable.transparent));

			TextViewBindingAdapter.setText(this.textTimer, pickupStoreName);
			ViewExtensionsKt.setViewVisible(textOrderNumber, groupOrderVisible);
		}
		if ((dirtyFlags & 386) != 0) {
			// dividerBottom and imageRight follow the inverse of hasBackgroundImage, while
			// imageLeft follows it directly, so the two images are toggled opposite each other.
			ViewExtKt.setInvisible(this.dividerBottom, pickupRegularInvisible);
			ViewExtensionsKt.setViewVisible(this.imageLeft, pickupRegularVisible);
			ViewExtensionsKt.setViewVisible(this.imageRight, pickupRegularInvisible);
		}
		if ((dirtyFlags & 385) != 0) {
			ViewExtensionsKt.setViewVisible(this.includedSummary.getRoot(), cardVisibility);
		}
		// 384 means a new view model or a full refresh; both includes get the same view model so
		// they can bind their own fields from it.
		if ((dirtyFlags & 384) != 0) {
			this.includedSummary.setViewModel(viewModel);
			this.includedActions.setViewModel(viewModel);
		}
		if ((dirtyFlags & 388) != 0) {
			ViewExtensionsKt.setViewVisible(this.includedActions.getRoot(), pickupShareCodeVisible);
		}

		if ((dirtyFlags & 416) != 0) {
			TextViewBindingAdapter.setText(this.titleText, statusText);
		}


		// Runs outside any mask, so the includes flush whatever they have pending on every
		// execution of this binding.
		ViewDataBinding.executeBindingsOn(this.includedSummary);
		ViewDataBinding.executeBindingsOn(this.includedActions);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x100 is set, and every mask in executeBindings contains it, so the next pass
			// reruns all updates; the includes are reset too so they also rebind fully.
			this.mDirtyFlags = 256;
		}
		this.includedSummary.invalidateAll();
		this.includedActions.invalidateAll();
		this.requestRebind();
	}

    @Override
	public boolean hasPendingBindings() {
		// Returns true if this binding or either include has work, so a caller that waits on
		// pending bindings also waits for the includes.
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.includedSummary.hasPendingBindings()) {
			return true;
		}
		if (this.includedActions.hasPendingBindings()) {
			return true;
		}
		return false;
	}

    @Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passing the owner down lets the includes observe their own LiveData on the same
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.includedSummary.setLifecycleOwner(lifecycleOwner);
		this.includedActions.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelCardVisible((LiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModelRegularVisible((LiveData<Boolean>) object, fieldId);
			case 2:
				return onChangeViewModelShareCodeVisible((LiveData<Boolean>) object, fieldId);
			case 3:
				return onChangeViewModelPendingOrder((androidx.lifecycle.MutableLiveData<PickupPendingOrderModel>) object, fieldId);
			case 4:
				return onChangeIncludedShareCodeBinding((PickupPendingOrderBinding4) object, fieldId);
			case 5:
				return onChangeViewModelStatusText((LiveData<String>) object, fieldId);
			case 6:
				return onChangeIncludedRegularContentBinding((PickupPendingOrderBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModelCardVisible(LiveData<Boolean> viewModelCardVisible, int fieldId) {
		// Only fieldId BR.all marks bit 0x1; any other id returns false and schedules nothing. The
		// handlers below follow the same rule with bits 0x2 through 0x40.
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelRegularVisible(LiveData<Boolean> viewModelRegularVisible, int fieldId) {
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelShareCodeVisible(LiveData<Boolean> viewModelShareCodeVisible, int fieldId) {
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelPendingOrder(androidx.lifecycle.MutableLiveData<PickupPendingOrderModel> viewModelPendingOrder, int fieldId) {
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIncludedShareCodeBinding(PickupPendingOrderBinding4 includedShareCodeBinding, int fieldId) {
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelStatusText(LiveData<String> viewModelStatusText, int fieldId) {
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIncludedRegularContentBinding(PickupPendingOrderBinding includedRegularContentBinding, int fieldId) {
		if (fieldId == BR.all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable PickupPendingOrderViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x80 is in every view model mask (385 to 416), so a new view model re-reads and
			// re-registers all LiveData on the next pass.
			this.mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

}
