/*
 * Exposes the app bar, upload icon, two linear layouts and upload button of a log-upload layout,
 * all fixed at construction. It also carries an UploadLogViewModel, which a subclass applies to
 * the views through setViewModel.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.feedback.log.UploadLogViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class UploadLogBinding extends ViewDataBinding {

    /**
     * Public and mutable; it stays null until assigned, and this class gives it no getter.
     */
    public UploadLogViewModel viewModel;

    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final AppCompatButton uploadButton;

    public UploadLogBinding(Object bindingComponent, View root, int localFieldCount,
                           SbuxLightAppBar appBar, ImageView uploadIcon, LinearLayout contentLayout, LinearLayout buttonLayout, AppCompatButton uploadButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.uploadIcon = uploadIcon;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.uploadButton = uploadButton;
    }


    /**
     * Abstract, so the concrete subclass decides how the model reaches the views; the annotation
     * permits null.
     */
    public abstract void setViewModel(@Nullable UploadLogViewModel viewModel);

}
