/*
 * Binds a layout whose three views are found by id and handed to the superclass, with no variables
 * or expressions to evaluate. Construction maps the view tree, then invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings later only clears that flag, so
 * hasPendingBindings is true until the first pass runs and false after it.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;

public class AnimCoffeeBeanBindingImpl extends ImageCardBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array that mapBindings fills. Slot 0 holds the
        // root, so these ids take slots 1 to 3.
        viewsWithIds.put(R.id.anim_layout, 1);
        viewsWithIds.put(R.id.coffee_bean_origin_image, 2);
        viewsWithIds.put(R.id.anim_view, 3);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public AnimCoffeeBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three id slots. includes is null, so no included layout
        // is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public AnimCoffeeBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed out of slot order: slot 1 (anim_layout), slot 3 (anim_view), then
        // slot 2 (the origin image). Each cast must stay with its slot if viewsWithIds changes.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (SbuxImageView) bindings[3]
            , (RoundedImageView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done; setRootTag then links this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first pass is scheduled; this replaces the field's initial
        // -1.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass only resets the flags, under the same lock
        // the other methods use.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses, and it stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted and stores nothing, since this class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so every id falls to the default and gives
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
