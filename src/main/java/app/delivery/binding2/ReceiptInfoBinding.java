/*
 * Holds the four views of a receipt info row. The three TextViews map by position: the first
 * argument becomes actionView, the second subtitleView and the third titleView, with the image
 * passed between the second and third.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public ReceiptInfoBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.actionView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.titleView = textView3;
    }

}
