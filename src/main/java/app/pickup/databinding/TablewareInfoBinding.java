/*
 * Shows a title, a subtitle and a hint, where the subtitle and the hint take their text colors
 * from two further string variables given as hex. Each of the five setters stores its string, sets
 * its own dirty bit and schedules a rebind. executeBindings then updates only the views whose bit
 * is set, or all of them when the invalidation bit 32 is set.
 */
package app.pickup.databinding;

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

import app.common.request.ViewExtensionsKtKt;
import app.di.BR;

import com.jaldara.cn.mop.R;

public class TablewareInfoBinding extends PickupConfirmOthersBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The arrow image is located by id into slot 4, not through a binding tag.
        sparseIntArray.put(R.id.tablewareSubTitleArrow, 4);
    }

    public TablewareInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public TablewareInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the tagged text views and slot 4 is the arrow; slot 0, the root, is
        // kept in mboundView0.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.confirmOthersTitle.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.confirmOthersHint.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies outside the per-variable bits 1, 2, 4, 8 and 16, and every mask in
            // executeBindings includes it, so an invalidation refreshes every bound view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids reach the final branch and return false. A non-String value for a known id
        // fails its cast with ClassCastException.
        if (BR.detailText == variableId) {
            setDetailText((String) variable);
        } else if (BR.hintText == variableId) {
            setHintText((String) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BR.valueText == variableId) {
            setValueText((String) variable);
        } else if (BR.subtitleText != variableId) {
            return false;
        } else {
            setSubtitleText((String) variable);
        }
        return true;
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            // Bit 4 is read only through mask 36, so setting the title updates confirmOthersTitle
            // and nothing else.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            // Bit 16 pairs with mask 48, which updates the subtitle's text but not its color.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }

    @Override
    public void setDetailText(@Nullable String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            // Bit 1 feeds mask 33, which recolors the subtitle from this hex string.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.detailText);
        super.requestRebind();
    }

    @Override
    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            // Bit 2 feeds mask 34, which updates the hint's text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void setValueText(@Nullable String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            // Bit 8 feeds mask 40, which recolors the hint from this hex string.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.valueText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets a new bit and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String detailText = this.detailText;
        String hintText = this.hintText;
        String titleText = this.titleText;
        String valueText = this.valueText;
        String subtitleText = this.subtitleText;
        long detailChanged = 33 & dirtyFlags;
        long hintChanged = 34 & dirtyFlags;
        long valueChanged = 40 & dirtyFlags;
        long subtitleChanged = 48 & dirtyFlags;
        // Example: after setValueText and setTitleText, dirtyFlags is 12. Then 36 & 12 = 4 and 40
        // & 12 = 8 are nonzero, while 33, 34 and 48 each give 0, so only the title text and the
        // hint color change.
        if ((36 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.confirmOthersTitle, titleText);
        }
        if (subtitleChanged != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if (detailChanged != 0) {
            // setTextColorFromHex receives detailText unchanged, which is null if it was never
            // set.
            ViewExtensionsKtKt.setTextColorFromHex(this.subtitle, detailText);
        }
        if (hintChanged != 0) {
            TextViewBindingAdapter.setText(this.confirmOthersHint, hintText);
        }
        if (valueChanged != 0) {
            ViewExtensionsKtKt.setTextColorFromHex(this.confirmOthersHint, valueText);
        }
    }
}
