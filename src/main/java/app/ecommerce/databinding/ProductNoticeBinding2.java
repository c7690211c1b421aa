/*
 * Binds a product notice banner from an ECommerceProductNotice. showTitle controls the card's
 * visibility, the title's icon URL loads into the close icon, the link text goes to linkTextView,
 * isLink controls the content layout, and the title's main text goes to the message view.
 * setProductNotice stores the notice, raises bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags, reads the notice and its nested title when bit 0x1 or 0x2 is
 * set, and then writes every bound view.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductNoticeBinding2 extends ProductNoticeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-found content and arrow views take slots 6 and 7, after the root and the five
        // tagged views in slots 0 to 5.
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.content, 6);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.arrow, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkTextView;

    public ProductNoticeBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eight slots: the root, five tagged views and two id views.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductNoticeBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the arrow in slot 7 goes first and
        // the content view in slot 6 third.
        super(dataBindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.closeIcon.setTag(null);
        // The root and linkTextView are kept as fields of this class rather than being passed to
        // the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.linkTextView.setTag(null);
        this.contentLayout.setTag(null);
        // Each tagged view has its inflation tag cleared after capture, so it is not mistaken for
        // an unbound view.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): productNotice
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.productNotice is accepted. Other ids return false.
        if (app.di.BR.productNotice == variableId) {
            setProductNotice((com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductNotice(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice productNotice) {
        // The notice is stored before the flag is raised, so the pass that the flag triggers reads
        // it.
        this.mProductNotice = productNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of this binding's productNotice property, separately from the
        // view update that requestRebind schedules.
        notifyPropertyChanged(app.di.BR.productNotice);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a notice set during this pass
            // raises new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNoticeLinkText = null;
        java.lang.String productNoticeTitleMainTitle = null;
        boolean productNoticeShowTitle = false;
        com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice productNotice = this.mProductNotice;
        java.lang.String productNoticeTitleIcon = null;
        boolean productNoticeIsLink = false;
        com.jaldara.cn.ecommerce.common.model.ECommerceProductTitle productNoticeTitle = null;

        // 0x3 covers both the productNotice bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null notice leaves linkText and the title null and both flags false, and the
                // views below receive those defaults.
                if (productNotice != null) {
                    // read productNotice.linkText
                    productNoticeLinkText = productNotice.getLinkText();
                    // read productNotice.showTitle
                    productNoticeShowTitle = productNotice.showTitle();
                    // read productNotice.isLink
                    productNoticeIsLink = productNotice.isLink();
                    // read productNotice.title
                    productNoticeTitle = productNotice.getTitle();
                }

                // The title is read only when present. Without it, the icon URL and main title
                // stay null.
                if (productNoticeTitle != null) {
                    // read productNotice.title.mainTitle
                    productNoticeTitleMainTitle = productNoticeTitle.getMainTitle();
                    // read productNotice.title.icon
                    productNoticeTitleIcon = productNoticeTitle.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The card's visibility depends only on showTitle, not on whether a title object
            // exists.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.cardView, productNoticeShowTitle);
            // The icon URL may be null, and the third argument is passed as null.
            app.pay.view.ViewVisibilityUtils.setImageUrl(this.closeIcon, productNoticeTitleIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTextView, productNoticeLinkText);
            // The content layout's visibility follows isLink, while the link text above is set
            // whether or not it is shown.
            app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.contentLayout, productNoticeIsLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, productNoticeTitleMainTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, which falls inside the 0x3 mask, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
