/*
 * Abstract data-binding base that holds a card's container and image views, which a subclass
 * constructor supplies after mapping them from the inflated layout.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final AppCompatImageView itemImage;

    /**
     * The subclass passes the views already cast; localFieldCount is the number of observable
     * slots ViewDataBinding reserves.
     */
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardContainer, AppCompatImageView itemImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.itemImage = itemImage;
    }
}
