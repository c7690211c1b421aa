/*
 * Binds a delivery search-history header to its view model: a chip group of past searches, an
 * icon, and a title whose visibility follows a boolean LiveData. Setters and LiveData callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and updates just the views whose inputs changed. Two LiveData sources are observed through
 * registration slots 0 and 1, and onFieldChange routes each one back to its onChange method.
 * Clicks on the icon and the title both come back through onItemClick, which forwards them to the
 * view model.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.search.ECommerceSearchBindings;
import ecommerce.ui.listener.ClickListenerAdapter;

import com.google.android.material.chip.ChipGroup;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;

import java.util.List;

/**
 * Bits in dirtyFlags: 1 marks the confirmDelete LiveData, 2 the search-history LiveData, 4 a new
 * view model and 8 a full invalidation. Masks such as 13 (8|4|1) and 14 (8|4|2) pick out the
 * inputs each view depends on.
 */
public class DeliverySearchBinding5 extends DeliverySearchBinding4 implements ClickListenerAdapter.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    public long dirtyFlags;
    @Nullable
    public final View.OnClickListener titleClickListener;
    @Nullable
    public final View.OnClickListener iconClickListener;
    @NonNull
    public final ConstraintLayout root;

    static {
        // The history title has an id but no binding expression, so mapBindings finds it by id and
        // stores it at slot 4.
        VIEWS_WITH_IDS.put(R.id.search_history_title, 4);
    }

    public DeliverySearchBinding5(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 to 3 hold the tagged icon, title and chip
        // group, and 4 holds the history title found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public DeliverySearchBinding5(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, matching the two cases
        // in onFieldChange.
        super(component, root, 2, (ChipGroup) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 8.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.chipGroup.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 come back to onItemClick as its id argument, so they must match its
        // cases.
        this.titleClickListener = new ClickListenerAdapter(this, 2);
        this.iconClickListener = new ClickListenerAdapter(this, 1);
        // Schedules the first pass, which registers the observers and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object viewModel) {
        // Only the viewModel variable belongs to this layout; false tells the caller the id is not
        // handled here.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ECommerceDeliverySearchViewModel) viewModel);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ECommerceDeliverySearchViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized against
        // executeBindings clearing the flags.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeHasHistory(androidx.lifecycle.MutableLiveData<Boolean> handler, int fieldId) {
        // BR._all means the LiveData value changed. Any other field id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same contract as onChangeHasHistory, but for slot 1 and bit 2.
     */
    public final boolean onChangeSearchHistory(androidx.lifecycle.LiveData<List<ECommerceSearchHistoryEntity>> handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long changedFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            changedFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ECommerceDeliverySearchViewModel viewModel = this.mViewModel;
        // 0 is View.VISIBLE, which stays the value unless the check below hides the title.
        int visibility = 0;
        List<ECommerceSearchHistoryEntity> historyList = null;
        // 15 covers all four input bits; with none of them set, nothing is evaluated.
        if ((changedFlags & 15) != 0) {
            if ((changedFlags & 13) != 0) {
                LiveData<Boolean> hasHistoryLive;
                if (viewModel != null) {
                    hasHistoryLive = viewModel.getConfirmDelete();
                } else {
                    hasHistoryLive = null;
                }
                // Re-registering slot 0 on every evaluation moves the observer to the current view
                // model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, hasHistoryLive);
                // safeUnbox turns a null Boolean into false.
                boolean hasHistory = ViewDataBinding.safeUnbox(hasHistoryLive != null ? hasHistoryLive.getValue() : null);
                if ((changedFlags & 13) != 0) {
                    changedFlags |= hasHistory ? 32 : 16;
                }
                if (!hasHistory) {
                    // The title stays visible only while confirmDelete holds
                    // true. A null view model or a null value hides it.
                    visibility = View.GONE;
                }
            }
            if ((changedFlags & 14) != 0) {
                LiveData<List<ECommerceSearchHistoryEntity>> historyListLive;
                if (viewModel != null) {
                    historyListLive = viewModel.getSearchHistory();
                } else {
                    historyListLive = null;
                }
                // Slot 1 ties later changes of the history list to onChangeSearchHistory, which
                // sets bit 2.
                updateLiveDataRegistration(1, historyListLive);
                if (historyListLive != null) {
                    historyList = historyListLive.getValue();
                }
            }
        }
        // Example: when only the history list emits, only bit 2 is set. Mask 14 passes and the
        // chips are rebuilt, while mask 13 fails and the title visibility is left alone.
        if ((changedFlags & 14) != 0) {
            // The view model is passed along with the list, and a null list reaches the binding
            // adapter unchanged.
            ECommerceSearchBindings.bindDeliveryHistory(this.chipGroup, historyList, viewModel);
        }
        // Bit 8 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation rather than on every data change.
        if ((changedFlags & 8) != 0) {
            this.iconView.setOnClickListener(this.iconClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
        }
        if ((changedFlags & 13) != 0) {
            // visibility is computed only inside the mask-13 branch above, so it is applied under
            // the same mask.
            this.titleText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 8, means executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already passes every mask in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings,
        // and the casts rely on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeHasHistory((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSearchHistory((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // Case 1 comes from the icon listener and case 2 from the title listener; both call
        // onDeleteClick.
        switch (i) {
            case 1:
                ECommerceDeliverySearchViewModel viewModel = this.mViewModel;
                // A click that arrives before a view model is set does nothing.
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                    return;
                }
                return;
            case 2:
                ECommerceDeliverySearchViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel2.onDeleteClick();
                    return;
                }
                return;
            // Unknown ids are ignored.
            default:
                return;
        }
    }
}
