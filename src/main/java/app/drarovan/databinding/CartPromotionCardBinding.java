/*
 * Holds a typed reference to the single text view of a cart promotion card layout and inflates
 * that layout through the data binding library, so callers get the root view plus promotionText
 * without looking views up by id.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class CartPromotionCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView promotionText;

    /**
     * The parent constructor keeps the binding component, the root view and the count of observed
     * local fields, and promotionText is stored as passed.
     */
    public CartPromotionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView promotionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionText = promotionText;
    }

    @NonNull
    public static CartPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component, so callers who don't supply one get the
        // same result as calling the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_cart_promotion_card_customization, root, attachToRoot,
            component);
    }
}
