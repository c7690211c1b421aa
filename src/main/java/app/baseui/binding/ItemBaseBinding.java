/*
 * Abstract holder for an item layout's image view and four text views. It also has four variable
 * slots, two strings and two integers, for a subclass to fill and bind. The view fields are final
 * and set only in the constructor.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public  abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView extraView;
    /**
     * These slots are public and have no setters here, so assigning one directly requests no
     * rebind.
     */
    public String mSubText;
    public String mMainText;
    public Integer mCount;
    public Integer mMaxCount;


    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , TextView titleView
        , TextView detailView
        , TextView priceView
        , TextView extraView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.priceView = priceView;
        this.extraView = extraView;
    }
}
