/*
 * Binds a refund reminder layout to a Boolean visible flag and to a view model whose seven
 * LiveData values drive three text views, two pills and the visibility of one icon. Setters and
 * LiveData observers only set bits in mDirtyFlags and schedule a rebind. executeBindings snapshots
 * and clears those bits, derives two extra bits from visible, and re-reads and re-registers only
 * the LiveData whose masks match. It then writes only the views those bits affect. The first pill
 * shows either the hint or the think text depending on visible, so visible also decides which of
 * those two LiveData gets read and registered.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class RefundReminderBindingImpl extends RefundReminderBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 7 to 9 are found by id. Slot 0 is the root and slots 1 to 6 are views located
        // through their binding tags, which gives the ten-slot array passed below.
        sViewsWithIds.put(R.id.process, 7);
        sViewsWithIds.put(R.id.result, 8);
        sViewsWithIds.put(R.id.result_notice, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public RefundReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RefundReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots, 0 to 6, one for each view-model LiveData. Each slot number is the
        // one passed to updateLiveDataRegistration and handled by the matching case in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[6]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the root and the six bound views, now
        // that the lookup is done.
        this.firstPill.setTag(null);
        this.secondPill.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.iconView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit and every mask in executeBindings except 0xc00
                // includes it. 0xc00 is then reached through the visible bit derived in the 0x3c1
                // block, so one full pass re-reads what each view needs and rewrites all six
                // views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The visible and viewModel ids go to their typed setters; other ids return false. A value
        // of the wrong type fails at the cast.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setRefundReminderViewModel((com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // 0x80 falls only inside the 0x3c1 mask, so changing visible recomputes which text the
            // first pill shows and touches no other view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setRefundReminderViewModel(@Nullable com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel RefundReminderViewModel) {
        this.mRefundReminderViewModel = RefundReminderViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask, so a new view model causes each LiveData to be
            // re-read and re-registered (for the first pill, only one of think or hint) and all
            // six views to be rewritten.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the observer slots. Each handler sets the bit of the same index (for
        // example slot 3 sets 0x8), and a slot that is not listed reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeThinkLiveData((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleLiveData((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatusLiveData((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeResultLiveData((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoticeLiveData((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHintLiveData((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThinkLiveData(LiveData<java.lang.String> ThinkLiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind, and any other field id is ignored. A new think value sets 0x1, which matches
        // only the 0x3c1 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleLiveData(LiveData<java.lang.String> SubtitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLiveData(LiveData<java.lang.String> StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleLiveData, int fieldId) {
        // Bit 0x8 is tested only by the 0x308 mask, so a change here rewrites just the icon's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultLiveData(LiveData<java.lang.String> ResultLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoticeLiveData(LiveData<java.lang.String> NoticeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintLiveData(LiveData<java.lang.String> HintLiveData, int fieldId) {
        // A hint change sets 0x40, which also falls in 0x3c1. If visible is false at that moment,
        // the pass derives 0x400 and re-reads think instead, so the first pill stays on the think
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits that setters or observers set during this pass remain in mDirtyFlags for the
            // next pass. The 0x400 and 0x800 bits added below live only in this local copy and
            // never reach the field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleValue = this.mVisible;
        com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel refundReminderViewModel = this.mRefundReminderViewModel;
        // Each view below is written under the same mask that read its value. A null therefore
        // reaches a view only when the view model, the LiveData or its current value is null.
        boolean boolean1 = false;
        androidx.lifecycle.LiveData<java.lang.String> refundReminderViewModelSubtitleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> refundReminderViewModelStatusLiveData = null;
        androidx.lifecycle.LiveData refundReminderViewModelVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> refundReminderViewModelResultLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> refundReminderViewModelNoticeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> refundReminderViewModelThinkLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> refundReminderViewModelHintLiveData = null;
        java.lang.String refundReminderViewModelSubtitleLiveDataGetValue = null;
        java.lang.String refundReminderViewModelStatusLiveDataGetValue = null;
        java.lang.Boolean refundReminderViewModelVisibleLiveDataValue = null;
        java.lang.String refundReminderViewModelResultLiveDataGetValue = null;
        java.lang.String refundReminderViewModelNoticeLiveDataGetValue = null;
        java.lang.String refundReminderViewModelThinkLiveDataValue = null;
        java.lang.String refundReminderViewModelHintLiveDataGetValue = null;

        // The mask covers bits 0x1, 0x40, 0x80, 0x100 and 0x200: a change to think, hint, visible
        // or the view model, or a full invalidate. safeUnbox turns a null visible into false.
        if ((dirtyFlags & 0x3c1L) != 0) {

                // read safeUnbox(visible)
                boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(visibleValue);
            // Derives a bit for this pass from visible: 0x800 when true, 0x400 when false. For
            // example, setVisible(true) leaves 0x80, this step makes it 0x880, and the 0xc00 block
            // then reads only hint, so the first pill shows the hint.
            if ((dirtyFlags & 0x3c1L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x33e covers the LiveData bits 0x2 to 0x20 plus the view-model and full-invalidate bits.
        // Each inner mask pairs one LiveData bit with 0x300, so that value is re-read when it
        // changed itself or when its source did.
        if ((dirtyFlags & 0x33eL) != 0) {

                if ((dirtyFlags & 0x302L) != 0) {

                                // With no view model the LiveData stays null. Registering null
                                // under slot 1 drops any earlier observer, and the text written is
                                // null.
                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.subtitleLiveData
                                    refundReminderViewModelSubtitleLiveData = refundReminderViewModel.getSubtitleLiveData();
                                }
                        // Re-registering on every read keeps slot 1 observing the current view
                        // model's LiveData. If the LiveData object is the same one as before, the
                        // existing observer is kept.
                        this.updateLiveDataRegistration(1, refundReminderViewModelSubtitleLiveData);


                                if (refundReminderViewModelSubtitleLiveData != null) {
                                    // read refundReminderViewModel.subtitleLiveData.getValue()
                                    refundReminderViewModelSubtitleLiveDataGetValue = refundReminderViewModelSubtitleLiveData.getValue();
                                }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.statusLiveData
                                    refundReminderViewModelStatusLiveData = refundReminderViewModel.getStatusLiveData();
                                }
                        this.updateLiveDataRegistration(2, refundReminderViewModelStatusLiveData);


                                if (refundReminderViewModelStatusLiveData != null) {
                                    // read refundReminderViewModel.statusLiveData.getValue()
                                    refundReminderViewModelStatusLiveDataGetValue = refundReminderViewModelStatusLiveData.getValue();
                                }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.visibleLiveData
                                    refundReminderViewModelVisibleLiveData = refundReminderViewModel.getVisibleLiveData();
                                }
                        this.updateLiveDataRegistration(3, refundReminderViewModelVisibleLiveData);


                                // The visible LiveData is raw-typed, so its value is cast to
                                // Boolean here; a value of any other type fails with
                                // ClassCastException.
                                if (refundReminderViewModelVisibleLiveData != null) {
                                    // read refundReminderViewModel.visibleLiveData.getValue()
                                    refundReminderViewModelVisibleLiveDataValue = (java.lang.Boolean) refundReminderViewModelVisibleLiveData.getValue();
                                }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.resultLiveData
                                    refundReminderViewModelResultLiveData = refundReminderViewModel.getResultLiveData();
                                }
                        this.updateLiveDataRegistration(4, refundReminderViewModelResultLiveData);


                                if (refundReminderViewModelResultLiveData != null) {
                                    // read refundReminderViewModel.resultLiveData.getValue()
                                    refundReminderViewModelResultLiveDataGetValue = refundReminderViewModelResultLiveData.getValue();
                                }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.noticeLiveData
                                    refundReminderViewModelNoticeLiveData = refundReminderViewModel.getNoticeLiveData();
                                }
                        this.updateLiveDataRegistration(5, refundReminderViewModelNoticeLiveData);


                                if (refundReminderViewModelNoticeLiveData != null) {
                                    // read refundReminderViewModel.noticeLiveData.getValue()
                                    refundReminderViewModelNoticeLiveDataGetValue = refundReminderViewModelNoticeLiveData.getValue();
                                }
                }
        }
        // At most one of 0x400 and 0x800 is set in a pass, so only one of think (slot 0) or hint
        // (slot 6) is read and registered. The other keeps whatever registration it had before.
        if ((dirtyFlags & 0xc00L) != 0) {

                if ((dirtyFlags & 0x400L) != 0) {

                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.thinkLiveData
                                    refundReminderViewModelThinkLiveData = refundReminderViewModel.getThinkLiveData();
                                }
                        this.updateLiveDataRegistration(0, refundReminderViewModelThinkLiveData);


                                if (refundReminderViewModelThinkLiveData != null) {
                                    // read refundReminderViewModel.thinkLiveData.getValue()
                                    refundReminderViewModelThinkLiveDataValue = refundReminderViewModelThinkLiveData.getValue();
                                }
                }
                if ((dirtyFlags & 0x800L) != 0) {

                                if (refundReminderViewModel != null) {
                                    // read refundReminderViewModel.hintLiveData
                                    refundReminderViewModelHintLiveData = refundReminderViewModel.getHintLiveData();
                                }
                        this.updateLiveDataRegistration(6, refundReminderViewModelHintLiveData);


                                if (refundReminderViewModelHintLiveData != null) {
                                    // read refundReminderViewModel.hintLiveData.getValue()
                                    refundReminderViewModelHintLiveDataGetValue = refundReminderViewModelHintLiveData.getValue();
                                }
                }
        }
        // This uses the same mask that derived boolean1, so the first pill is rewritten whenever
        // its choice of source or either source may have changed.
        if ((dirtyFlags & 0x3c1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPill, (boolean1) ? refundReminderViewModelHintLiveDataGetValue : refundReminderViewModelThinkLiveDataValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPill, refundReminderViewModelStatusLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, refundReminderViewModelResultLiveDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, refundReminderViewModelNoticeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The icon follows visibleLiveData, not the visible variable, which only picks the
            // first pill's text. The value passed is null when the view model or the LiveData is
            // null.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.iconView, refundReminderViewModelVisibleLiveDataValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, refundReminderViewModelSubtitleLiveDataGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundReminderViewModel.thinkLiveData
        flag 1 (0x2L): refundReminderViewModel.subtitleLiveData
        flag 2 (0x4L): refundReminderViewModel.statusLiveData
        flag 3 (0x8L): refundReminderViewModel.visibleLiveData
        flag 4 (0x10L): refundReminderViewModel.resultLiveData
        flag 5 (0x20L): refundReminderViewModel.noticeLiveData
        flag 6 (0x40L): refundReminderViewModel.hintLiveData
        flag 7 (0x80L): visible
        flag 8 (0x100L): refundReminderViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): visible is false
        flag 11 (0x800L): visible is true
    flag mapping end*/
}
