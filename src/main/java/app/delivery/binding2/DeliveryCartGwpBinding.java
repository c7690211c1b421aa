/*
 * Binds a layout with cancel and confirm text views, a height-limited product list and two more
 * text views to a GwpAddCartModal. The three-argument inflate supplies the default binding
 * component and delegates to the four-argument form, which inflates
 * fragment_delivery_cart_gwp_products and casts the result to this type.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;
import com.jaldara.cn.drarovan.confirm.entry.response.GwpAddCartModal;

public abstract class DeliveryCartGwpBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView confirm;
    @NonNull
    public final MaxHeightRecyclerView productList;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Nothing in this class assigns it; setGwpAddCartModal is the declared way to pass a new
     * value.
     */
    public GwpAddCartModal gwpAddCartModal;
    
    public DeliveryCartGwpBinding(final Object o, final View view, final int n, final AppCompatTextView cancel, final AppCompatTextView confirm, final MaxHeightRecyclerView productList, final AppCompatTextView footerText, final AppCompatTextView actionText) {
        super(o, view, n);
        this.cancel = cancel;
        this.confirm = confirm;
        this.productList = productList;
        this.footerText = footerText;
        this.actionText = actionText;
    }
    
    @NonNull
    public static DeliveryCartGwpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(); b is attachToParent and is passed through
        // unchanged.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static DeliveryCartGwpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The cast succeeds only if the binding created for this layout is this class or a
        // subclass, otherwise it throws ClassCastException; o is the binding component, passed as
        // Object.
        return (DeliveryCartGwpBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_delivery_cart_gwp_products, viewGroup, b, o);
    }
    
    /**
     * Takes null as well as a modal.
     */
    public abstract void setGwpAddCartModal(@Nullable final GwpAddCartModal p0);
}
