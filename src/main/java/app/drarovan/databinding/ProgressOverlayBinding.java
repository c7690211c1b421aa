/*
 * Declares the abstract binding for a progress overlay. A FrameLayout container and a ProgressBar
 * are fixed at construction, and a nullable Integer progress goes through setProgress, which the
 * generated subclass implements. Unlike its sibling bindings, this class keeps no field for the
 * value.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progressBar;

    public ProgressOverlayBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  FrameLayout container,
                                  ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    public abstract void setProgress(@Nullable Integer progress);
}
