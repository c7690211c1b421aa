/*
 * Binds one fee row from a DiscountData: the title, a formatted base value, an optional formatted
 * decorate value and an optional decorate label, with text colours taken from a hex string.
 * setFeeInfo sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings tests both together
 * as 0x3 to recompute every view. Whether the decorate value is zero picks the branch. At zero,
 * the label is flagged visible only when its text is non-empty, and the left price is flagged
 * hidden. When it is nonzero, the label is flagged hidden and the left price visible. No fields
 * are observed, so changes inside a DiscountData reach the views only after setFeeInfo or
 * invalidateAll.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.cache.adapter.DiscountData;
import com.jaldara.cn.drarovan.R;

public class InfoTitleBindingImpl extends DrarovanDiscountNormalFeeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title layout at index 5 and the info icon at index 6 are found by id. Neither is
        // written in executeBindings.
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.infoIcon, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills seven slots: index 0 is the root ConstraintLayout, 1 to 4 are the text
     * views whose tags are cleared below, and 5 and 6 are the id-mapped views.
     */
    public InfoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InfoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notification, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass writes every view from whatever feeInfo currently
        // holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask and is also the only bit that triggers the extra
                // setVisible call on leftTextView.
                mDirtyFlags = 0x2L;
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
        // Only the feeInfo id is accepted. Other ids return false without changing any state.
        if (BR.feeInfo == variableId) {
            setFeeInfo((DiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeeInfo(@Nullable DiscountData FeeInfo) {
        this.feeInfo = FeeInfo;
        synchronized(this) {
            // Bit 0x1 alone is enough for a full recompute, because every view write is gated by
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feeInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits 0x4 and 0x8 are then added to
            // the local copy only, so they never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountData feeInfo = this.feeInfo;
        java.lang.String feeInfoNormalFeeValueColor = null;
        java.lang.Integer feeInfoValue = null;
        java.lang.Integer feeInfoDecorateValue = null;
        java.lang.String feeInfoDecorateText = null;
        java.lang.String feeInfoTitle = null;
        java.lang.String appMopCommonFormatPriceFormatterFormatYuanFloatAppUtil2DisplayExtKtIntOrZeroFeeInfoValue = null;
        java.lang.String appMopCommonFormatPriceFormatterFormatYuanFloatAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue = null;
        boolean appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO = false;
        boolean appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO2 = false;
        boolean appUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateText = false;
        boolean appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOAppUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateTextAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOFALSE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feeInfo every read stays null: the label and title texts are null,
                // and both prices are formatted from intOrZero applied to null.
                if (feeInfo != null) {
                    // read feeInfo.normalFeeValueColor
                    feeInfoNormalFeeValueColor = feeInfo.getNormalFeeValueColor();
                    // read feeInfo.value
                    feeInfoValue = feeInfo.getValue();
                    // read feeInfo.decorateValue
                    feeInfoDecorateValue = feeInfo.getDecorateValue();
                    // read feeInfo.decorateText
                    feeInfoDecorateText = feeInfo.getDecorateText();
                    // read feeInfo.title
                    feeInfoTitle = feeInfo.getTitle();
                }


                // read app.util2.DisplayExtKt.intOrZero(feeInfo.value)
                int appUtil2DisplayExtKtIntOrZeroFeeInfoValue = app.util2.DisplayExtKt.intOrZero(feeInfoValue);
                // read app.util2.DisplayExtKt.intOrZero(feeInfo.decorateValue)
                int appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue = app.util2.DisplayExtKt.intOrZero(feeInfoDecorateValue);


                // read PriceFormatter.formatYuanFloat(int)
                appMopCommonFormatPriceFormatterFormatYuanFloatAppUtil2DisplayExtKtIntOrZeroFeeInfoValue = app.mop.common.format.PriceFormatter.formatYuanFloat(appUtil2DisplayExtKtIntOrZeroFeeInfoValue);
                // read app.util2.DisplayExtKt.intOrZero(feeInfo.decorateValue) == 0
                appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO = (appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue) == (0);
                // read PriceFormatter.formatYuanFloat(int)
                appMopCommonFormatPriceFormatterFormatYuanFloatAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue = app.mop.common.format.PriceFormatter.formatYuanFloat(appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue);
            if((dirtyFlags & 0x3L) != 0) {
                // A decorate value of zero sets local bit 0x8, which enables the decorate-text
                // check below. For example, decorateValue 0 with a non-empty decorateText ends
                // with the label's visibility flag set to true.
                if(appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read app.util2.DisplayExtKt.intOrZero(feeInfo.decorateValue) != 0
                appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO2 = (appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue) != (0);
        }

        // isNotEmptyString is evaluated only on the zero branch. When decorateValue is nonzero,
        // the result keeps its default of false.
        if ((dirtyFlags & 0x8L) != 0) {
                // read app.util2.StringUtilsKtKt.isNotEmptyString(feeInfo.decorateText)
                appUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateText = app.util2.StringUtilsKtKt.isNotEmptyString(feeInfoDecorateText);
        }

        // The label's visibility flag is true only when decorateValue is zero and decorateText is
        // non-empty. For example, decorateValue 500 gives false whatever the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // app.util2.DisplayExtKt.intOrZero(feeInfo.decorateValue) == 0 ? app.util2.StringUtilsKtKt.isNotEmptyString(feeInfo.decorateText) : false
            if(appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO) {
                    appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOAppUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateTextAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOFALSE = appUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateText;
            }
            else {
                    appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOAppUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateTextAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOFALSE = false;
            }
        }
        // labelView and rightTextView share normalFeeValueColor. valueView shows the title,
        // leftTextView shows the formatted decorate value with a visibility flag of decorateValue
        // != 0, and rightTextView shows the formatted base value.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, feeInfoDecorateText);
            app.blur.ViewExtensionsKt.setViewVisible(this.labelView, appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOAppUtil2StringUtilsKtIsNotEmptyStringFeeInfoDecorateTextAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOOFALSE);
            app.common.request.ViewExtensionsKtKt.setTextColorFromHex(this.labelView, feeInfoNormalFeeValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, feeInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, appMopCommonFormatPriceFormatterFormatYuanFloatAppUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValue);
            app.blur.ViewExtensionsKt.setViewVisible(this.leftTextView, appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, appMopCommonFormatPriceFormatterFormatYuanFloatAppUtil2DisplayExtKtIntOrZeroFeeInfoValue);
            app.common.request.ViewExtensionsKtKt.setTextColorFromHex(this.rightTextView, feeInfoNormalFeeValueColor);
        }
        // Only on a full invalidate does leftTextView also get setVisible with the same nonzero
        // flag, after setViewVisible has run. A plain setFeeInfo skips this call.
        if ((dirtyFlags & 0x2L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.leftTextView, appUtil2DisplayExtKtIntOrZeroFeeInfoDecorateValueFOO2);
        }
    }
}
