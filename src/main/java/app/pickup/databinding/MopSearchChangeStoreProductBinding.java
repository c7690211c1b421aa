/*
 * Holds typed references to the two views of a store-search product row, a name text view and a
 * rounded product image, and inflates that row's layout. The short inflate overload supplies the
 * default data binding component and forwards to the longer one. The longer one hands the fixed
 * layout resource to the base class's inflateInternal.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.mop.R;

public abstract class MopSearchChangeStoreProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final RoundedImageView productImage;

    public MopSearchChangeStoreProductBinding(Object bindingComponent, View root, int localFieldCount,
                                                 RoundedImageView productImage,
                                                 AppCompatTextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.nameView = nameView;
    }

    @NonNull
    public static MopSearchChangeStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default binding component, so a caller with no custom
        // component can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MopSearchChangeStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.mop_item_search_change_store_product, root, attachToRoot, component);
    }
}
