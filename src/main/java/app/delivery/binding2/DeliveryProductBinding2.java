/*
 * Holds typed references to the thirteen views of a product item, for subclasses that bind data to
 * them; it declares no variables and no binding logic of its own.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;

/**
 * Every view field is final and non-null, set once in the constructor, so the layout it is built
 * from must contain all thirteen views.
 */
public abstract class DeliveryProductBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The argument order differs from the field order. titleText, priceText, subtitleText and
     * countText share one type, as do icon and arrowIcon, so a swapped argument compiles but fills
     * the wrong field. _localFieldCount is passed to the base class as the number of local field
     * ids a subclass may register.
     */
    public DeliveryProductBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, CardView cardView,
                                      SbuxProductView productView, AppCompatButton addButton, AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView priceText,
                                      LinearLayout optionsLayout, AppCompatTextView subtitleText, ConstraintLayout footerLayout,
                                      AppCompatTextView countText, RecyclerView recyclerView, AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.cardView = cardView;
        this.productView = productView;
        this.addButton = addButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.optionsLayout = optionsLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.arrowIcon = arrowIcon;
    }
}
