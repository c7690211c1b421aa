/*
 * Hands the member stats card's seven text views and its CardView to the fields of
 * MemberStatsCardBinding, with no variables to bind. mapBindings walks the inflated tree and fills
 * a nine-slot array: slot 0 is the root, and sViewsWithIds places the eight ids in slots 1 to 8.
 * The private constructor casts those slots in the superclass's parameter order, untags the root,
 * records the binding on it and calls invalidateAll. After that, executeBindings only clears the
 * pending flag.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class MemberStatsCardBindingImpl extends MemberStatsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
        sViewsWithIds.put(R.id.third_text, 3);
        sViewsWithIds.put(R.id.fourth_text, 4);
        sViewsWithIds.put(R.id.fifth_text, 5);
        // card_view takes slot 6, between the fifth and sixth texts, so slot numbers rather than
        // text ordinals decide where each view lands. sixth_text and seventh_text therefore sit in
        // slots 7 and 8.
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.sixth_text, 7);
        sViewsWithIds.put(R.id.seventh_text, 8);
    }

    private long mDirtyFlags = -1;

    public MemberStatsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is one more than the highest slot (8), leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MemberStatsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (CardView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every field is assigned before requestRebind schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
