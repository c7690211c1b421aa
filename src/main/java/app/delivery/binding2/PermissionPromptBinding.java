/*
 * Concrete binding for a permission prompt card with a header image, two texts, later and turn-on
 * buttons and a space, none of which receive bound values. It only maps the views and keeps the
 * dirty-flag cycle. invalidateAll sets bit 1 and requests a rebind, and executeBindings just
 * clears the flags, so hasPendingBindings turns false after one pass.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public class PermissionPromptBinding extends DeliveryLocationOffBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Six views are found by id in slots 1 to 6; slot 0 is the root itself.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.textTop, 2);
        sViewsWithIds.put(R.id.textBottom, 3);
        sViewsWithIds.put(R.id.buttonLater, 4);
        sViewsWithIds.put(R.id.buttonTurnOn, 5);
        sViewsWithIds.put(R.id.space, 6);
    }

    public PermissionPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PermissionPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card sits in slot 0 and is passed to the superclass as cardView, so this class
        // keeps no separate root field.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (Space) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root card has its tag cleared; the other views are located by id.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so there are no observable changes to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

}
