/*
 * Shows a label row from four values: subtitle, title, price and an enabled flag. Each setter
 * stores its value, sets its own bit (0x1, 0x2, 0x4 or 0x8) and requests a rebind, and
 * invalidateAll sets 0x10, which every mask in executeBindings includes. Visibility derives from
 * enabled. When it is true, primaryText is shown and tertiaryText is shown only if the title is
 * non-empty; when it is false or null, group2 is shown instead. Each text view is rewritten only
 * when its own value changed or on invalidation.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class ProductImageBinding extends app.drarovan.databinding.LabelsBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rightIcon is only found by id into slot 5. Slot 4 is group2, and slots 1 to 3 are the
        // three bound text views.
        sViewsWithIds.put(R.id.rightIcon, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group group2;

    public ProductImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group2 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.group2.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // The title is registered under BR.labelTitle, not BR.title. Ids other than these four
            // return false.
            if (app.di.BR.subtitle == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (app.di.BR.labelTitle == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (app.di.BR.price == variableId) {
                setPrice((java.lang.String) variable);
            }
            else if (app.di.BR.enabled == variableId) {
                // A non-Boolean value fails at the cast; null is accepted and later unboxes to
                // false.
                setEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.di.BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.labelTitle);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.price);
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
        java.lang.String subtitleValue = this.mSubtitle;
        java.lang.String titleValue = this.mTitle;
        java.lang.String priceValue = this.mPrice;
        java.lang.Boolean enabledValue = this.mEnabled;
        boolean enabledBoolean = false;
        boolean notEnabled = false;
        boolean titleNotEmpty = false;
        boolean titleVisible = false;

        // Mask 0x1a covers title, enabled and invalidation, which are the inputs of the enabled
        // branch and of titleVisible. A change to subtitle or price alone skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read enabled.booleanValue()
                enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabledValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(enabledBoolean) {
                            // The branch bits 0x40 and 0x20 decide below whether the title
                            // emptiness check runs at all.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Only enabled or invalidation (0x18) need notEnabled, because group2 and
                // primaryText visibility are updated under that same mask.
                if((dirtyFlags & 0x18L) != 0) {
                        // read !enabled.booleanValue()
                        notEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!enabledBoolean));
                }
        }
        // The title check runs only in the enabled-true branch; when enabled is false,
        // titleNotEmpty stays false.
        if ((dirtyFlags & 0x40L) != 0) {
                // read !android.text.TextUtils.isEmpty(title)
                titleNotEmpty = !android.text.TextUtils.isEmpty(titleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Example: enabled true with title "Latte" shows tertiaryText. Enabled true with
                // an empty title, or enabled null, hides it.
                titleVisible = enabledBoolean ? titleNotEmpty : false;
        }
        // Alpha is reset to fully opaque only on invalidation; setAlpha exists from API 11.
        if ((dirtyFlags & 0x10L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(1.0f);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.group2, notEnabled);
            app.blur.ViewExtensionsKt.setViewVisible(this.primaryText, enabledBoolean);
        }
        // Each text view has its own mask of one variable bit plus 0x10, so changing the price
        // does not rewrite the subtitle or the title.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, subtitleValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, priceValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, titleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.tertiaryText, titleVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): price
        flag 3 (0x8L): enabled
        flag 4 (0x10L): null
        flag 5 (0x20L): enabled false
        flag 6 (0x40L): enabled true
    flag mapping end*/
}
