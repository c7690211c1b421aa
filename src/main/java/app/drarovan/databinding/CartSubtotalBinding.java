/*
 * Binds three string variables onto a subtotal row: one for the value view, one for the label
 * view, and one for subtotalText2, whose visibility follows whether its string is non-empty. Each
 * setter stores its value, sets one dirty bit under the object's lock and asks for a rebind.
 * executeBindings then takes and clears the bits in one step and writes only to the views whose
 * bits are set. Bit 0x8 is set only by invalidateAll. It triggers the one-time background styling,
 * and because every view mask contains it, it also refreshes every view on the first bind.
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

import app.util2.StringUtilsKtKt;
import app.coupon.Codes;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class CartSubtotalBinding extends UnavailableSubtotalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView subtotalText2;

    static {
        sIncludes = null;
        // The map sends the two icon view ids to slots 4 and 5 of the bindings array, so
        // mapBindings finds these views even though they carry no binding tags. Those slots are
        // then handed to the superclass as its two image views.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ivSubtotalIcon, 4);
        sViewsWithIds.put(R.id.ivSubtotalArrow, 5);
    }

    public CartSubtotalBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count of 6 sizes the bindings array: slots 0–3 come from tagged views and slots 4–5
        // from the id map above.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public CartSubtotalBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // -1 sets every bit for the duration of construction. invalidateAll at the end of the
        // constructor replaces this with 0x8, so the first executeBindings still updates every
        // view.
        dirtyFlags = -1;

        this.subtotalText2 = (AppCompatTextView) bindings[3];
        // The tags that mapBindings used to locate these views are cleared now that the references
        // are held in fields.
        this.subtotalText2.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the three handled returns false, telling the caller this layout has no
        // such variable. A value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (app.di.BR.subtotal == variableId) {
            setSubtotal((String) variable);
        } else if (BR.subtotalLabel == variableId) {
            setSubtotalLabel((String) variable);
        } else if (app.di.BR.unavailableLabel == variableId) {
            setUnavailableLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtotal(@Nullable String subtotal) {
        this.subtotalText = subtotal;
        synchronized (this) {
            // Bit 0x1 is read only through mask 0x9, which refreshes the value view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.subtotal);
        super.requestRebind();
    }

    public void setSubtotalLabel(@Nullable String price) {
        this.priceText = price;
        synchronized (this) {
            // Bit 0x2 is read through mask 0xa, which sets subtotalText2's text and its
            // visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtotalLabel);
        super.requestRebind();
    }

    @Override
    public void setUnavailableLabel(@Nullable String unavailableLabel) {
        this.unavailableText = unavailableLabel;
        synchronized (this) {
            // Bit 0x4 is read through mask 0xc, which refreshes the label view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.unavailableLabel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long tmpDirtyFlags;
        // Copying and zeroing the flags inside one locked block means a setter that runs during
        // the bind leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            tmpDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subtotal = this.subtotalText;
        String subtotalLabel = this.priceText;
        String unavailableLabel = this.unavailableText;

        boolean priceIsNotEmpty = false;
        // Example: after setSubtotalLabel alone the flags are 0x2, and 0x2 & 0xa is nonzero. The
        // string is tested, subtotalText2 receives it, and the view is visible only if the string
        // is non-empty. The value and label views are left untouched.
        if ((tmpDirtyFlags & 0xaL) != 0L) {
            priceIsNotEmpty = StringUtilsKtKt.isNotEmptyString(subtotalLabel);
        }
        if ((tmpDirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.subtotalText2, subtotalLabel);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtotalText2, priceIsNotEmpty);
        }
        if ((tmpDirtyFlags & 0x8L) != 0L) {
            // The arguments are constants, so this needs to run only on the first bind (bit 0x8).
            app.util2.ViewUtilsKt.setGradientBackground(this.subtotalText2, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
        }
        if ((tmpDirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, unavailableLabel);
        }
        if ((tmpDirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, subtotal);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. Since every mask in executeBindings
            // includes 0x8, this single bit rebinds all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
