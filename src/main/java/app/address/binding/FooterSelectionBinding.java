/*
 * Holds the title, subtitle and progress bar of a footer layout, together with the view model item
 * it shows. It inflates the revamp_footer_selection_layout resource into a concrete subclass.
 * Views are stored as passed, and setting the item is left to the subclass.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class cannot be instantiated
 */
public abstract class FooterSelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Public and never assigned here; setItem is abstract.
     */
    public app.giftcard.revamp.list.RevampSvcSelectionViewModel mItem;
    /**
     * Parameters come as title, subtitle, then progress bar. The two TextViews share a type, so
     * swapping them compiles and binds the wrong text.
     */
    public FooterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ProgressBar loadingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setItem(@Nullable app.giftcard.revamp.list.RevampSvcSelectionViewModel item);

    @NonNull
    public static app.address.binding.FooterSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.address.binding.FooterSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the footer layout into root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<app.address.binding.FooterSelectionBinding>inflateInternal(inflater, com.jaldara.cn.services.R.layout.revamp_footer_selection_layout, root, attachToRoot, component);
    }
}
