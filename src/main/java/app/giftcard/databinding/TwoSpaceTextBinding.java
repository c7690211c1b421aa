/*
 * Holds a divider view, two Space views and two text views from one layout, each stored once by
 * the constructor. It declares no inflate method and no variables, so a subclass builds it from
 * views that have already been found.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoSpaceTextBinding extends ViewDataBinding {

    @NonNull public final View dividerView;
    @NonNull public final androidx.legacy.widget.Space leftSpace;
    @NonNull public final androidx.legacy.widget.Space rightSpace;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView subtitleText;

    public TwoSpaceTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , androidx.legacy.widget.Space leftSpace
        , androidx.legacy.widget.Space rightSpace
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // Passes _localFieldCount through to ViewDataBinding unchanged, then stores each view as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
