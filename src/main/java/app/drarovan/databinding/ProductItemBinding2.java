/*
 * Binds four variables (a first text, a selected flag, a price and a subtitle) onto three text
 * views inside a frame whose own visibility depends on all of them. Each setter stores its value,
 * sets one bit of mDirtyFlags (0x1 first text, 0x2 selected, 0x4 price, 0x8 subtitle, with 0x10 as
 * a full invalidate) and requests a rebind. executeBindings derives the visibilities as a chain,
 * recording intermediate outcomes in local bits 0x20 to 0x400. It then writes each view only when
 * one of its inputs is dirty.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon.Codes;

import com.jaldara.cn.drarovan.R;

public class ProductItemBinding2 extends ThreeTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;


    // views
    @NonNull
    public final FrameLayout rootFrame;

    // outstanding bindings
    public long mDirtyFlags = -1L;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root frame at index 0 and the three text views at 1 to 3.
        // Since sViewsWithIds is null, every slot comes from a layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. The Boolean cast for the selected id accepts null, which
        // safeUnbox later reads as false.
        boolean variableSet = true;
            if (Codes.CODE_174 == variableId) {
                setFirstText((String) variable);
            }
            else if (Codes.CODE_256 == variableId) {
                setSelected((Boolean) variable);
            }
            else if (Codes.CODE_305 == variableId) {
                setPrice((String) variable);
            }
            else if (Codes.CODE_44 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String Title) {
        // Bit 0x1 falls inside 0x1f, so a first-text change recomputes the root frame's visibility
        // as well as firstTextView.
        this.mFirstText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Codes.CODE_174);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle is stored in mSecondText. Bit 0x8 drives secondTextView and, through 0x1f,
        // the root frame.
        this.mSecondText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(Codes.CODE_44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mFirstText;
        Boolean selected = this.mEnabled;
        String price = this.mThirdText;
        String subtitle = this.mSecondText;

        // the root is shown only when any text is present and the item is not selected
        boolean rootVisible = false;
        boolean hasTitle;
        // 0x1f means at least one input is dirty. 0x400 marks a present title and 0x200 an absent
        // one, and only the absent case needs the price to decide visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
            hasTitle = !TextUtils.isEmpty(title);
            if (hasTitle) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            hasTitle = false;
        }
        boolean hasPrice = (dirtyFlags & 0x14L) != 0 ? !TextUtils.isEmpty(price) : false;
        boolean hasSubtitle = (dirtyFlags & 0x18L) != 0 ? !TextUtils.isEmpty(subtitle) : false;
        // With no title, the price check is made fresh here. Otherwise hasPrice already holds the
        // same result whenever the price is dirty.
        boolean priceVisible = (dirtyFlags & 0x200L) != 0 ? !TextUtils.isEmpty(price) : hasPrice;
        boolean titleOrPriceVisible;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (hasTitle) {
                titleOrPriceVisible = true;
            }
            else {
                titleOrPriceVisible = priceVisible;
            }
            if (titleOrPriceVisible) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        else {
            titleOrPriceVisible = false;
        }
        // 0x20 means neither the title nor the price is visible. Only then is the subtitle checked
        // again here; otherwise hasSubtitle is used.
        boolean subtitleVisible = (dirtyFlags & 0x20L) != 0 ? !TextUtils.isEmpty(subtitle) : hasSubtitle;
        boolean anyTextVisible;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (titleOrPriceVisible) {
                anyTextVisible = true;
            }
            else {
                anyTextVisible = subtitleVisible;
            }
            if (anyTextVisible) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        else {
            anyTextVisible = false;
        }
        // For example, an empty title, a price of 5, no subtitle and a null selected flag give
        // priceVisible, anyTextVisible and notSelected all true, so the frame shows. Setting
        // selected to true hides it. With all three texts empty, 0x80 is set and the frame stays
        // hidden whatever selected is.
        boolean notSelected = (dirtyFlags & 0x100L) != 0 ? !ViewDataBinding.safeUnbox(selected) : false;
        if ((dirtyFlags & 0x1fL) != 0 && anyTextVisible) {
            rootVisible = notSelected;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.rootFrame, rootVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The green gradient background does not depend on data and is applied only on a
                // full invalidate.
                app.util2.ViewUtilsKt.setGradientBackground(
                        this.rootFrame,
                        ViewDataBinding.getColorFromResource(this.rootFrame, R.color.appres_light_green),
                        0, 0, 0, 0, 0, 8, 0, 0, 0, 0
                );
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // firstTextView is shown only for a non-empty first text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, title);
                app.blur.ViewExtensionsKt.setViewVisible(this.firstTextView, hasTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The subtitle is set as HTML-formatted text.
                app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.secondTextView, subtitle);
                app.blur.ViewExtensionsKt.setViewVisible(this.secondTextView, subtitleVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, price);
                app.blur.ViewExtensionsKt.setViewVisible(this.thirdTextView, priceVisible);
        }
    }

    public void setSelected(@Nullable Boolean selected) {
        // The flag is stored in mEnabled. Bit 0x2 is covered only by 0x1f, so a selection change
        // updates just the root frame's visibility.
        this.mEnabled = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(Codes.CODE_256);
        super.requestRebind();
    }
    public void setPrice(@Nullable String price) {
        // The price is stored in mThirdText. Bit 0x4 rebinds thirdTextView and the root frame.
        this.mThirdText = price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(Codes.CODE_305);
        super.requestRebind();
    }
}
