/*
 * Binds a card for a product group: title, price and count texts, an expand icon, a product list,
 * and two product rows included as DeliveryProductInCartBinding instances. Both included rows are
 * registered as contained, so their rebind requests pass up to this binding. Three
 * DeliveryProductInCart fields hold model values, each with its own abstract setter, and the
 * inflate pair creates the binding from item_mod_confirm_product_inexpensive_group.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.mod.R;

public abstract class InexpensiveGroupBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final AppCompatImageView expandIcon;
    @NonNull
    public final DeliveryProductInCartBinding firstProductLayout;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DeliveryProductInCartBinding secondProductLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    /**
     * None of the three is assigned in this class; they start null and change only through code
     * outside it, such as the setter implementations.
     */
    public DeliveryProductInCart firstProductInCart;
    public DeliveryProductInCart secondProductInCart;
    public DeliveryProductInCart thirdProductInCart;
    
    public InexpensiveGroupBinding(final Object o, final View view, final int n, final RecyclerView productList, final AppCompatImageView expandIcon, final DeliveryProductInCartBinding firstProductLayout, final CardView cardContainer, final TextView titleText, final DeliveryProductInCartBinding secondProductLayout, final TextView priceText, final TextView countText) {
        super(o, view, n);
        this.productList = productList;
        this.expandIcon = expandIcon;
        this.firstProductLayout = firstProductLayout;
        // Registered right after assignment, as secondProductLayout is below, so rebind requests
        // from either row reach this binding.
        setContainedBinding(this.firstProductLayout);
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.secondProductLayout = secondProductLayout;
        setContainedBinding(this.secondProductLayout);
        this.priceText = priceText;
        this.countText = countText;
    }
    
    @NonNull
    public static InexpensiveGroupBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(); b is attachToParent.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static InexpensiveGroupBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // o is the binding component; the cast throws ClassCastException if the binding made for
        // the layout is not an InexpensiveGroupBinding.
        return (InexpensiveGroupBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mod_confirm_product_inexpensive_group, viewGroup, b, o);
    }
    
    /**
     * All three setters accept null.
     */
    public abstract void setFirstProductInCart(@Nullable final DeliveryProductInCart p0);
    
    public abstract void setSecondProductInCart(@Nullable final DeliveryProductInCart p0);
    
    public abstract void setThirdProductInCart(@Nullable final DeliveryProductInCart p0);
}
