/*
 * Abstract data binding for a title row with left and right icons and a label; the title string
 * comes in through the abstract setTitle, which a subclass implements.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class DraroVanTitleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView label;
    public String mTitle;

    public DraroVanTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }
    /**
     * Accepts null, so an implementation must handle an absent title.
     */
    public abstract void setTitle(@Nullable String title);

}
