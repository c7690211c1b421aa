package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.mop.R;
import app.coffee.card.model.FriendCoffeeCardProductRepresentation;
import app.di.BR;
import app.common.view.ViewBindingsKt;
import app.mop.common.format.ProductViewBindingsKt;
import app.drarovan.util.CoffeeCardUtilsKt;
import pickup.tracking.click.PickupClickListener;

/**
 * Binds product fields to the row views. Two clicks are routed back to the product through
 * PickupClickListener source ids.
 */
public class PickupMyCoffeeCardProductBindingImpl extends PickupMyCoffeeCardProductBinding implements PickupClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id only. Slots 7 and 8 must stay below the count of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_background, 7);
        sViewsWithIds.put(R.id.bubbleContainer, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout35;
    @NonNull
    public final android.widget.TextView cartView;
    @NonNull
    public final android.widget.TextView nameView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public PickupMyCoffeeCardProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PickupMyCoffeeCardProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[3]
            , (com.jaldara.cn.drarovan.base.view.SplitTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.removeIcon.setTag(null);
        this.rootLayout35 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout35.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.cartView = (android.widget.TextView) bindings[6];
        this.cartView.setTag(null);
        this.productView.setTag(null);
        this.productNameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PickupClickListener(this, 1);
        mCallback3 = new PickupClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-invalidate bit 0x2, so listeners and the background are
                // set on the first bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((FriendCoffeeCardProductRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable FriendCoffeeCardProductRepresentation Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendCoffeeCardProductRepresentation Product = mProduct;
        int colorCoreGreen6 = 0;
        // Becomes true only for a non-empty alias: "abc" gives true, while "" or a null product
        // gives false.
        boolean modelAliasLengthInt0 = false;
        java.lang.String modelAlias = null;
        java.lang.String modelName = null;
        java.lang.String modelDefaultImage = null;
        java.lang.String modelSpecAttr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Product != null) {
                    // read product.alias
                    modelAlias = Product.getAlias();
                    // read product.name
                    modelName = Product.getName();
                    // read product.defaultImage
                    modelDefaultImage = Product.getDefaultImage();
                    // read product.specAttr
                    modelSpecAttr = Product.getSpecAttr();
                }

                // read !TextUtils.isEmpty(product.alias)
                modelAliasLengthInt0 = !TextUtils.isEmpty(modelAlias);
        }
        // Listeners, the color lookup and the background run only on a full invalidate. setProduct
        // does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.removeIcon.setOnClickListener(mCallback2);
            this.cartView.setOnClickListener(mCallback3);
            colorCoreGreen6 = getColorFromResource(cartView, R.color.core_green);
            CoffeeCardUtilsKt.setGradientBackground(this.cartView, colorCoreGreen6, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0);
        }
        // With a null product, every text field and the image receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, modelName);
            ProductViewBindingsKt.setProductView(this.productView, modelDefaultImage);
            TextViewBindingAdapter.setText(this.productNameView, modelSpecAttr);
            TextViewBindingAdapter.setText(this.priceView, modelAlias);
            // priceView shows the alias and is hidden when it is empty or null.
            ViewBindingsKt.setVisible(this.priceView, modelAliasLengthInt0);
        }
    }
    // click callbacks: 1 = remove icon, 2 = cart view
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the product at click time. A product set after the last bind is already used here.
        FriendCoffeeCardProductRepresentation Product = mProduct;
        boolean productJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // A click with no product does nothing.
                productJavaLangObjectNull = (Product) != (null);
                if (productJavaLangObjectNull) {

                    Product.shareMyCoffee(callbackArg_0);
                }
                break;
            }
            case 2: {
                productJavaLangObjectNull = (Product) != (null);
                if (productJavaLangObjectNull) {

                    Product.buy();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
