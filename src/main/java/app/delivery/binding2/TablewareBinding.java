/*
 * Binds five strings onto the tableware option row: the title to header, the subtitle to detail's
 * text, the description as detail's text colour, the price text to priceLabel and the button text
 * as priceLabel's colour. Each setter stores its value in an inherited field, sets its own bit
 * (0x1 to 0x10) and requests a rebind, while invalidateAll sets 0x20. executeBindings takes and
 * clears the bits under the lock, reads the inherited fields into locals and updates a view only
 * when that value's bit or 0x20 is set.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.mod.R;

public class TablewareBinding extends ConfirmOptionsBinding {

    public TablewareBinding(@Nullable DataBindingComponent nonce, @NonNull View root) {
        // Five slots: index 0 is the tagged root, 1 to 3 are found by tag, and 4, the arrow image,
        // by the id in sViewsWithIds.
        this(nonce, root, mapBindings(nonce, root, 5, sIncludes, sViewsWithIds));
    }

    public TablewareBinding(DataBindingComponent nonce, View root, Object[] bindings) {
        // The super constructor takes slots 3, 2, 4 and 1 in that order.
        super(nonce, root, 0, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.detail.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.priceText == variableId) {
            setPriceText((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // The description is kept in the inherited priceText field. executeBindings reads
        // priceText back into its local title and applies it as detail's hex colour, so those two
        // places must change together.
        this.priceText = Description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setPriceText(@Nullable String PriceText) {
        // Kept in the inherited title field, which executeBindings reads back as priceText for
        // priceLabel's text.
        this.title = PriceText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Kept in the inherited buttonText field, which executeBindings reads as description and
        // puts into header.
        this.buttonText = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        // Kept in the inherited description field, which executeBindings applies as priceLabel's
        // hex text colour.
        this.description = buttonText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Kept under its own name and applied as detail's text.
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String title = this.priceText;
        java.lang.String priceText = this.title;
        java.lang.String description = this.buttonText;
        java.lang.String buttonText = this.description;
        java.lang.String subtitle = this.subtitle;

        // Each mask pairs one setter's bit with 0x20, so invalidateAll refreshes every view. After
        // only setSubtitle, for example, dirtyFlags is 0x10 and only detail's text is set.
        long dirtyFlagsDescription = dirtyFlags & 0x21L;
        long dirtyFlagsPriceText = dirtyFlags & 0x22L;
        long dirtyFlagsTitle = dirtyFlags & 0x28L;
        long dirtyFlagsSubtitle = dirtyFlags & 0x30L;
        // 0x24 is the title bit plus the full-rebind bit; it is the only mask not kept in a named
        // local.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.header, description);
        }

        if ((dirtyFlagsSubtitle) != 0) {

            // detail's text and colour hang on separate bits, so changing only the description
            // recolours detail without resetting its text.
            TextViewBindingAdapter.setText(this.detail, subtitle);
        }

        if ((dirtyFlagsDescription) != 0) {


            app.common.request.ViewExtensionsKtKt.setTextColorFromHex(this.detail, title);
        }

        if ((dirtyFlagsPriceText) != 0) {

            TextViewBindingAdapter.setText(this.priceLabel, priceText);
        }

        if ((dirtyFlagsTitle) != 0) {


            app.common.request.ViewExtensionsKtKt.setTextColorFromHex(this.priceLabel, buttonText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask used in executeBindings, so it forces all five view
            // updates.
            this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablewareSubTitleArrow, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1;

}
