/*
 * Holds typed references to a nudge layout's bubble text view and content flipper, set once by the
 * constructor so subclasses and callers can reach both views without looking them up.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.home.ui.nudge.BubbleTextView;
import com.jaldara.cn.obletor.home.ui.nudge.ContentViewFlipper;

public abstract class BubbleNudgeBinding extends ViewDataBinding {
    @NonNull
    public final BubbleTextView bubble;
    @NonNull
    public final ContentViewFlipper nudgeFlipper;

    /**
     * The flipper comes before the bubble here, which is the reverse of the field order, and
     * subclasses must pass the views in this order.
     */
    public BubbleNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentViewFlipper nudgeFlipper
        , BubbleTextView bubble
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nudgeFlipper = nudgeFlipper;
        this.bubble = bubble;
    }
}
