/*
 * Holds typed references to the views of a coffee card pager layout (an image, an included order
 * card, a pager and its page indicator) and the card model bound to them. A concrete subclass
 * passes the views into the constructor and implements setModel.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.coffee.card.model.CoffeeCardRepresentation;

import com.jaldara.cn.drarovan.base.view.RecyclerViewPager;
import com.jaldara.cn.mop.coffee.card.widget.CoffeeCardViewPagerIndicator;

public abstract class CoffeeCardPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final OrderCardBinding includedView;
    @NonNull
    public final RecyclerViewPager pager;
    @NonNull
    public final CoffeeCardViewPagerIndicator pagerIndicator;
    public CoffeeCardRepresentation.MyCoffeeCardRepresentation model;

    public CoffeeCardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, OrderCardBinding includedView, RecyclerViewPager pager, CoffeeCardViewPagerIndicator pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.includedView = includedView;
        // Only the included binding is passed to setContainedBinding, straight after assignment. The plain views
        // are not.
        setContainedBinding(this.includedView);
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }

    /**
     * Abstract, so the concrete binding decides how the model reaches the views. Null is an
     * allowed argument.
     */
    public abstract void setModel(@Nullable CoffeeCardRepresentation.MyCoffeeCardRepresentation model);
}
