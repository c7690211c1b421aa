/*
 * Binds a coffee bean taste record and a detail view model onto a card with five score rows, a
 * date, a taste icon and name, a bottom area and an error holder. Setters and the change callbacks
 * for the includes and the detail-state LiveData set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings then snapshots and clears those bits, recomputes only the
 * values whose bits are set, writes them to the views, and flushes the six included bindings.
 * Visibility follows the record's success flag and create time, and the error holder also follows
 * the view model's detail state. Both click listeners end in onItemClick, which hands the current
 * record to the view model.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.pay.view.ViewVisibilityUtils;
import app.di.BR;
import app.coffeebean.binding.CoffeeBeanBindingsKt;
import app.listener.PositionClickListener;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.Species;
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord;
import com.jaldara.cn.obletor.coffeebean.data.model.TasteType;
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel;

/**
 * Implements the click callback so the two PositionClickListener instances built in the
 * constructor report back here with source ids 1 and 2.
 */
public class CoffeeBeanTasteRecordBinding extends CoffeeBeanDetailBinding3 implements PositionClickListener.ItemClickCallback {
    /**
     * Lists which layouts are included under which view slots; the static block fills it and
     * mapBindings reads it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 18 for views that are looked up but take no bound value.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with source id 1 and attached to titleText only during a full invalidation.
     */
    @Nullable
    public final View.OnClickListener acidityClickListener;
    /**
     * Built with source id 2 and attached to confirmButton only during a full invalidation.
     */
    @Nullable
    public final View.OnClickListener balanceClickListener;
    /**
     * Taken from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty bits: 128 tasteRecord, 256 viewModel, 512 invalidate all; higher bits are derived in executeBindings
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the bits under the lock means a setter that runs while views are
        // being updated leaves fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once so the whole pass works on one consistent pair.
        TasteRecord record = this.mTasteRecord;
        CoffeeBeanDetailViewModel model = this.mViewModel;
        boolean succeeded;
        boolean notSucceeded;
        String updateTime;
        Integer acidity;
        Integer flavour;
        Integer mellow;
        Integer scent;
        Integer balance;
        TasteType tasteType;
        // 900 is 512, 256, 128 and 4: a full invalidation, a new view model, a new record or a
        // detail-state change.
        if ((dirty & 900) != 0) {
            // 640 is 512 plus 128, so record-derived values are read only on a full invalidation
            // or a new record.
            if ((dirty & 640) != 0) {
                Species species;
                if (record != null) {
                    tasteType = record.getTasteType();
                    updateTime = record.getUpdateTime();
                    species = record.getSpecies();
                } else {
                    tasteType = null;
                    updateTime = null;
                    species = null;
                }
                if (species != null) {
                    flavour = species.getFlavour();
                    mellow = species.getMellow();
                    scent = species.getScent();
                    balance = species.getBalance();
                    acidity = species.getAcidity();
                } else {
                    acidity = null;
                    flavour = null;
                    mellow = null;
                    scent = null;
                    balance = null;
                }
            } else {
                tasteType = null;
                updateTime = null;
                acidity = null;
                flavour = null;
                mellow = null;
                scent = null;
                balance = null;
            }
            // safeUnbox turns a null record or a null success value into false.
            succeeded = ViewDataBinding.safeUnbox(record != null ? record.getSuccess() : null);
            // Marks which visibility branch applies: 2048 and 8192 for success, 1024 and 4096
            // otherwise, and only the success bits are tested later.
            if ((dirty & 640) != 0) {
                dirty = succeeded ? dirty | 2048 | 8192 : dirty | 1024 | 4096;
            }
            notSucceeded = !succeeded;
            // 16384 marks that the detail state must be read, which happens only when the record
            // succeeded.
            if ((dirty & 900) != 0) {
                dirty = notSucceeded ? dirty | 32768 : dirty | 16384;
            }
        } else {
            tasteType = null;
            updateTime = null;
            acidity = null;
            flavour = null;
            mellow = null;
            scent = null;
            balance = null;
            notSucceeded = false;
            succeeded = false;
        }
        boolean bottomVisible;
        boolean contentVisible;
        // 10240 is 8192 plus 2048, so the create time is read only on the success path.
        if ((dirty & 10240) != 0) {
            String createTime;
            if (record != null) {
                createTime = record.getCreateTime();
            } else {
                createTime = null;
            }
            // With success true and a create time present, the bottom layout shows and the content
            // layout hides; with no create time it is the other way round.
            bottomVisible = (dirty & 8192) != 0 && createTime != null;
            contentVisible = (dirty & 2048) != 0 && createTime == null;
        } else {
            contentVisible = false;
            bottomVisible = false;
        }
        boolean detailFailed;
        // On the failure path the error holder already shows, so the view model's detail state is
        // neither read nor observed.
        if ((dirty & 16384) != 0) {
            LiveData<CoffeeBeanDetailViewModel.DetailState> liveData;
            if (model != null) {
                liveData = model.getDetailState();
            } else {
                liveData = null;
            }
            // Observes the LiveData as local field 2, so a later value arrives through
            // onChangeDetailState and sets bit 4.
            updateLiveDataRegistration(2, liveData);
            // A null view model or null LiveData value counts as not failed.
            if ((liveData != null ? liveData.getValue() : null) == CoffeeBeanDetailViewModel.DetailState.Failure.INSTANCE) {
                detailFailed = true;
            } else {
                detailFailed = false;
            }
        } else {
            detailFailed = false;
        }
        long recordDirty = dirty & 640;
        // Forces both layouts hidden whenever the record did not succeed, and leaves them false
        // when the record bits are clean, since they are not applied then.
        if (recordDirty != 0) {
            if (!succeeded) {
                contentVisible = false;
            }
            if (!succeeded) {
                bottomVisible = false;
            }
        } else {
            contentVisible = false;
            bottomVisible = false;
        }
        // With a null record, succeeded is false, so the error holder shows without the view model
        // being consulted.
        long errorHolderDirty = dirty & 900;
        // The error holder shows when the record did not succeed or the detail state is a failure
        boolean errorHolderVisible = errorHolderDirty != 0 ? (notSucceeded ? true : detailFailed) : false;
        // Record-derived values are pushed only when the record bits were set, leaving the views
        // untouched after a change to the view model alone.
        if (recordDirty != 0) {
            this.includeFirst.setScore(acidity);
            ViewVisibilityUtils.setVisible(this.tasteRecordLayout, contentVisible);
            this.includeSecond.setScore(balance);
            this.includeThird.setScore(flavour);
            this.includeFourth.setScore(mellow);
            this.includeFifth.setScore(scent);
            CoffeeBeanBindingsKt.setDateText(this.subtitleText, updateTime);
            ViewVisibilityUtils.setVisible(this.bottomLayout, bottomVisible);
            CoffeeBeanBindingsKt.setTasteIcon(this.valueIcon, tasteType);
            CoffeeBeanBindingsKt.setTasteName(this.footerText, tasteType);
        }
        // Labels and click listeners do not depend on either variable, so they are set only on a
        // full invalidation.
        if ((dirty & 512) != 0) {
            this.includeFirst.setLabel(getRoot().getResources().getString(R.string.obletor_acidity));
            this.confirmButton.setOnClickListener(this.balanceClickListener);
            this.includeSecond.setLabel(getRoot().getResources().getString(R.string.obletor_balance));
            this.titleText.setOnClickListener(this.acidityClickListener);
            this.includeThird.setLabel(getRoot().getResources().getString(R.string.obletor_flavour));
            this.includeFourth.setLabel(getRoot().getResources().getString(R.string.obletor_mellow));
            this.includeFifth.setLabel(getRoot().getResources().getString(R.string.obletor_scent));
        }
        if (errorHolderDirty != 0) {
            ViewVisibilityUtils.setVisible(this.errorHolder.getRoot(), errorHolderVisible);
        }
        // Flushes each include in this same pass so the scores and visibility just set reach their
        // views.
        ViewDataBinding.executeBindingsOn(this.includeFifth);
        ViewDataBinding.executeBindingsOn(this.includeFirst);
        ViewDataBinding.executeBindingsOn(this.includeFourth);
        ViewDataBinding.executeBindingsOn(this.includeThird);
        ViewDataBinding.executeBindingsOn(this.includeSecond);
        ViewDataBinding.executeBindingsOn(this.errorHolder);
    }

    /**
     * Stores the record, marks bit 128, tells observers of this binding, and schedules
     * executeBindings instead of updating views here.
     */
    @Override
    public void setTasteRecord(@Nullable TasteRecord record) {
        this.mTasteRecord = record;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.tasteRecord);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CoffeeBeanDetailViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for an unknown variable id so the caller knows it was not handled; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.tasteRecord == variableId) {
            setTasteRecord((TasteRecord) obj);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((CoffeeBeanDetailViewModel) obj);
        }
        return true;
    }

    /**
     * Bit 16 lies outside masks 900 and 640, so it triggers no recompute here; the third include
     * is refreshed only by the executeBindingsOn call at the end.
     */
    public final boolean onChangeThirdSpecies(CoffeeBeanTasteRecordSpeciesBinding species, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 32, like the other include bits, only keeps hasPendingBindings true until the next pass.
     */
    public final boolean onChangeFourthSpecies(CoffeeBeanTasteRecordSpeciesBinding species, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 for the error holder include; its visibility is still driven from this binding's own
     * mask 900.
     */
    public final boolean onChangeErrorHolder(ErrorRetryBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondSpecies(CoffeeBeanTasteRecordSpeciesBinding species, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstSpecies(CoffeeBeanTasteRecordSpeciesBinding species, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFifthSpecies(CoffeeBeanTasteRecordSpeciesBinding species, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 is part of mask 900, so a new detail state recomputes success, the failure check and
     * the error holder, but not the record visuals guarded by 640.
     */
    public final boolean onChangeDetailState(LiveData<CoffeeBeanDetailViewModel.DetailState> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Source id 1 and source id 2 both post the current record to the view model; nothing happens
     * when no view model is set, and the record may be null.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                TasteRecord record = this.mTasteRecord;
                CoffeeBeanDetailViewModel model = this.mViewModel;
                if (model != null) {
                    model.postTasteRecordAction(record);
                }
            }
        } else {
            TasteRecord record = this.mTasteRecord;
            CoffeeBeanDetailViewModel model = this.mViewModel;
            if (model != null) {
                model.postTasteRecordAction(record);
            }
        }
    }

    /**
     * Reports pending work when this binding or any of its six includes still has bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeFifth.hasPendingBindings()) {
            return true;
        }
        if (this.includeFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includeFourth.hasPendingBindings()) {
            return true;
        }
        if (this.includeThird.hasPendingBindings()) {
            return true;
        }
        if (this.includeSecond.hasPendingBindings()) {
            return true;
        }
        if (this.errorHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces every bit with 512 rather than adding it, so the next pass takes the full path,
     * then marks every include dirty as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        this.includeFifth.invalidateAll();
        this.includeFirst.invalidateAll();
        this.includeFourth.invalidateAll();
        this.includeThird.invalidateAll();
        this.includeSecond.invalidateAll();
        this.errorHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Local field indexes 0 to 6 match the 7 observable fields given to the super constructor.
     * Each handler sets its bit only for a BR._all change and reports other fields
     * as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstSpecies((CoffeeBeanTasteRecordSpeciesBinding) object, fieldId);
            case 1:
                return onChangeSecondSpecies((CoffeeBeanTasteRecordSpeciesBinding) object, fieldId);
            case 2:
                return onChangeDetailState((LiveData) object, fieldId);
            case 3:
                return onChangeErrorHolder((ErrorRetryBinding) object, fieldId);
            case 4:
                return onChangeThirdSpecies((CoffeeBeanTasteRecordSpeciesBinding) object, fieldId);
            case 5:
                return onChangeFourthSpecies((CoffeeBeanTasteRecordSpeciesBinding) object, fieldId);
            case 6:
                return onChangeFifthSpecies((CoffeeBeanTasteRecordSpeciesBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner to each include so LiveData they observe follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFifth.setLifecycleOwner(lifecycleOwner);
        this.includeFirst.setLifecycleOwner(lifecycleOwner);
        this.includeFourth.setLifecycleOwner(lifecycleOwner);
        this.includeThird.setLifecycleOwner(lifecycleOwner);
        this.includeSecond.setLifecycleOwner(lifecycleOwner);
        this.errorHolder.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 19 view slots are mapped in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The error holder layout is included under root slot 0 and lands in slot 13.
        sIncludes.setIncludes(0, new String[]{"layout_coffee_bean_error_holder"}, new int[]{13}, new int[]{R.layout.layout_coffee_bean_error_holder});
        // The five species rows are included under slot 1, the taste record layout, and land in
        // slots 8 to 12.
        int[] iArr = {8, 9, 10, 11, 12};
        int speciesLayout = R.layout.layout_coffee_bean_taste_record_species;
        sIncludes.setIncludes(1, new String[]{"layout_coffee_bean_taste_record_species", "layout_coffee_bean_taste_record_species", "layout_coffee_bean_taste_record_species", "layout_coffee_bean_taste_record_species", "layout_coffee_bean_taste_record_species"}, iArr, new int[]{speciesLayout, speciesLayout, speciesLayout, speciesLayout, speciesLayout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.taste_record_title, 14);
        sparseIntArray.put(R.id.taste_record_left, 15);
        sparseIntArray.put(R.id.taste_record_right, 16);
        sparseIntArray.put(R.id.divider_line, 17);
        sparseIntArray.put(R.id.coffee_image, 18);
    }

    /**
     * Maps all 19 slots from the inflated view tree and hands them to the other constructor.
     */
    public CoffeeBeanTasteRecordBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 7 as the number of observed local fields, matching the cases handled in
     * onFieldChange.
     */
    public CoffeeBeanTasteRecordBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 7, (CoffeeBeanTasteRecordSpeciesBinding) objArr[9], (AppCompatButton) objArr[7], (ConstraintLayout) objArr[6], (CoffeeBeanTasteRecordSpeciesBinding) objArr[12], (TextView) objArr[5], (ImageView) objArr[18], (SbuxDivider) objArr[17], (ErrorRetryBinding) objArr[13], (CoffeeBeanTasteRecordSpeciesBinding) objArr[11], (CoffeeBeanTasteRecordSpeciesBinding) objArr[10], (CoffeeBeanTasteRecordSpeciesBinding) objArr[8], (TextView) objArr[2], (ConstraintLayout) objArr[1], (View) objArr[15], (View) objArr[16], (TextView) objArr[14], (ImageView) objArr[3], (TextView) objArr[4]);
        // Tags used to find bound views are cleared once each view is taken.
        this.confirmButton.setTag((Object) null);
        this.tasteRecordLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.valueIcon.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(view);
        this.acidityClickListener = new PositionClickListener(this, 1);
        this.balanceClickListener = new PositionClickListener(this, 2);
        // Schedules the first full pass so labels, listeners and initial visibility are applied.
        invalidateAll();
    }
}
