/*
 * Holds the views of the star-redeem commodity layout (a redeem text, a star icon, a price text
 * and their container) and four nullable variables: quantity, subtitle, rating and a primary
 * value. Each variable pairs an abstract setter, implemented by the subclass, with a getter that
 * returns the protected field behind it. A getter therefore returns null until its setter has run.
 * Static helpers inflate layout_star_redeem_commodity or bind an existing view.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the RedeemBinding binding (layout layout_star_redeem_commodity): the views with ids and expressions, and the layout's variables.
 */
public abstract class CommodityPriceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView redeem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView starIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * The getters read these fields directly, so they return whatever the subclass stored, not
     * what the views currently display.
     */
    @Nullable
    protected java.lang.Integer mQuantity;

    @Nullable
    protected java.lang.String mSubtitle;

    @Nullable
    protected java.lang.Float mRating;

    @Nullable
    protected java.lang.Integer mPrimaryValue;

    protected CommodityPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView redeem, androidx.appcompat.widget.AppCompatImageView starIcon, androidx.appcompat.widget.AppCompatTextView priceText, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeem = redeem;
        this.starIcon = starIcon;
        this.priceText = priceText;
        this.container = container;
    }

    public abstract void setQuantity(@Nullable java.lang.Integer quantity);

    @Nullable
    public java.lang.Integer getQuantity() {
        return mQuantity;
    }

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setRating(@Nullable java.lang.Float rating);

    @Nullable
    public java.lang.Float getRating() {
        return mRating;
    }

    public abstract void setPrimaryValue(@Nullable java.lang.Integer primaryValue);

    @Nullable
    public java.lang.Integer getPrimaryValue() {
        return mPrimaryValue;
    }

    @NonNull
    public static CommodityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with its default component. The cast to this type comes
        // from generic inference and holds only if the layout's binding class extends this one.
        return DataBindingUtil.inflate(inflater, R.layout.layout_star_redeem_commodity, root, attachToRoot);
    }

    public static CommodityPriceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
