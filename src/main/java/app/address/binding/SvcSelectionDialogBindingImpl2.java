/*
 * Drives the svc selection dialog from its view model. The title shows a count from
 * getUppCardStatusCount, and a container is shown only when loading has failed and the card list
 * is empty. The load state LiveData and the card list LiveData are observed in local slots 0 and
 * 1, and their callbacks set bits 0x1 and 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8,
 * and each path requests a rebind. executeBindings snapshots and clears the bits, computes the
 * status, reads the cards only in the error branch, and then updates the visibility and the title.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.services.R;

import app.di.BR;
import app.giftcard.revamp.list.LoadState;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;
import app.ui.text.TextViewExtKt;

public class SvcSelectionDialogBindingImpl2 extends SvcSelectionDialogBinding2 {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		// These ids fill slots 3 to 8. Slot 0 is the root, slot 1 the title and slot 2 the
		// container, per the array constructor.
		VIEW_IDS.put( R.id.bind_svc , 3);
		VIEW_IDS.put( R.id.close_icon , 4);
		VIEW_IDS.put( R.id.svc_list_recyclerView , 5);
		VIEW_IDS.put( R.id.load_svc_error , 6);
		VIEW_IDS.put( R.id.qrcode_error_text , 7);
		VIEW_IDS.put( R.id.reload_qrcode_button , 8);
	}

	@NonNull
	public final CoordinatorLayout rootLayout;

	/**
	 * The initializer sets every bit, but invalidateAll in the constructor replaces the value with
	 * 0x8.
	 */
	public long dirtyFlags = - 1L;

	public SvcSelectionDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((RevampSvcSelectionViewModel) variable);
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
		RevampSvcSelectionViewModel viewModel = this.viewModel;
		androidx.lifecycle.LiveData<LoadState> svcStatus = null;
		int uppCardStatusCount = 0;
		boolean svcStatusError = false;
		androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.giftcard.model.Card>> cards = null;
		java.lang.String svcSelectionJavaLangStringFCIntegerFormat = null;
		LoadState svcStatusGetValue = null;
		java.util.List<com.jaldara.cn.services.giftcard.model.Card> cardsGetValue = null;
		int cardsGetValueSize = 0;
		boolean cardsEmpty = false;
		boolean svcContainerVisible = false;

		// Mask 0xf matches any of the four bits, so any change recomputes the status and the
		// container's visibility.
		if ((dirtyFlags & 0xfL) != 0) {


			if (viewModel != null) {
				// read viewModel.svcStatus
				svcStatus = viewModel.getLoadStateLiveData();
			}
			// Observes the load state in slot 0, so its changes reach onChangeSvcStatus through
			// onFieldChange.
			updateLiveDataRegistration(0, svcStatus);


			if (svcStatus != null) {
				// read svcStatus.getValue()
				svcStatusGetValue = svcStatus.getValue();
			}


			// A null value, from a missing view model, LiveData or value, counts as not an error.
			svcStatusError = svcStatusGetValue == LoadState.ERROR;


			// Bit 0x20 is set on the local copy when the status is an error; the check below reads
			// it to decide whether to load the cards.
			if ((dirtyFlags & 0xfL) != 0) {
				if (svcStatusError) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


			// The title depends only on a new view model (0x4) or a full invalidation (0x8). A
			// LiveData change on its own does not refresh the count.
			if ((dirtyFlags & 0xcL) != 0) {

					if (viewModel != null) {
						// read viewModel.getUppCardStatusCount()
						uppCardStatusCount = viewModel.getUppCardStatusCount();
					}


					// With a count of 3, the integer 3 is formatted into service_svc_selection.
					// With a null view model, the count stays 0.
					svcSelectionJavaLangStringFCIntegerFormat = selectionTitle.getResources().getString(R.string.service_svc_selection,
					(java.lang.Integer.valueOf(uppCardStatusCount)));
			}
		}

		// The cards are read, and slot 1 is registered, only on error passes; on other passes the
		// registration in slot 1 is not touched.
		if ((dirtyFlags & 0x20L) != 0) {
			if (viewModel != null) {
				// read viewModel.cards
				cards = viewModel.getSvcCards();
			}
			updateLiveDataRegistration(1, cards);


			if (cards != null) {
				// read cards.getValue()
				cardsGetValue = cards.getValue();
			}


			if (cardsGetValue != null) {
				// read cards.getValue().size()
				cardsGetValueSize = cardsGetValue.size();
			}

			// A null list counts as empty, because its size stays 0.
			cardsEmpty = cardsGetValueSize == 0;
		}
		// the container shows only when loading failed and there is no card
		if ((dirtyFlags & 0xfL) != 0 && svcStatusError) {
			// Trace: a status of ERROR with 0 cards or a null list gives true. ERROR with 2 cards,
			// or any other status, leaves the value false.
			svcContainerVisible = cardsEmpty;
		}
		if ((dirtyFlags & 0xfL) != 0) {

			// Runs on every 0xf pass, so false is passed again once the status is no longer ERROR.
			TextViewExtKt.setVisibleOrGone(this.svcContainer, svcContainerVisible);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			TextViewBindingAdapter.setText(this.selectionTitle, svcSelectionJavaLangStringFCIntegerFormat);
		}
	}
	@Override
	public void setViewModel(@Nullable RevampSvcSelectionViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x4 lies in both the 0xf and 0xc masks, so a new view model refreshes both the
			// container and the title.
			dirtyFlags |= 0x4L;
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
				// Assigns 0x8, which also lies in both masks, so the next pass recomputes
				// everything.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				// The slot numbers match the updateLiveDataRegistration calls: 0 is the load state
				// and 1 is the cards.
				return onChangeSvcStatus((androidx.lifecycle.LiveData<LoadState>) object, fieldId);
			}
			case 1 : {
				return onChangeCards((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.giftcard.model.Card>>) object, fieldId);
			}
		}
		return false;
    }
    public final boolean onChangeSvcStatus(androidx.lifecycle.LiveData<LoadState> svcStatus, int fieldId) {
		// Only a whole-value change (BR._all) marks the binding dirty; any other field id returns
		// false.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeCards(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.giftcard.model.Card>> cards, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public SvcSelectionDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 reserves the two LiveData slots.
		super(bindingComponent, root, 2
					, (android.widget.TextView) bindings[3]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
				, (androidx.appcompat.widget.AppCompatButton) bindings[8]
				, (androidx.recyclerview.widget.RecyclerView) bindings[5]
				, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the layout tags on the two views that executeBindings updates.
		this.svcContainer.setTag(null);
		this.selectionTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
