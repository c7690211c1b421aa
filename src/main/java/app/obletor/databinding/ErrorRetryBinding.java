/*
 * Holds an image view, a text view and a retry button passed in by a subclass, as final fields set
 * once in the constructor. No variables or binding logic are declared here.
 */
package app.obletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorRetryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatButton retryButton;

    public ErrorRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView errorImage
        , TextView errorText
        , AppCompatButton retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }
}
