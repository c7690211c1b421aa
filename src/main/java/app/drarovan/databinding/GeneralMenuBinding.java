/*
 * Concrete binding for a general menu card: it finds the card's views by slot, passes four of them
 * to the InfoRowBinding parent and keeps the card itself in rootCard. It binds no variables, so
 * its dirty flags only track whether a first bind is still pending, and executeBindings just
 * clears them.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.drarovan.R;

public class GeneralMenuBinding extends InfoRowBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array: container 1, image 2, title 3, subtitle 4.
        // Slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalMenuContainer, 1);
        sViewsWithIds.put(R.id.ivGeneralMenu, 2);
        sViewsWithIds.put(R.id.tvGeneralMenuTile, 3);
        sViewsWithIds.put(R.id.tvGeneralMenuSubtitle, 4);
    }
    @NonNull
    public final MaterialCardView rootCard;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public GeneralMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 slots, one per indexed view, which the
        // second constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GeneralMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        // The root card's tag is cleared before setRootTag(root) tags the root view with this
        // binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
