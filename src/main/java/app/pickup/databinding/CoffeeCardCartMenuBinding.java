/*
 * Holds typed references to the views of a cart menu row, an icon image, cart and delete icons,
 * title and price texts, plus the fragment and view model bound to it. The constructor only stores
 * the views it is given, and both setters are abstract, so a subclass decides how a new fragment
 * or view model reaches the views.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment;
import com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardCartMenuViewModel;

public abstract class CoffeeCardCartMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final AppCompatImageView cartIcon;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    /**
     * Both public fields start null, and the getters below return them as they stand, so they stay
     * null until something assigns them.
     */
    public CoffeeCardCartMenuFragment mFragment;
    public CoffeeCardCartMenuViewModel mViewModel;

    public CoffeeCardCartMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView _imageIcon, AppCompatImageView _cartIcon, AppCompatImageView _deleteIcon, AppCompatTextView
            _titleText, AppCompatTextView _priceText) {
        // The superclass must be built from the component, root and local field count before any
        // view field is set, because Java requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = _imageIcon;
        this.cartIcon = _cartIcon;
        this.deleteIcon = _deleteIcon;
        this.titleText = _titleText;
        this.priceText = _priceText;
    }

    public abstract void setFragment(@Nullable CoffeeCardCartMenuFragment fragment);

    public abstract void setViewModel(@Nullable CoffeeCardCartMenuViewModel viewModel);

    @Nullable
    public CoffeeCardCartMenuFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public CoffeeCardCartMenuViewModel getViewModel() {
        return mViewModel;
    }

}
