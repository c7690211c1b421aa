/*
 * Concrete binding for a map-based address selection screen. It connects an AddressSearchViewModel
 * to an embedded address selection fragment, an included search bar binding and a confirm button.
 * Three observable slots are watched: the included bar (0), the model's POI list (1) and its
 * selected POI (2). These, setViewModel and invalidateAll each set their own dirty bit.
 * executeBindings re-reads only what the set bits need, pushes the list, the selection and the
 * click handlers into the fragment, and then runs the bar's pending bindings. A confirm click
 * reaches onItemClick, which calls the model's onConfirmClick.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.services.core.PoiItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.cn.services.address.view.AddressSelectionBottomFixedDialogFragment;

import java.util.List;

import app.di.BR;
import address.city.search.AddressSelectionDialogKt;
import address.district.viewmodel.AddressSearchViewModel;
import app.listeners.ClickListener;

public class PoiSelectionBinding extends AddressSelectionBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * One listener is shared by every bind pass. It is attached to the confirm button only when
     * bit 0x10 from invalidateAll is set.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Cached click adapters. They are created on first need in executeBindings and pointed at the
     * current model on each pass that sees bit 0x8 or 0x10.
     */
    public PoiItemClickListener mPresenterOnAddressClickKtAddressSelectionDialog;
    public SelectionPresenter mPresenterOnCurrentAddressClickKtAddressSelectionDialog1;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[]{"appbar_map_address_selection"}, new int[]{3}, new int[]{R.layout.appbar_map_address_selection});
        (viewsWithIds = new SparseIntArray()).put(R.id.mapView, 4);
        // The included search bar layout sits under root slot 0 and fills slot 3. mapView and the
        // four views below are found by id in slots 4 to 8 of the nine-entry array.
        PoiSelectionBinding.viewsWithIds.put(R.id.confirmAddressBaseline, 5);
        PoiSelectionBinding.viewsWithIds.put(R.id.constraint_search, 6);
        PoiSelectionBinding.viewsWithIds.put(R.id.recycler, 7);
        PoiSelectionBinding.viewsWithIds.put(R.id.linear_empty, 8);
    }

    public PoiSelectionBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, PoiSelectionBinding.includedLayouts, PoiSelectionBinding.viewsWithIds));
    }

    public PoiSelectionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 3 passed up is the number of observable slots handled in onFieldChange. Only the
        // fragment view, the confirm button and the root carry binding tags to clear; the other
        // views come from ids or the include.
        super(bindingComponent, view, 3, (AddressSelectionBottomFixedDialogFragment) array[2], (SearchBarBaseBinding) array[3], (View) array[5], (ConstraintLayout) array[6], (FloatingActionButton) array[1], (LinearLayout) array[8], (TextureMapView) array[4], (RecyclerView) array[7]);
        this.mDirtyFlags = -1L;
        this.dialogFragment.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.mboundView0 = (CoordinatorLayout) array[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the included bar, slot 1 the POI list field and slot 2 the selected POI field.
        // Slots 1 and 2 match the indices given to updateRegistration in executeBindings.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                return this.onChangeSelectedPoi((androidx.databinding.ObservableField<PoiItem>) o, n2);
            }
            else {
                return this.onChangePois((androidx.databinding.ObservableField<List<PoiItem>>) o, n2);
            }
        }
        else {
            return this.onChangeToolbar((SearchBarBaseBinding) o, n2);
        }
    }

    public final boolean onChangeToolbar(final SearchBarBaseBinding toolbar, final int fieldId) {
        // Each onChange handler reacts only to BR._all: it sets its own bit (0x1, 0x2 or 0x4) and
        // returns true. Any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePois(final androidx.databinding.ObservableField<List<PoiItem>> pois, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedPoi(final androidx.databinding.ObservableField<PoiItem> selectedPoi, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((AddressSearchViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final AddressSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddressSearchViewModel viewModel = this.viewModel;
        List list = null;
        PoiItem poiItem;
        PoiItemClickListener bindViewModel2;
        SelectionPresenter bindViewModel;
        // bit 0x2: pois, 0x4: selected poi, 0x8: view model, 0x10: invalidate all
        if ((0x1EL & mDirtyFlags) != 0x0L) {
            // Mask 0x1A covers the POI list, the view model and invalidate-all. For example, a new
            // POI list sets only 0x2, so this branch re-reads the list and keeps slot 1
            // registered. The 0x1C branch is skipped, and only showAddressList runs below.
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                androidx.databinding.ObservableField<List<PoiItem>> pois;
                if (viewModel != null) {
                    pois = viewModel.getPoiList();
                } else {
                    pois = null;
                }
                // updateRegistration moves the observer to the new field, or drops it when pois is
                // null, so a replaced view model no longer updates this binding.
                this.updateRegistration(1, pois);
                if (pois != null) {
                    list = pois.get();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                androidx.databinding.ObservableField<PoiItem> selectedPoi;
                if (viewModel != null) {
                    selectedPoi = viewModel.getSelectedPoi();
                } else {
                    selectedPoi = null;
                }
                this.updateRegistration(2, selectedPoi);
                if (selectedPoi != null) {
                    poiItem = selectedPoi.get();
                } else {
                    poiItem = null;
                }
            } else {
                poiItem = null;
            }
            // The presenters are built lazily and reused. With a null model both stay null, and
            // the fragment receives null click handlers.
            if ((mDirtyFlags & 0x18L) != 0x0L && viewModel != null) {
                SelectionPresenter selectionPresenter = this.mPresenterOnCurrentAddressClickKtAddressSelectionDialog1;
                if (selectionPresenter == null) {
                    selectionPresenter = new SelectionPresenter();
                    this.mPresenterOnCurrentAddressClickKtAddressSelectionDialog1 = selectionPresenter;
                }
                bindViewModel = selectionPresenter.bindViewModel(viewModel);
                PoiItemClickListener poiItemClickListener = this.mPresenterOnAddressClickKtAddressSelectionDialog;
                if (poiItemClickListener == null) {
                    poiItemClickListener = new PoiItemClickListener();
                    this.mPresenterOnAddressClickKtAddressSelectionDialog = poiItemClickListener;
                }
                bindViewModel2 = poiItemClickListener.bindViewModel(viewModel);
            } else {
                bindViewModel2 = null;
                bindViewModel = null;
            }
        } else {
            bindViewModel = null;
            poiItem = null;
            bindViewModel2 = null;
        }
        // Each update below runs only for the bits that feed it. Bit 0x1, a change in the included
        // bar, enters none of them and only reaches the executeBindingsOn call at the end.
        if ((0x1AL & mDirtyFlags) != 0x0L) {
            AddressSelectionDialogKt.showAddressList(this.dialogFragment, list);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            AddressSelectionDialogKt.showPoiItem(this.dialogFragment, poiItem);
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            AddressSelectionDialogKt.bindAddressClick(this.dialogFragment, bindViewModel2);
            AddressSelectionDialogKt.bindCurrentAddressClick(this.dialogFragment, bindViewModel);
            this.appBar.setViewModel(viewModel);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.confirmButton.setOnClickListener(this.mCallback1);
        }
        // Runs the included bar's pending bindings in the same pass, whether or not any bit here
        // was set.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // sourceId and view are ignored, and the click does nothing when no model is set.
        final AddressSearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onConfirmClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bar also counts, so the screen is not reported as settled
        // while the bar still has to rebind.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included bar is invalidated too, so a full refresh covers both bindings.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so it can observe LiveData under the same
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    public static class PoiItemClickListener implements AddressSelectionBottomFixedDialogFragment.OnAddressClickListener {
        public AddressSearchViewModel value;

        /**
         * Stores the model for onAddressClick and returns this, or null for a null model, so the
         * caller passes null when there is no model.
         */
        public PoiItemClickListener bindViewModel(final AddressSearchViewModel value) {
            this.value = value;
            PoiItemClickListener poiItemClickListener;
            if (value == null) {
                poiItemClickListener = null;
            }
            else {
                poiItemClickListener = this;
            }
            return poiItemClickListener;
        }

        @Override
        public void onAddressClick(final PoiItem poiItem) {
            this.value.selectPoi(poiItem);
        }
    }

    public static class SelectionPresenter implements AddressSelectionBottomFixedDialogFragment.OnCurrentAddressClickListener {
        /**
         * Returns this for a non-null model and null otherwise; the model itself is not kept.
         */
        public SelectionPresenter bindViewModel(final AddressSearchViewModel value) {
            SelectionPresenter selectionPresenter;
            if (value == null) {
                selectionPresenter = null;
            }
            else {
                selectionPresenter = this;
            }
            return selectionPresenter;
        }
    }
}
