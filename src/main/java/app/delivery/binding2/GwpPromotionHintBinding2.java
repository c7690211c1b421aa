/*
 * Binds a BffGwpPromotionHint to a banner made of a coloured background view, an icon loaded from
 * the hint's icon string, and hint text rendered as HTML. The background colour depends on whether
 * the hint reports itself as matched. setHint and invalidateAll raise bits in dirtyFlags and
 * request a rebind; executeBindings clears those bits under the lock, resolves the colour and
 * writes the three views together. There are no includes or observed fields, so onFieldChange
 * always returns false.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.common.format.TextViewExtensionsKt;
import com.jaldara.cn.delivery.common.model.BffGwpPromotionHint;

/**
 * databinding
 */
public class GwpPromotionHintBinding2 extends GwpPromotionHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout root;
    /**
     * Guarded by synchronized(this): 0x1 means a new hint was set and 0x2 means invalidateAll;
     * both are covered by the 0x3 mask in executeBindings.
     */
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public GwpPromotionHintBinding2(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, GwpPromotionHintBinding2.includedLayouts, GwpPromotionHintBinding2.viewsWithIds));
    }

    public GwpPromotionHintBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Four slots: the root at 0, then the background view, the icon and the hint text at 1 to
        // 3; no observer slots are reserved.
        super(dataBindingComponent, view, 0, (View) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.backgroundView.setTag(null);
        this.iconView.setTag(null);
        (this.root = (ConstraintLayout) bindings[0]).setTag(null);
        this.hintView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = true;
        if (BR.hint != variableId) {
            return false;
        }
        this.setHint((BffGwpPromotionHint) variable);
        return handled;
    }

    public void setHint(@Nullable final BffGwpPromotionHint hint) {
        // Stores the hint and marks bit 0x1; setVariable reaches this for the hint id, and the
        // views change only on the next executeBindings.
        this.mGwpPromotionHint = hint;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a hint set during the pass
        // triggers another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BffGwpPromotionHint hint = this.mGwpPromotionHint;
        String icon = null;
        String hintText = null;
        Boolean matched = null;
        int color = 0;
        // A null hint or a null matched flag counts as not matched through safeUnbox. For example,
        // getMatched() returning null picks appres_light_green, and only TRUE picks
        // baseui_apron_green.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (hint != null) {
                icon = hint.getIcon();
                hintText = hint.getHint();
                matched = hint.getMatched();
            }
            final boolean isMatched = ViewDataBinding.safeUnbox(matched);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isMatched) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The colour resource is resolved through backgroundView, so it uses that view's
            // resources.
            color = getColorFromResource(this.backgroundView, (isMatched ? com.jaldara.cn.mod.R.color.baseui_apron_green : com.jaldara.cn.mod.R.color.appres_light_green));
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Converters.convertColorToDrawable wraps the colour int in a drawable before it is
            // set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
            // With a null hint, a null icon string and null text are passed on to loadImage and
            // setHtmlText.
            ViewExtensionsKt.loadImage(this.iconView, icon, null, 0);
            // The hint string is set as HTML rather than plain text, so markup in it changes how
            // it is shown.
            TextViewExtensionsKt.setHtmlText(this.hintView, hintText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
