/*
 * Renders a discount line: a title, a total price and, when there is a decorate value, a
 * struck-through original price, with the total and a decorate-text label coloured from a hex
 * string. setDetails marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads every
 * field of the DiscountData once and formats the amounts with PriceFormatter. It then chooses
 * between showing the original price and the decorate text, and bits 0x4 and 0x8 are set only on
 * the local snapshot to carry that choice within one pass.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util2.DisplayExtKt;
import app.util2.StringUtilsKtKt;
import app.di.BR;
import app.cache.adapter.DiscountData;
import app.common.request.ViewExtensionsKtKt;
import app.mop.common.format.PriceFormatter;
import app.pay.view.ViewVisibilityUtils;
import com.jaldara.cn.drarovan.R;

public class ProductTagBinding extends ProductPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label and the icon have no expressions and are found by id in slots 5 and 6; slots 1
        // to 4 hold the tagged text views.
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.iconMore, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ProductTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the details object is read once per bind and is never watched for
        // its own changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is also the only trigger for the strike-through, so that style is set on
                // the first pass and after invalidateAll, not on each details change.
                mDirtyFlags = 2L;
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
        // Only BR.details is accepted; any other id returns false.
        if (BR.details == variableId) {
            setDetails((DiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable DiscountData details) {
        this.mDetails = details;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 bit, so the strike-through is not skipped when details
            // arrive before the first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that races with this
            // pass sets a bit that triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the field to a local keeps one model for the whole pass even if setDetails runs
        // meanwhile.
        DiscountData details = mDetails;
        java.lang.String detailsNormalFeeValueColorJavaLangObjectNullStrings = null;
        java.lang.Integer detailsValue = null;

        java.lang.Integer detailsGetValue2 = null;
        int detailsDecorateValue1 = 0;

        java.lang.String detailsTitle = null;
        java.lang.String formatYuanFloatDetailsGetValueJavaLangObjectNullStrings = null;
        boolean formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings = false;
        boolean notFormatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings = false;
        java.lang.String detailsDecorateText = null;
        java.lang.String formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings1 = null;
        boolean isEmptyStringDetailsDecorateTextJavaLangObjectNullStrings = false;
        boolean titleTextVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null details every field stays null; both amounts still go through
                // intOrZero before they are formatted.
                if (details != null) {
                    // read details.normalFeeValueColor
                    detailsNormalFeeValueColorJavaLangObjectNullStrings = details.getNormalFeeValueColor();
                    // read details.title
                    detailsTitle = details.getTitle();
                    // read details.value
                    detailsValue = details.getValue();
                    // read details.decorateValue
                    detailsGetValue2 = details.getDecorateValue();
                    // read details.decorateText
                    detailsDecorateText = details.getDecorateText();
                }


                // read app.util2.DisplayExtKt.intOrZero(details.value)
                int displayExtKtIntOrZeroDetailsGetValue2 = DisplayExtKt.intOrZero(detailsValue);
                // read app.util2.DisplayExtKt.intOrZero(details.decorateValue)
                detailsDecorateValue1 = DisplayExtKt.intOrZero(detailsGetValue2);


                // read PriceFormatter.formatYuanFloat(app.util2.DisplayExtKt.intOrZero(details.value))
                formatYuanFloatDetailsGetValueJavaLangObjectNullStrings = PriceFormatter.formatYuanFloat(displayExtKtIntOrZeroDetailsGetValue2);
                // read (app.util2.DisplayExtKt.intOrZero(details.decorateValue)) == (0)
                formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings = (detailsDecorateValue1) == (0);
                // read PriceFormatter.formatYuanFloat(app.util2.DisplayExtKt.intOrZero(details.decorateValue))
                formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings1 = PriceFormatter.formatYuanFloat(detailsDecorateValue1);
            // 0x8: the decorate text still has to be checked, 0x4: it is not needed
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a decorateValue of 0 sets 0x8, so the decorate text is checked below
                // and can make titleText visible while originalPriceText is hidden. A
                // decorateValue of 1500 sets 0x4, which hides titleText and shows
                // originalPriceText with the formatted 1500.
                if(formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !((app.util2.DisplayExtKt.intOrZero(details.decorateValue)) == (0))
                notFormatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings = !formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings;
        }

        // isNotEmptyString is called only when decorateValue is zero; otherwise this flag stays
        // false and is not used.
        if ((dirtyFlags & 0x8L) != 0) {

                // read StringUtilsKtKt.isNotEmptyString(details.decorateText)
                isEmptyStringDetailsDecorateTextJavaLangObjectNullStrings = StringUtilsKtKt.isNotEmptyString(detailsDecorateText);
        }

        // The title shows only when the decorate value is zero and the decorate text is non-empty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((app.util2.DisplayExtKt.intOrZero(details.decorateValue)) == (0)) ? (isNotEmptyString(details.decorateText)) : (false)
                titleTextVisible = formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings? isEmptyStringDetailsDecorateTextJavaLangObjectNullStrings:false;
        }
        // titleText and totalText share the same hex colour, taken from normalFeeValueColor.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsDecorateText);
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, titleTextVisible);
            ViewExtensionsKtKt.setTextColorFromHex(this.titleText, detailsNormalFeeValueColorJavaLangObjectNullStrings);
            // The original price is formatted from decorateValue even when it is zero; the text is
            // set, but the view is then hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, formatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings1);
            app.blur.ViewExtensionsKt.setViewVisible(this.originalPriceText, notFormatYuanFloatDetailsGetDecorateValueJavaLangObjectNullStrings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, detailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, formatYuanFloatDetailsGetValueJavaLangObjectNullStrings);
            ViewExtensionsKtKt.setTextColorFromHex(this.totalText, detailsNormalFeeValueColorJavaLangObjectNullStrings);
        }
        // The strike-through does not depend on the details and is applied once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewVisibilityUtils.setStrikeThrough(this.originalPriceText, true);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
