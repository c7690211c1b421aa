/*
 * Abstract data-binding base that holds ten non-null view references passed to its constructor and
 * seven nullable value fields. A concrete subclass sets the values through the abstract setters.
 * The constructor passes the binding component, root view and local field count straight to
 * ViewDataBinding, then stores each view reference once. The view fields are final, so pointing at
 * other views needs a new binding.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Plain public fields with no change tracking of their own. Assigning one directly skips the
     * setters, so nothing in this class schedules a rebind for such a write.
     */
    public String title;
    public String subtitle;
    public Boolean visible;
    public Boolean selected;
    /**
     * Boxed Integer values, so count, minCount and maxCount can each be null when unset rather
     * than zero.
     */
    public Integer count;
    public Integer minCount;
    public Integer maxCount;

    public CartItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, AppCompatTextView priceText, AppCompatImageView icon, View separator, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView labelText, AppCompatTextView countText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceText = priceText;
        this.icon = icon;
        this.separator = separator;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.countText = countText;
        this.statusText = statusText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setMinCount(@Nullable Integer minCount);

    public abstract void setMaxCount(@Nullable Integer maxCount);

}
