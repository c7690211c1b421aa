/*
 * Fills a retention-coupon dialog from two inputs: a coupon code string, and a
 * RetentionCouponModel with a nested RetentionCoupon. setCouponCode marks bit 0x1, setCoupon marks
 * bit 0x2 and invalidateAll marks bit 0x4. executeBindings snapshots the bits and runs the code
 * block under mask 0x5, the coupon block under 0x6 and the divider background under 0x4 alone.
 * Each text view whose string may be empty is hidden when it is, and two image views are loaded
 * from strings in the model with local drawables passed alongside.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCoupon;
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel;

public class RetentionDialogBinding extends RetentionCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The background view and the two buttons have no expressions and are found by id in slots
        // 9 to 11; slots 1 to 8 hold the tagged views.
        sViewsWithIds.put(R.id.couponBgView, 9);
        sViewsWithIds.put(R.id.btnLeave, 10);
        sViewsWithIds.put(R.id.btnStay, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public RetentionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RetentionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.dividerTop.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.validityText.setTag(null);
        this.ruleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both mask 0x5 and mask 0x6 and alone gates the divider
                // background, so a full invalidation repaints everything.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // couponCode and coupon are the only accepted ids; any other id returns false and changes
        // nothing.
        if (BR.couponCode == variableId) {
            setCouponCode((String) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((RetentionCouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable RetentionCouponModel coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            // Setting the coupon leaves the code bit alone, so only the coupon views are refreshed
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reruns only the ruleText block, which is gated by mask 0x5.
     */
    @Override
    public void setCouponCode(@Nullable String couponCode) {
        this.mCouponCode = couponCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponCode);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both fields are then copied to locals, so a setter running during the pass cannot
            // mix old and new values.
            mDirtyFlags = 0;
        }
        java.lang.String couponCode = mCouponCode;
        java.lang.String couponBackground = null;
        java.lang.String couponChannel = null;
        boolean isEmptyCouponChannelJavaLangObjectNullChannel = false;
        java.lang.String couponTitle = null;
        java.lang.String couponImage = null;
        java.lang.String couponSubtitle = null;
        RetentionCoupon couponCoupon = null;
        java.lang.String couponCouponName = null;
        int colorAppres_true_white = 0;

        RetentionCouponModel coupon = mCoupon;
        boolean isEmptyCouponCode = false;

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides ruleText;
        // despite the flag's name, true here means the code has text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !TextUtils.isEmpty(couponCode)
                isEmptyCouponCode = !TextUtils.isEmpty(couponCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the title, subtitle, background and nested coupon null, and
                // the nested block below then leaves the name, channel and image null too.
                if (coupon != null) {
                    // read coupon.title
                    couponTitle = coupon.getTitle();
                    // read coupon.subtitle
                    couponSubtitle = coupon.getSubtitle();
                    // read coupon.coupon
                    couponCoupon = coupon.getCoupon();
                    // read coupon.background
                    couponBackground = coupon.getBackground();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read R.color.appres_true_white
            colorAppres_true_white = androidx.databinding.ViewDataBinding.getColorFromResource(this.dividerTop, R.color.appres_true_white);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null nested coupon gives a null channel, which hides titleText.
                if (couponCoupon != null) {
                    // read coupon.coupon.couponName
                    couponCouponName = couponCoupon.getCouponName();
                    // read coupon.coupon.channel
                    couponChannel = couponCoupon.getChannel();
                    // read coupon.coupon.image
                    couponImage = couponCoupon.getImage();
                }

                // read !TextUtils.isEmpty(coupon.coupon.channel)
                isEmptyCouponChannelJavaLangObjectNullChannel = !TextUtils.isEmpty(couponChannel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The divider keeps its gradient between data changes because this call runs only on a
            // full invalidation.
            app.util2.ViewUtilsKt.setGradientBackground(this.dividerTop, colorAppres_true_white, 0, 0, 0, 0, 0, 0, 0, 16, 0, 16);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each image load passes the same local drawable in both trailing arguments, with the
            // model string as the source passed first.
            ImageLoadingKt.loadImage(this.iconView, couponBackground, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.drarovan_bg_retention_dialog), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.drarovan_bg_retention_dialog));
            ImageLoadingKt.loadImage(this.arrowView, couponImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_product_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_product_default));
            // titleText shows the nested coupon's channel, validityText its name, amountText the
            // model subtitle and statusText the model title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponChannel);
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, isEmptyCouponChannelJavaLangObjectNullChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, couponCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, couponTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, couponCode);
            app.blur.ViewExtensionsKt.setViewVisible(this.ruleText, isEmptyCouponCode);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
