/*
 * Binds views to a RoomReservationDetailViewModel, toggling two views from one observed Boolean
 * LiveData. The view model's getTimesEmpty LiveData is registered in slot 0. A change sets bit 1,
 * a new view model sets bit 2 and invalidateAll sets bit 4. Any of these makes executeBindings
 * re-read the value and set the visibility of placeholderGroup and placeholderText.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public class RoomReservationDetailBinding3 extends RoomReservationDetailContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group placeholderGroup;
    @NonNull
    public final TextView placeholderText;
    public long mDirtyFlags = (long) -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are located by id at indexes 3 to 10 and passed to the parent; indexes 0 to
        // 2 are found by their tags.
        sViewsWithIds.put(R.id.tvSelectTimeTitle, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.peopleNumber, 5);
        sViewsWithIds.put(R.id.rvPeopleNumber, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.rvDate, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.rvTime, 10);
    }

    public RoomReservationDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 views, indexed 0 to 10, for the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; the mask 7 in executeBindings covers it together with the
            // slot and view-model bits.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so every other local field id reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeEmptyFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((RoomReservationDetailViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RoomReservationDetailViewModel model = this.mViewModel;
        // 7 = slot bit 1 + view-model bit 2 + full-rebind bit 4.
        long bindDirty = dirtyFlags & 7L;
        boolean groupVisible = false;
        boolean timesEmpty;
        if (bindDirty != 0L) {
            LiveData timesEmptyData;
            if (model != null) {
                timesEmptyData = model.getTimesEmpty();
            } else {
                timesEmptyData = null;
            }

            // Re-registering slot 0 swaps in the current model's LiveData, or clears the slot when
            // the model is null.
            this.updateLiveDataRegistration(0, timesEmptyData);
            // A null model or a null value unboxes to false.
            timesEmpty = ViewDataBinding.safeUnbox(timesEmptyData != null ? (Boolean) timesEmptyData.getValue() : null);
            // Example: a false value shows placeholderGroup and hides placeholderText; a true
            // value does the reverse.
            groupVisible = ViewDataBinding.safeUnbox(!timesEmpty);
        } else {
            timesEmpty = false;
        }

        if (bindDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.placeholderGroup, groupVisible);
            ViewExtensionsKt.setViewVisible(this.placeholderText, timesEmpty);
        }
    }

    public RoomReservationDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed LiveData slots.
        super(bindingComponent, root, 1, (TextView) bindings[7], (SbuxDivider) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[8], (RecyclerView) bindings[6], (RecyclerView) bindings[10], (TextView) bindings[9], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.placeholderGroup = (Group) bindings[1];
        this.placeholderGroup.setTag((Object) null);
        this.placeholderText = (TextView) bindings[2];
        this.placeholderText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Acts only for BR.all, setting bit 1. Other field ids report no change.
     */
    public final boolean onChangeEmptyFlag(androidx.lifecycle.MutableLiveData<Boolean> emptyFlag, int fieldId) {
        boolean changed = true;
        if (fieldId != BR.all) {
            changed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        }

        return changed;
    }

    @Override
    public void setViewModel(@Nullable RoomReservationDetailViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // Bit 2 is inside mask 7, so the next pass fetches getTimesEmpty from this model and
            // re-registers slot 0.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
