/*
 * Fills the subtitle text view from a single String variable and tracks pending work with a bit
 * mask. Setting text marks bit 0x1, and invalidateAll marks bit 0x2. Both paths request a rebind,
 * and executeBindings copies the mask and clears it under the object's lock. It then writes mText
 * into subtitle when either bit was set. Views are found once by mapBindings and handed to the
 * parent constructor, which means the parent's parameter order decides which slot feeds which
 * field.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;

public class StarRedeemBinding extends StringValueBinding  {

    /**
     * Null means the layout includes no other layouts whose bindings must be created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2, 3 and 4 of the bindings array. Slots 0 and 1 have no id entry
        // here, so mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.star_icon, 3);
        sViewsWithIds.put(R.id.redeem, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StarRedeemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of five slots, indexed 0 to 4, and then passes it to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StarRedeemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // react to. The slots are passed as 4, 3, 1, 2 to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find slots 0 and 1 returns those views to
        // their normal state.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass writes the current text
        // into subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Any pending text bit is dropped,
                // but bit 0x2 alone still passes the 0x3 test and rewrites the text.
                mDirtyFlags = 0x2L;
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
        if (BR.text == variableId) {
            // The cast throws ClassCastException if a non-String value arrives under this id. A
            // null value passes through and clears the text.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Setting the bit under the lock keeps it from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that text changed, and then schedules a pass to update
        // the view.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and reset together under the lock. A setText that arrives while
            // the pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Example: after setText the mask is 0x1, and 0x1 & 0x3 is 1, so subtitle is updated.
        // After invalidateAll the mask is 0x2, which also passes. A mask of 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitle, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
