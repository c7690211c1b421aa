/*
 * Abstract binding for a reward-number item that holds an image and a text view plus the mNumber
 * variable. A generated subclass implements setNumber and does the actual binding. inflate creates
 * an instance through inflateInternal without attaching it to any parent.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class ItemStarRewardNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView numberText;
    /**
     * The last value passed to setNumber, read by the subclass when it binds the text.
     */
    public String mNumber;

    public ItemStarRewardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView image, TextView number) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.numberText = number;
    }

    public abstract void setNumber(@Nullable String number);

    @NonNull
    public static ItemStarRewardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStarRewardNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Inflated with a null parent and attachToParent false, so the caller must add the root to
        // a view hierarchy. The cast holds only if the layout maps to this binding class.
        return (ItemStarRewardNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_star_reward_number,
                null, false, component);
    }
}
