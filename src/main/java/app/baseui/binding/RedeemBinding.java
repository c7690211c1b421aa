/*
 * Concrete data binding for the redeem card: four setters store title, image URL, subtitle and
 * label, each raising one dirty bit and requesting a rebind, and executeBindings later copies only
 * the values whose bits are set into their views. setVariable routes generic variable ids to those
 * setters. The dirty bits are read and cleared together under the object's lock.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.baseui.R;
import app.blur.ViewExtensionsKt;
import app.di.BR;

public class RedeemBinding extends RedeemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.tvRedeem, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final TextView mboundView4;




    public RedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 the subtitle, 2 the image, 3 the title, 4 the label
        // text view, and 5 the redeem text found through the tvRedeem id registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                INCLUDES, VIEW_INDEXES));

    }
    public RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );


        imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);


        setRootTag(root);
        invalidateAll();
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

    public long dirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 stands for a full refresh; every value's mask in executeBindings includes
            // it, so the first pass after construction writes all four values.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Each known id casts the value to String and calls its setter; any other id changes nothing
    // and returns false.
    if (BR.title == variableId) {
        setTitle((String) variable);
    }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        } else {
        variableSet = false;
    }
            return variableSet;

    }

    public void setTitle(@Nullable String Title) {
        this.titleText = Title;
        synchronized (this) {
            // Bit 0x1 marks the title; the other setters use 0x2, 0x4 and 0x8 in the same way.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are copied and zeroed under the lock, a bit raised by a setter
            // during a pass is not lost but stays set for the next one.
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        String label = this.label;
        long dirtyFlagsOrDataBinding = 0;
        dirtyFlagsOrDataBinding = dirtyFlags & 0x11L;
        long dirtyFlagsOrDataBinding1 = dirtyFlags & 0x14L;
        long dirtyFlagsOrDataBinding2 = dirtyFlags & 0x18L;


        // Example: after setSubtitle only 0x4 is set, so only the 0x14 mask matches and just
        // subtitleView is written; after invalidateAll, 0x10 matches the title 0x11, image 0x12,
        // subtitle 0x14 and label 0x18 masks alike.
        final boolean imageUrlChanged = ((dirtyFlags & 0x12L) != 0);
        // setting binding:

    if (imageUrlChanged) {
        ViewExtensionsKt.loadImage(imageView, imageUrl, (Integer) null, 0);
    }
        if (dirtyFlagsOrDataBinding2 != 0) {
            // The label goes to the unnamed view in slot 4, not to redeemText, which this method
            // does not write.
            TextViewBindingAdapter.setText(mboundView4, label);
        }
        if (dirtyFlagsOrDataBinding1 != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if (dirtyFlagsOrDataBinding != 0) {

            TextViewBindingAdapter.setText(titleView, titleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
