/*
 * setRecommendNames is abstract. getRecommendNames returns the public mRecommendNames field
 * directly, so a value written to the field without the setter is what the getter sees. Before any
 * value is stored, it returns null.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames;

/**
 * Base binding for a row of recommended search names: a line and a text view bound from
 * ECommerceSearchRecommendNames.
 */
public abstract class SearchRecommendNamesBinding extends ViewDataBinding {
    public ECommerceSearchRecommendNames mRecommendNames;
    /**
     * A plain View, so only generic View calls such as visibility or background apply to it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView name;
    public SearchRecommendNamesBinding(Object bindingComponent, View root, int localFieldCount,
        View line, AppCompatTextView name) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.name = name;
    }
    /**
     * The annotation allows null.
     */
    public abstract void setRecommendNames(@Nullable ECommerceSearchRecommendNames mRecommendNames);

    @Nullable
    public ECommerceSearchRecommendNames getRecommendNames() {
        return mRecommendNames;
    }
}
