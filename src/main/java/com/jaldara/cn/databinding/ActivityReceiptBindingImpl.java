/*
 * Binds a receipt screen layout to two variables, a date string and a level, copying the date into
 * the time text view and the level into a tint on the start image. The static table maps layout
 * view ids to slots in the array that mapBindings fills, and the private constructor hands those
 * slots to the parent class. Each setter records its change as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * views whose inputs changed.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.common.env.MsrEnv;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its index in the bindings array. Slots 0, 1 and 2 are
        // not listed here; the constructor clears the tags on those three views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.appCompatImageView3, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.receipt_recycler_view, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.textView29, 8);
        sViewsWithIds.put(R.id.textView30, 9);
        sViewsWithIds.put(R.id.go_home_text_view, 10);
        sViewsWithIds.put(R.id.level_accomplishment_text_view, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    public ActivityReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the array to slots 0 through 13, matching the highest index, 13, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Neither date nor level is
        // observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jaldara.cn.alvidex.custom.CollapsingAppbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags on the root, startImage and timeText removes the markers used to find
        // them during mapping, so these views carry no leftover tag.
        this.root.setTag(null);
        this.startImage.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It overlaps both masks in executeBindings (0x6 for
                // level, 0x5 for date), so every view update runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 7 select date and level. Any other id leaves the binding untouched
        // and returns false, so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            setLevel((MsrEnv.LEVEL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change that arrives during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable MsrEnv.LEVEL Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals after the flags are taken, so both updates in this
        // pass use one consistent pair of values.
        java.lang.String date = mDate;
        com.jaldara.cn.common.env.MsrEnv.LEVEL level = mLevel;

        // Mask 0x6 covers a level change or a full refresh. After setLevel alone dirtyFlags is
        // 0x2: 0x2 & 0x6 is nonzero, so the tint is applied, while 0x2 & 0x5 is 0, so the text is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.jaldara.cn.core.util.BindingAdapterKt.setTint(this.startImage, level);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): level
        flag 2 (0x4L): null
    flag mapping end*/
}
