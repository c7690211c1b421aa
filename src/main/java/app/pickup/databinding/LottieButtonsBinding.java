/*
 * Keeps references to a Lottie animation view and two buttons from an inflated layout. There are
 * no bindable variables, so callers use the three fields directly.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonsBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * viewCount is handed to ViewDataBinding as its local-field count; the three views are stored
     * exactly as given.
     */
    public LottieButtonsBinding(Object obj, View view, int viewCount, LottieAnimationView animationViews, AppCompatButton primaryButtons, AppCompatButton secondaryButtons) {
        super(obj, view, viewCount);
        this.animationView = animationViews;
        this.primaryButton = primaryButtons;
        this.secondaryButton = secondaryButtons;
    }
}
