/*
 * Abstract binding for a special commodity screen: an app bar with a title and search icon, plus
 * two nested item bindings of different types. It holds three variables, a first and a second
 * commodity of the same SpecialCommodityListX type and a goods view model. Getters return the
 * fields as they stand, and the setters are abstract.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX;
import com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsViewModel;

public abstract class SpecialCommodityBinding2 extends ViewDataBinding {
    /**
     * Both commodities share a type, so only the setter used decides which field a commodity
     * fills.
     */
    public SpecialCommodityListX mFirstCommodity;
    public SpecialCommodityListX mSecondCommodity;
    @NonNull
    public final SpecialCommodityBinding firstItemLayout;
    /**
     * Unlike the commodity fields, the two nested layouts differ in type, so swapping them in the
     * constructor call would not compile.
     */
    @NonNull
    public final SpecialCommodityListBinding secondItemLayout;
    @NonNull
    public final AppCompatTextView appBarTitle;
    @NonNull
    public final AppCompatImageView search;
    @NonNull
    public final ConstraintLayout appBar;

    public SpecialCommodityBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appBar
        , AppCompatTextView appBarTitle
        , SpecialCommodityBinding firstItemLayout
        , SpecialCommodityListBinding secondItemLayout
        , AppCompatImageView search
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.appBarTitle = appBarTitle;
        this.search = search;
        this.appBar = appBar;
    }

    public abstract void setFirstCommodity(@Nullable SpecialCommodityListX mFirstCommodity);

    public abstract void setSecondCommodity(@Nullable SpecialCommodityListX mSecondCommodity);

    /**
     * The parameter is named viewModel while the field is mViewModel; this class never assigns the
     * field.
     */
    public abstract void setViewModel(@Nullable ECommerceGoodsViewModel viewModel);

    @Nullable
    public SpecialCommodityListX getFirstCommodity() {
        return mFirstCommodity;
    }

    @Nullable
    public SpecialCommodityListX getSecondCommodity() {
        return mSecondCommodity;
    }

    /**
     * Declared after the getters but read by getViewModel; it stays null until a subclass assigns
     * it.
     */
    @Nullable
    public ECommerceGoodsViewModel mViewModel;

    @Nullable
    public ECommerceGoodsViewModel getViewModel() {
        return mViewModel;
    }
}
