/*
 * Binds the top of a star exchange item from a StarExchangeRepresentation: the product's icon goes
 * to a circle avatar, its quantity becomes an "x"-prefixed text in titleText, and its title goes
 * to descriptionText. setRepresentation, also reached through setVariable with BR.representation,
 * stores the value, sets bit 1 and requests a rebind. invalidateAll sets bit 2, and
 * executeBindings reads the product and fills all three views whenever either bit is set.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.Product;
import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeRepresentation;
import com.jaldara.cn.alvidex.custom.CircleImageView;

import app.di.BR;
import app.ui.ViewVisibilityUtilsKt;

public class StarExchangeTopBinding extends StarExchangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only order_description_title, at slot 4, is found by id; it is passed to the superclass as
     * its third view and never bound to data.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout container;
    public long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_description_title, 4);
    }

    public StarExchangeTopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container, 1 the avatar, 2 the text that receives the quantity, 3
        // the description text and 4 the id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public StarExchangeTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundFields) {
        // Slot 2 becomes the superclass titleText and slot 1 the avatar, so the quantity text
        // lands in the view named titleText.
        super(bindingComponent, root, 0, (TextView) boundFields[2], (CircleImageView) boundFields[1], (TextView) boundFields[4]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.container = (ConstraintLayout) boundFields[0];
        this.container.setTag(null);
        this.descriptionText = (TextView) boundFields[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.representation == variableId) {
            setRepresentation((StarExchangeRepresentation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable StarExchangeRepresentation representation) {
        this.mRepresentation = representation;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.representation);
        super.requestRebind();

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StarExchangeRepresentation representation = this.mRepresentation;
        // These defaults apply when the representation or its product is null: quantity 0, with
        // icon and title null.
        int quantity= 0;
        Product product= null;
        String quantityText= null;
        String icon= null;
        String title= null;



        if ((dirtyFlags & 3) != 0) {
            if (representation != null) {
                // read representation.product
                product = representation.getProduct();
            }

            // Quantity is a primitive int, so a missing product still yields "x0"; a quantity of 3
            // gives "x3".
            if (product != null) {
                // read representation.product.quantity
                quantity = product.getQuantity();
                // read representation.product.icon
                icon = product.getIcon();
                // read representation.product.title
                title = product.getTitle();
            }


            // "x" + representation.product.quantity
            quantityText = "x" + String.valueOf(quantity);
        }
        // Both bits share mask 3, so a new representation or a full invalidation refills all three
        // views together; a null representation shows "x0" and gives the description null text.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, quantityText);
            ViewVisibilityUtilsKt.loadImage(this.avatar, icon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full invalidation and replaces the constructor's -1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
