/*
 * Binds a card's label text and its background colour. setTitle sets bit 0x2, setEnabled sets 0x1
 * and invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, recolours
 * rightCard when 0x1 or 0x4 is set, and rewrites label when 0x2 or 0x4 is set, so each setter
 * updates only its own view.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import app.di.BR;

public class RewardCardBinding extends CardPairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the milestone id to index 3, so that view is found by its id and is not among the views
     * whose tags are cleared below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.milestone, 3);
    }

    public RewardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RewardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rightCard.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so a full rebind refreshes both the colour
            // and the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            // Values are cast to Boolean or String; a value of another type throws
            // ClassCastException.
            setEnabled((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        java.lang.Boolean Enabled = mEnabled;
        java.lang.String Title = mTitle;
        int EnabledIntColorAppresTrueWhiteColorColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Enabled into false, so an unset value picks
            // appres_true_white60 and TRUE picks appres_true_white.
            boolean enabledValue = ViewDataBinding.safeUnbox(Enabled);
            // Records the chosen branch as extra bits in the local copy only.
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            EnabledIntColorAppresTrueWhiteColorColor = enabledValue
                    ? ViewDataBinding.getColorFromResource(this.rightCard, R.color.appres_true_white)
                    : ViewDataBinding.getColorFromResource(this.rightCard, R.color.appres_true_white60);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rightCard.setCardBackgroundColor(EnabledIntColorAppresTrueWhiteColorColor);
        }
        // Example: setTitle alone gives 0x2; 0x2 & 0x5 is 0, so the card colour is left as it was
        // and only the label text changes.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, Title);
        }
    }
}
