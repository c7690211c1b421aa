/*
 * Binds a recommendation row whose title text is chosen from two string resources and whose two
 * text views are shown alternately. setVariable routes the checked id and the expanded id to their
 * setters, and each stores a Boolean, sets a dirty bit and schedules a rebind. executeBindings
 * takes the title text from the value stored by setChecked (bit 1, mask 5) and the visibilities
 * from the value stored by setExpanded (bit 2, mask 6). Only a full invalidate (bit 4) paints the
 * gradient background from a color resource.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class RecommendItemBindingImpl extends CouponToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The icon and title views take slots 3 and 4. Slot 0 is the root layout, and slots 1 and
        // 2 are the text views with expressions.
        viewIds.put(R.id.ivRecommendIcon, 3);
        viewIds.put(R.id.recommendTitle, 4);
    }

    public long dirtyFlags = -1L;

    public RecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots cover the root, the two expression views and the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    public RecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The root layout in slot 0 is passed to the parent as a ConstraintLayout instead of being
        // kept in its own field here.
        super(bindingComponent, root, 0, (AppCompatTextView) objects[1], (AppCompatImageView) objects[3], (AppCompatTextView) objects[4], (ConstraintLayout) objects[0], (AppCompatTextView) objects[2]);
        this.tvTitle.setTag((Object) null);
        this.layoutContent.setTag((Object) null);
        this.tvAction.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is part of every mask in executeBindings, so the first pass writes the title, both
            // visibilities and the background.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.checked == variableId) {
            // Unknown ids return false, and a non-Boolean object under a known id throws
            // ClassCastException.
            setChecked((Boolean) variable);
        } else if (BR.expanded != variableId) {
            return false;
        } else {
            setExpanded((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mExpanded = checked;
        synchronized (this) {
            // Bit 1 feeds mask 5, which sets the title text.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded2) {
        this.mChecked = expanded2;
        synchronized (this) {
            // Bit 2 feeds mask 6, which sets the visibility pair.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String recommendTitleText = null;
        Boolean checked = false;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Snapshot and clear happen together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            this.dirtyFlags = 0;
        }
        Boolean expanded3 = this.mExpanded;
        Boolean checked2 = this.mChecked;
        if ((dirtyFlags2 & 5) != 0) {
            // A null value unboxes to false and selects the second string resource.
            boolean expanded4 = ViewDataBinding.safeUnbox(expanded3);
            if ((dirtyFlags2 & 5) != 0) {
                dirtyFlags2 = expanded4 ? dirtyFlags2 | 16 : dirtyFlags2 | 8;
            }
            // Strings are resolved through tvTitle's resources; for example, true selects
            // R.string.mop_remove_recommend.
            recommendTitleText = expanded4 ? this.tvTitle.getResources().getString(R.string.mop_remove_recommend) : this.tvTitle.getResources().getString(R.string.mop_apply_recommend);
        }
        boolean cartPriceValetIncludedBoolean = false;
        if ((dirtyFlags2 & 6) != 0) {
            // A null value becomes false, so tvTitle is passed false and tvAction true, and
            // exactly one of the two is marked visible.
            checked = ViewDataBinding.safeUnbox(checked2);
            cartPriceValetIncludedBoolean = ViewDataBinding.safeUnbox(!checked.booleanValue());
        }
        if ((dirtyFlags2 & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, recommendTitleText);
        }
        if ((dirtyFlags2 & 6) != 0) {
            // the title and the action view are shown alternately
            app.blur.ViewExtensionsKt.setViewVisible(this.tvTitle, checked.booleanValue());
            app.blur.ViewExtensionsKt.setViewVisible(this.tvAction, cartPriceValetIncludedBoolean);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Reached only on a full invalidate, since no setter sets bit 4. The color is resolved
            // against layoutContent before the gradient is applied.
            app.util2.ViewUtilsKt.setGradientBackground(this.layoutContent, ViewDataBinding.getColorFromResource(this.layoutContent, R.color.appres_lightest_green), 0, 0, 0, 0, 0, 2, 0, 0, 0, 0);
        }
    }
}
