/*
 * Abstract base for nudge row bindings: it holds the icon, label and arrow views and the two bound
 * variables, which subclasses fill through the abstract setters before their executeBindings reads
 * them.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.home.network.data.Nudge;
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel;

public abstract class ObleTorNudgeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    // variables
    public Nudge nudge;
    public ObleTorHomeViewModel viewModel;

    /**
     * The subclass supplies the views in icon, label, arrow order, already cast from its mapped
     * bindings.
     */
    public ObleTorNudgeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, AppCompatTextView labelText, AppCompatImageView arrowImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
    }

    public abstract void setNudge(@Nullable Nudge nudge);

    public abstract void setViewModel(@Nullable ObleTorHomeViewModel viewModel);
}
