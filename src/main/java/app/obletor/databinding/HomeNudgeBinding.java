/*
 * Binds a home nudge layout and hands its views to the UserProfileBinding superclass. The root
 * ConstraintLayout contains an included item_home_nudge layout plus header, title, subtitle,
 * point, star and progress views. Changes are tracked in mDirtyFlags: bit 0x1 is set when the
 * included binding reports a change, and bit 0x2 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the included nudge
 * binding, so the included layout is invalidated, queried, given the lifecycle owner and executed
 * together with this one.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.BR;

public class HomeNudgeBinding extends UserProfileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: index 0 is the root, index 1 the included layout, and indices 2 to 9
        // the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The item_home_nudge layout included inside slot 0 is bound as a separate binding and
        // stored in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"item_home_nudge"}, new int[] {1}, new int[] {com.jaldara.cn.obletor.R.layout.item_home_nudge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.iv_header, 2);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_title, 3);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_subtitle, 4);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_subset, 5);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.cl_star, 6);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_point, 7);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.star_icon, 8);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.pb, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeNudgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 10-entry array indexed as in
        // sIncludes and sViewsWithIds; the other constructor casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeNudgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jaldara.cn.alvidex.widget.avatar.UserAvatarView) bindings[2]
            , (BubbleNudgeBinding) bindings[1]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included layout, otherwise it would keep its own state while this
        // binding rebinds.
        nudge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when mDirtyFlags is 0.
        if (nudge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this binding.
        nudge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((BubbleNudgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(BubbleNudgeBinding IncludedBinding, int fieldId) {
        // Only BR._all marks the include dirty. For example, with flags at 0x2 a change makes them
        // 0x3, and the true result asks for a rebind; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before executing, so a change that arrives during
            // execution sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(nudge);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included home nudge binding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
