/*
 * Binds a cart price row from seven nullable inputs: four Integer counts, two strings and two
 * flags. Each input arrives through a typed setter or through setVariable; the setter records one
 * dirty bit and requests a rebind, and executeBindings later reads a snapshot of the bits to push
 * text, visibility, colors and enabled state onto the views. setMaxCount, setSelected,
 * setSubtitle, setTitle, setMinCount, setCount and setVisible own bits 1, 2, 4, 8, 16, 32 and 64.
 * invalidateAll owns bit 128, which also applies fixed styling. Every read and write of
 * mDirtyFlags is synchronized on the binding, so a setter racing with executeBindings cannot lose
 * a bit.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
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

import app.mop.common.format.PriceFormatter;
import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class CartItemPriceBinding extends CartItemSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding tag to their slots in the bindings array
     * (8, 9 and 10). Tagged views fill slots 1 to 7, and the root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Pending dirty bits. The -1 start value is replaced by 128 when the constructor calls
     * invalidateAll. Every mask in executeBindings includes 128, so the first rebind runs every
     * branch.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ivShoppingBag, 8);
        sViewsWithIds.put(R.id.tvPriceSymbol, 9);
        sViewsWithIds.put(R.id.cartView, 10);
    }

    public CartItemPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, seven tagged views and the three id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CartItemPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[10], (View) bindings[2], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[8], (View) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3]);
        // The tags on these views only let mapBindings locate them, so they are cleared once the
        // views are wired in.
        this.bottomDivider.setTag(null);
        this.priceText.setTag(null);
        this.separator.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        // Links the root back to this binding so DataBindingUtil.getBinding(root) can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.maxCount == variableId) {
            this.setMaxCount((Integer) value);
        } else if (BR.selected == variableId) {
            this.setSelected((Boolean) value);
        } else if (BR.cartSubtitle == variableId) {
            this.setSubtitle((String) value);
        } else if (BR.cartTitle == variableId) {
            this.setTitle((String) value);
        } else if (BR.minCount == variableId) {
            this.setMinCount((Integer) value);
        } else if (BR.count == variableId) {
            this.setCount((Integer) value);
        } else {
            if (BR.visible != variableId) {
                return false;
            }

            this.setVisible((Boolean) value);
        }

        return true;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.visible = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.cartTitle);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.selected = visible;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.cartSubtitle);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.minCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setMaxCount(@Nullable Integer maxCount) {
        this.maxCount = maxCount;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.maxCount);
        super.requestRebind();
    }

    @Override
    public void setMinCount(@Nullable Integer minCount) {
        this.count = minCount;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.minCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer maxCount = this.maxCount;
        Boolean visible = this.visible;
        String title = this.title;
        String subtitle = this.subtitle;
        Integer count = this.count;
        Integer minCount = this.minCount;
        Boolean selected = this.selected;
        String maxCountText = null;
        // Bits 1 (setMaxCount) and 128 refresh labelText, which shows the formatted max count with
        // its first character removed.
        long maskedFlags = 129L & dirtyFlags;
        if (maskedFlags != 0L) {
            String formattedMaxCount = PriceFormatter.formatYuanInteger(maxCount);
            // A null format result leaves labelText empty instead of calling substring on null.
            if (formattedMaxCount != null) {
                // Drops the leading currency symbol
                maxCountText = formattedMaxCount.substring(1);
            }
        }

        boolean enabled = false;
        String minCountText;
        boolean hasCount;
        String countText;
        // Bit 2 (setSelected) decides whether priceText is enabled; a null flag unboxes to false.
        if ((130L & dirtyFlags) != 0L) {
            enabled = ViewDataBinding.safeUnbox(visible);
        }

        boolean hasTitle;
        if ((132L & dirtyFlags) != 0L) {
            // Bit 4 (setSubtitle): the separator and the HTML value text are shown only for
            // non-empty text, so null and empty input both hide them.
            hasTitle = TextUtils.isEmpty(title) ^ true;
        } else {
            hasTitle = false;
        }

        if ((144L & dirtyFlags) != 0L) {
            // Bit 16 (setMinCount): statusText shows the number and is visible only above zero.
            // For example, 3 shows "3", while 0 or null (unboxed to 0) hides the badge.
            int countValue = ViewDataBinding.safeUnbox(count);
            hasCount = countValue > 0;
            countText = String.valueOf(countValue);
        } else {
            countText = null;
            hasCount = false;
        }

        // Bits 1, 32 and 128 together decide whether unitText is visible, because that depends on
        // both limits. Its text needs only bit 32 or 128.
        long minCountDirty = 161L & dirtyFlags;
        boolean isSelected;
        boolean showMinCount;
        if (minCountDirty != 0L) {
            if ((160L & dirtyFlags) != 0L) {
                minCountText = PriceFormatter.formatYuanInteger(minCount);
            } else {
                minCountText = null;
            }

            int minCountValue = ViewDataBinding.safeUnbox(minCount);
            // A positive value sets bit 2048 in the local copy only, which gates the comparison
            // with the max below; mDirtyFlags never receives it.
            showMinCount = minCountValue > 0;
            if (minCountDirty != 0L) {
                if (showMinCount) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            minCountText = null;
            showMinCount = false;
        }

        int valueTextColor = 0;
        int separatorColor = 0;
        long selectedDirty = 192L & dirtyFlags;
        if (selectedDirty != 0L) {
            // Bit 64 (setVisible): true gives white value text and the apron-green separator.
            // False or null gives the primary label color and the light-green separator.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    dirtyFlags |= 512L;
                    maskedFlags = 8192L;
                } else {
                    dirtyFlags |= 256L;
                    maskedFlags = 4096L;
                }

                dirtyFlags |= maskedFlags;
            }

            int textColor;
            if (isSelected) {
                textColor = ViewDataBinding.getColorFromResource(this.valueText, R.color.appres_true_white);
            } else {
                textColor = ViewDataBinding.getColorFromResource(this.valueText, R.color.appres_primary_label_color);
            }

            int separatorColorRes;
            if (isSelected) {
                separatorColorRes = R.color.baseui_apron_green;
            } else {
                separatorColorRes = R.color.appres_light_green;
            }

            separatorColor = ViewDataBinding.getColorFromResource(this.separator, separatorColorRes);
            valueTextColor = textColor;
        }

        boolean exceedsMax;
        // Bit 2048 is set only when the unboxed value was above zero, so the direct unboxing here
        // never meets null. For example, 30 against a max of 25 shows the struck-through unitText,
        // while 20 against 25, or 0, hides it. A null max counts as 0.
        if ((dirtyFlags & 2048L) != 0L && minCount > ViewDataBinding.safeUnbox(maxCount)) {
            exceedsMax = true;
        } else {
            exceedsMax = false;
        }

        if ((minCountDirty != 0L) && showMinCount) {
            showMinCount = exceedsMax;
        } else {
            showMinCount = false;
        }

        // Only a full invalidation applies the fixed gradient backgrounds and the strike-through,
        // since none of them depend on an input.
        if ((128L & dirtyFlags) != 0L) {
            app.util2.ViewUtilsKt.setGradientBackground(this.bottomDivider, ViewDataBinding.getColorFromResource(this.bottomDivider, R.color.baseui_warm_black), 0, 0, 0, 0, 0, 30, 0, 0, 0, 0);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.unitText, true);
            app.util2.ViewUtilsKt.setGradientBackground(this.statusText, ViewDataBinding.getColorFromResource(this.statusText, R.color.appres_starbucks_app_green), 0, 0, 0, 0, 0, 8 |(0), 0, 0, 0, 0);
        }

        if ((dirtyFlags & 130L) != 0L) {
            this.priceText.setEnabled(enabled);
        }

        if ((dirtyFlags & 136L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, subtitle);
        }

        if ((dirtyFlags & 132L) != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.separator, hasTitle);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.valueText, title);
            app.blur.ViewExtensionsKt.setViewVisible(this.valueText, hasTitle);
        }

        if ((dirtyFlags & 192L) != 0L) {
            app.util2.ViewUtilsKt.setGradientBackground(this.separator, separatorColor, 0, 0, 0, 0, 0, 0, 8, 0, 8 |(0), 0);
            this.valueText.setTextColor(valueTextColor);
        }

        if ((160L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, minCountText);
        }

        if (minCountDirty != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.unitText, showMinCount);
        }

        if ((129L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, maxCountText);
        }

        if ((dirtyFlags & 144L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, countText);
            app.blur.ViewExtensionsKt.setViewVisible(this.statusText, hasCount);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still waiting for executeBindings; the lock makes the
        // check see setters from other threads.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
